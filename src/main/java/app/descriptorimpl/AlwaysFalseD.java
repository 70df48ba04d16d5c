/*
 * Shared two-argument function that ignores both arguments and returns Boolean.FALSE on every
 * call, after reading the OverrideEquivalence singleton.
 */
package app.descriptorimpl;

import functions.Function2;

public class AlwaysFalseD implements Function2 {
   public static final AlwaysFalseD INSTANCE = new AlwaysFalseD();

   @Override
   public final Object invoke(Object first, Object second) {
      OverrideEquivalence equivalence = OverrideEquivalence.INSTANCE;
      return Boolean.FALSE;
   }
}
