package dortavo;

import clojure.lang.AFunction;
import java.util.Collection;
import software.amazon.awssdk.services.ec2.model.Instance;

/** True when the instance's public IP address is one of all-ips. */
public final class core$elastic_ip_QMARK_ extends AFunction {
    public Object invoke(Object allIps, Object instance) {
        // An instance without a public IP gives null, found only if all-ips holds nil.
        return ((Collection<?>)allIps).contains(((Instance)instance).publicIpAddress()) ? Boolean.TRUE : Boolean.FALSE;
    }
}
