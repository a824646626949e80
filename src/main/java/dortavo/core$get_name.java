package dortavo;

import clojure.lang.AFunction;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Tag;

/** The value of the instance's Name tag, or nil. */
public final class core$get_name extends AFunction {
    public Object invoke(Object instance) {
        for (Tag tag : ((Instance)instance).tags()) {
            // The key must match case and all; the first Name tag wins, and an untagged instance
            // gives nil.
            if ("Name".equals(tag.key())) return tag.value();
        }
        return null;
    }
}
