/*
 * Stops the running instances among those given: munge-instances runs the first function on each
 * instance the second accepts and returns the vector of StopInstances responses.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;
import software.amazon.awssdk.services.ec2.model.Instance;

/** Stops each running instance, in its own region. */
public final class core$stop_these_instances extends AFunction {
    public Object invoke(Object instances) {
        // Eager, so every stop request has been sent when this returns; an exception on one
        // instance leaves later ones running.
        return ((IFn)core__init.mungeInstancesVar.getRawRoot()).invoke(instances, new AFunction() {
            public Object invoke(Object instance) {
                Instance i = (Instance)instance;
                // Printed before the request, so the line appears even if the stop call fails.
                System.out.println("Stopping " + ((IFn)core__init.getNameVar.getRawRoot()).invoke(i) + " (" + i.instanceId() + ")");
                // The region is the availability zone less its final letter.
                String zone = i.placement().availabilityZone();
                // Example: zone eu-west-1a gives eu-west-1; a separate client per instance, closed
                // right after its one call.
                try (Ec2Client ec2 = Ec2Client.builder().region(Region.of(zone.substring(0, zone.length() - 1))).build()) {
                    return ec2.stopInstances(request -> request.instanceIds(i.instanceId()));
                }
            }
        }, new AFunction() {
            public Object invoke(Object instance) {
                // Only "running" qualifies, so pending, stopping or stopped instances are left
                // alone.
                return ((IFn)core__init.stateIsVar.getRawRoot()).invoke(instance, "running");
            }
        });
    }
}
