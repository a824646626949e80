package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Records dortavo.core in *loaded-libs*, so that require finds it loaded. */
public final class core$fn__373 extends AFunction {
    public Object invoke() {
        Ref loadedLibs = (Ref)RT.var("clojure.core", "*loaded-libs*").deref();
        // Ref.commute throws when no transaction is running, so this must be called inside one.
        return loadedLibs.commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern(null, "dortavo.core")));
    }
}
