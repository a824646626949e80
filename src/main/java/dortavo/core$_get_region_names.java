/*
 * Gets every region name with one DescribeRegions call and returns them as a Clojure vector; the
 * start-all and stop-all loops walk this list one region at a time.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import java.util.ArrayList;
import software.amazon.awssdk.services.ec2.Ec2Client;
import software.amazon.awssdk.services.ec2.model.Region;

/** The names of all regions, asked in the SDK's default region. */
public final class core$_get_region_names extends AFunction {
    public Object invoke() {
        // The try block closes the client after the single call. Region, credentials and, in the
        // tests, the endpoint come from the aws.* system properties.
        try (Ec2Client ec2 = Ec2Client.create()) {
            ArrayList<String> names = new ArrayList<>();
            for (Region region : ec2.describeRegions().regions()) names.add(region.regionName());
            return PersistentVector.create(names);
        }
    }
}
