/*
 * Production means an Environment tag whose value is exactly "production", case included.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class core$is_production_QMARK_ extends AFunction {
    public Object invoke(Object instance) {
        return ((IFn)core__init.tagIsVar.getRawRoot()).invoke(instance, "Environment", "production");
    }
}
