/*
 * Makes clojure.core's vars usable unqualified in the namespace being loaded.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Refers clojure.core into the namespace, loading with this class's loader. */
public final class core$loading__5569__auto____36 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes class lookups during refer use the
        // loader that holds dortavo's classes; the binding is thread-local.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        } finally {
            // Popped in finally so the binding never outlives refer, even when refer throws.
            Var.popThreadBindings();
        }
    }
}
