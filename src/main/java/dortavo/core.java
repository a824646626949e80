/*
 * Backs a Java class with functions from the Clojure namespace dortavo.core: loading the class
 * loads that namespace, and equals, toString, hashCode, clone and main each call the matching
 * dash-prefixed var when it is bound. Unbound vars fall back to Object's behavior, except main,
 * which throws.
 */
package dortavo;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {

    /**
     * These fields initialize before the static block runs, so the vars already exist when the
     * namespace loads and binds them.
     */
    private static final Var mainVar = Var.internPrivate("dortavo.core", "-main");
    private static final Var equalsVar = Var.internPrivate("dortavo.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("dortavo.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("dortavo.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("dortavo.core", "-clone");

    static {
        try {
            Util.loadWithClass("/dortavo/core", core.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

   public boolean equals(Object other) {
      // The var is read on each call, so a redefined function takes effect immediately.
      IFn fn = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
      return fn != null ? (boolean) fn.invoke(this, other) : super.equals(other);
   }

   public String toString() {
      IFn fn = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
      return fn != null ? (String) fn.invoke(this) : super.toString();
   }

   public int hashCode() {
      IFn fn = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
      // A long result is narrowed by intValue, dropping its high bits.
      return fn != null ? ((Number) fn.invoke(this)).intValue() : super.hashCode();
   }

   public Object clone() {
      try {
         IFn fn = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
         return fn != null ? fn.invoke(this) : super.clone();
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public static void main(String[] args) {
      IFn fn = (IFn) (mainVar.isBound() ? mainVar.get() : null);
      if (fn == null) throw new UnsupportedOperationException("dortavo.core/-main not defined");
      // Arguments arrive as a seq, so an empty array passes nil.
      fn.applyTo(RT.seq(args));
   }

   // Rethrows any throwable unchecked, so clone() needs no throws clause.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so callers need no throws clause.
      throw (T) thrown;
   }
}
