package dortavo;

import clojure.lang.AFunction;
import clojure.lang.Util;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Tag;

/** True when the instance has a tag with exactly that key and that value. */
public final class core$tag_is_QMARK_ extends AFunction {
    public Object invoke(Object instance, Object tagName, Object tagValue) {
        for (Tag tag : ((Instance)instance).tags()) {
            // Key and value must both match exactly, case included; one matching tag is enough.
            if (Util.equiv(tag.key(), tagName) && Util.equiv(tag.value(), tagValue)) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
