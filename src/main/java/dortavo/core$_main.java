/*
 * Command-line entry point: RestFn gathers all arguments into one seq, and only the first is
 * compared, case-sensitively, so any extra arguments are ignored.
 */
package dortavo;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;

/** start or stop every sleepable instance; anything else prints the usage. */
public final class core$_main extends RestFn {
    /**
     * Zero required arguments lets a bare run reach doInvoke with args nil; RT.first then gives
     * nil and the usage branch runs.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        Object command = RT.first(args);
        if ("stop".equals(command)) return ((IFn)core__init.stopAllSleepableVar.getRawRoot()).invoke();
        if ("start".equals(command)) return ((IFn)core__init.startAllSleepableVar.getRawRoot()).invoke();
        System.err.println("usage: dortavo.core start|stop");
        return null;
    }
}
