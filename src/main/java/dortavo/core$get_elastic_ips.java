/*
 * Turns the region's DescribeAddresses answer into a Clojure hash set of public IPs, which
 * elastic-ip? checks an instance's public address against by membership.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import java.util.ArrayList;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;
import software.amazon.awssdk.services.ec2.model.Address;

/** The set of the region's elastic (public) IPs. */
public final class core$get_elastic_ips extends AFunction {
    public Object invoke(Object region) {
        try (Ec2Client ec2 = Ec2Client.builder().region(Region.of((String)region)).build()) {
            ArrayList<String> ips = new ArrayList<>();
            for (Address address : ec2.describeAddresses().addresses()) ips.add(address.publicIp());
            // Duplicate IPs collapse into one set entry.
            return PersistentHashSet.create(ips);
        }
    }
}
