/*
 * Visits each region in list order, passing it and the start function to wake-sleep-region; an
 * exception in one region ends the loop, skipping later regions.
 */
package dortavo;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** Starts the sleepable instances of every region. */
public final class core$start_all_sleepable_instances extends AFunction {
    public Object invoke() {
        for (ISeq s = RT.seq(((IFn)core__init.regionNamesVar.getRawRoot()).invoke()); s != null; s = s.next()) {
            ((IFn)core__init.wakeSleepRegionVar.getRawRoot()).invoke(s.first(), core__init.startTheseInstancesVar.getRawRoot());
        }
        // The per-region results are dropped; the caller gets nil.
        return null;
    }
}
