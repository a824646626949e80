/*
 * Gathers a single region's instances into one Clojure vector of SDK Instance objects, flattening
 * the reservations; wake-sleep-region and the tests call it.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import java.util.ArrayList;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Reservation;

/** Every instance of every reservation in the region. */
public final class core$get_ec2_instances extends AFunction {
    public Object invoke(Object region) {
        // The client is built for the named region rather than the default one, so each region
        // gets its own client.
        try (Ec2Client ec2 = Ec2Client.builder().region(Region.of((String)region)).build()) {
            ArrayList<Instance> instances = new ArrayList<>();
            // The paginator fetches later pages as the loop reaches them, so fleets bigger than
            // one page come back whole; the client must stay open until the loop ends.
            for (Reservation reservation : ec2.describeInstancesPaginator().reservations()) instances.addAll(reservation.instances());
            return PersistentVector.create(instances);
        }
    }
}
