/*
 * Builds, once at class load, an int table indexed by TokenRequirement position. Slots 0, 1 and 2
 * receive case labels 1, 2 and 3.
 */
package app.enums;

import app.tokens.TokenRequirement;

/**
 * Maps enum constants to switch case labels.
 */
public abstract class EnumSwitchMapping {
   public static final int[] WhenMappings;

   static {
      // The table is sized to the enum's constant count; any slot that is not written stays 0.
      int[] mapping = new int[TokenRequirement.values().length];
      // Catching NoSuchFieldError means a constant missing at link time leaves its slot at 0
      // instead of stopping class loading.
      try {
         TokenRequirement requirement = TokenRequirement.INVARIANT;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         TokenRequirement requirement = TokenRequirement.INVARIANT;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         TokenRequirement requirement = TokenRequirement.INVARIANT;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      WhenMappings = mapping;
   }
}
