/*
 * Handles one region: reads its elastic IPs and instances, binds the IP set into sleepable? with
 * partial, and hands the filtered instances to the start or stop function it is given.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Hands the region's sleepable instances to wake-or-sleep (start- or stop-these-instances). */
public final class core$wake_sleep_region extends AFunction {
    /**
     * The vars are looked up once when the class loads; getRawRoot at call time still sees any
     * redefinition.
     */
    static final Var filter = RT.var("clojure.core", "filter");
    static final Var partial = RT.var("clojure.core", "partial");

    public Object invoke(Object region, Object wakeOrSleep) {
        Object eips = ((IFn)core__init.getElasticIpsVar.getRawRoot()).invoke(region);
        Object instances = ((IFn)core__init.getEc2InstancesVar.getRawRoot()).invoke(region);
        Object sleepable = ((IFn)partial.getRawRoot()).invoke(core__init.sleepableVar.getRawRoot(), eips);
        // filter is lazy, so sleepable? runs only when wakeOrSleep walks the seq, after both
        // describe calls have finished.
        return ((IFn)wakeOrSleep).invoke(((IFn)filter.getRawRoot()).invoke(sleepable, instances));
    }
}
