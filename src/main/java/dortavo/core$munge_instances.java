package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import java.util.ArrayList;

/** Calls do-this, eagerly, on each instance that if-this? accepts (on all without it) and returns the results. */
public final class core$munge_instances extends AFunction {
    public Object invoke(Object instances, Object doThis) {
        // A null if-this? lets every instance through.
        return invoke(instances, doThis, null);
    }

    public Object invoke(Object instances, Object doThis, Object ifThis) {
        ArrayList<Object> results = new ArrayList<>();
        for (ISeq s = RT.seq(instances); s != null; s = s.next()) {
            // The loop is eager, so each start or stop happens now. A nil or false from if-this?
            // rejects the instance.
            if (ifThis == null || RT.booleanCast(((IFn)ifThis).invoke(s.first()))) results.add(((IFn)doThis).invoke(s.first()));
        }
        return PersistentVector.create(results);
    }
}
