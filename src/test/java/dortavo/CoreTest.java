/*
 * JUnit tests that load dortavo.core through the Clojure API, check sleepable? and tag-is? on
 * hand-built instances, and run the stop and start commands end to end against a local EC2 server
 * started from stubs/fleet.txt before each test, judging them by captured output and by instance
 * states read back through get-ec2-instances.
 */
package dortavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import com.sun.net.httpserver.HttpServer;
import ec2.Ec2StandIn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.TreeMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Tag;

public class CoreTest {
    HttpServer ec2;

    static {
        // Loads the namespace once, when the class initialises, so every fn lookup finds its var.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("dortavo.core"));
    }

    static IFn fn(String name) {
        // The returned Var is itself an IFn; invoking it calls the var's current root.
        return Clojure.var("dortavo.core", name);
    }

    /**
     * Only a public IP and one Environment tag are set, with no state or placement, so these
     * instances suit the predicate tests only.
     */
    static Instance instance(String environment, String publicIp) {
        return Instance.builder().publicIpAddress(publicIp).tags(Tag.builder().key("Environment").value(environment).build()).build();
    }

    @Before
    public void startEc2() throws Exception {
        // Port 0 lets the OS pick a free port, read back below; the fleet is reread from the file,
        // so changes one test makes never reach the next.
        ec2 = Ec2StandIn.start(0, "stubs/fleet.txt");
        // Every function builds a new client, so these properties reach every call. The server
        // takes the region from the signature's credential scope, so aws.region decides which
        // region the region-name call is answered for.
        System.setProperty("aws.endpointUrlEc2", "http://127.0.0.1:" + ec2.getAddress().getPort());
        System.setProperty("aws.region", "us-east-1");
        System.setProperty("aws.accessKeyId", "test");
        System.setProperty("aws.secretAccessKey", "test");
    }

    @After
    public void stopEc2() {
        ec2.stop(0);
    }

    /** Every instance of both regions, read back through get-ec2-instances. */
    static String states() {
        // A TreeMap orders entries by instance ID, so the printed string is stable across runs.
        TreeMap<String, String> states = new TreeMap<>();
        for (String region : new String[] {"us-east-1", "eu-west-1"}) {
            // The vector comes back as a Clojure collection, which is Iterable.
            for (Object i : (Iterable<?>)fn("get-ec2-instances").invoke(region)) {
                states.put(((Instance)i).instanceId(), ((Instance)i).state().nameAsString());
            }
        }
        return states.toString();
    }

    @Test
    public void sleepableRefusesProductionAndElasticIps() {
        Object eips = PersistentHashSet.create("3.0.0.9");
        assertEquals(false, fn("sleepable?").invoke(eips, instance("production", "3.0.0.1")));
        assertEquals(false, fn("sleepable?").invoke(eips, instance("dev", "3.0.0.9")));
        assertEquals(true, fn("sleepable?").invoke(eips, instance("dev", "3.0.0.1")));
    }

    @Test
    public void tagIsNeedsKeyAndValue() {
        // A null IP does no harm here, since tag-is? reads only the tags.
        Instance i = instance("production", null);
        assertEquals(true, fn("tag-is?").invoke(i, "Environment", "production"));
        assertEquals(false, fn("tag-is?").invoke(i, "Environment", "staging"));
        // The value matches but the key does not, so both must match on the same tag.
        assertEquals(false, fn("tag-is?").invoke(i, "Name", "production"));
    }

    /** Runs the program, returning what it and the stand-in printed. */
    static String main(String... args) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush on; System.out is already the capture when setErr runs, so the usage text and
        // the server's transition lines land in one string, in order.
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            core.main(args);
        } finally {
            // Restored in finally so a failing run does not leave this JVM's output captured.
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    @Test
    public void stopThenStartTouchOnlySleepableInstances() {
        // Regions are visited as the server lists them, us-east-1 then eu-west-1; for each stop,
        // the program's line comes first, then the server's transition line.
        assertEquals("Stopping web-dev (i-0a01)\nus-east-1 i-0a01 running -> stopped\n"
            + "Stopping worker-test (i-0b01)\neu-west-1 i-0b01 running -> stopped\n", main("stop"));
        // i-0a03 and i-0a04 stay running, so neither is sleepable; the already-stopped i-0a02,
        // i-0b02 and i-0b03 are untouched.
        assertEquals("{i-0a01=stopped, i-0a02=stopped, i-0a03=running, i-0a04=running, i-0b01=stopped, i-0b02=stopped, i-0b03=stopped}", states());
        main("start");
        // Start brings up every stopped sleepable instance, including i-0a02 and i-0b03, which
        // were stopped from the start; i-0b02 stays stopped, so it is not sleepable.
        assertEquals("{i-0a01=running, i-0a02=running, i-0a03=running, i-0a04=running, i-0b01=running, i-0b02=stopped, i-0b03=running}", states());
    }

    @Test
    public void noArgumentPrintsUsageAndChangesNothing() {
        // With no arguments RT.first gives nil, so only the usage text is printed.
        assertTrue(main().startsWith("usage:"));
        // These are the fleet file's initial states, the same ones the stop test starts from.
        assertEquals("{i-0a01=running, i-0a02=stopped, i-0a03=running, i-0a04=running, i-0b01=running, i-0b02=stopped, i-0b03=stopped}", states());
    }
}
