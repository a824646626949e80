/*
 * Decides whether an instance may be stopped or started; production is tested first, so
 * elastic-ip? only runs for non-production instances.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** Sleepable: neither production nor holding an elastic IP. */
public final class core$sleepable_QMARK_ extends AFunction {
    public Object invoke(Object eips, Object instance) {
        if (RT.booleanCast(((IFn)core__init.isProductionVar.getRawRoot()).invoke(instance))) return Boolean.FALSE;
        return RT.booleanCast(((IFn)core__init.elasticIpVar.getRawRoot()).invoke(eips, instance)) ? Boolean.FALSE : Boolean.TRUE;
    }
}
