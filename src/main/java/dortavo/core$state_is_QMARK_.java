package dortavo;

import clojure.lang.AFunction;
import clojure.lang.Util;
import software.amazon.awssdk.services.ec2.model.Instance;

/** True when the instance's state name is state ("running", "stopped"). */
public final class core$state_is_QMARK_ extends AFunction {
    public Object invoke(Object instance, Object state) {
        // nameAsString keeps states the SDK enum doesn't know; the match is exact and
        // case-sensitive.
        return Util.equiv(((Instance)instance).state().nameAsString(), state) ? Boolean.TRUE : Boolean.FALSE;
    }
}
