/*
 * Models a fixed set of ad layout formats as singleton nested subclasses of one abstract base, and
 * turns their lowercase wire strings back into those singletons. Each variant has a static
 * instance and a wireName; Parser.fromValue compares its input against every wireName in turn and
 * returns the matching instance, or Small when nothing matches. Each variant's equals accepts any
 * object of its own class, so equality depends on type, not identity. isSmall relies on that rule
 * when it checks membership in a list of the five small variants, and the private variant
 * constructors keep code outside the class from building new ones.
 */
package adformat;

import kotlin.collections.CollectionsKt;

/**
 * The nested subclasses reach the private no-arg constructor through their implicit super() calls,
 * because nested classes may use private members of the enclosing class.
 */
public abstract class AdFormat2 {
   private AdFormat2() {
   }

   // The argument is ignored; this constructor lets subclasses in other files extend the class.
   public AdFormat2(int i) {
      this();
   }

   /**
    * One of the five variants that isSmall counts as small; fromValue maps exactly
    * "small_icon_right" to its instance.
    */
   public static final class SmallIconRight extends AdFormat2 {
      /**
       * Private, so instance is the object callers use; outside code cannot call new
       * SmallIconRight().
       */
      private SmallIconRight() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         // The identity test is a shortcut; the instanceof test then makes every SmallIconRight
         // equal, and the same rule repeats in every variant below.
         if (this == obj) return true;
         if (!(obj instanceof SmallIconRight)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         // Returning a constant agrees with equals, because all objects of this class compare
         // equal and so must share one hash code.
         return -825417486;
      }

      @Override
      public String toString() {
         // Gives the class-style name, not wireName: toString() yields "SmallIconRight" while
         // fromValue expects "small_icon_right", so toString output must not be fed back to the
         // parser.
         return "SmallIconRight";
      }

      /**
       * Shared object returned by fromValue and listed in isSmall; it is created when this nested
       * class is initialized.
       */
      public static final SmallIconRight instance = new SmallIconRight();
      /**
       * Exact, case-sensitive key; fromValue compares it to the whole input with String.equals, so
       * "Small_Icon_Right" does not match.
       */
      public static final String wireName = "small_icon_right";
   }

   /**
    * Small variant with the icon on the opposite side to SmallIconRight; isSmall returns true for
    * it.
    */
   public static final class SmallIconLeft extends AdFormat2 {
      private SmallIconLeft() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof SmallIconLeft)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 250285681;
      }

      @Override
      public String toString() {
         return "SmallIconLeft";
      }

      public static final SmallIconLeft instance = new SmallIconLeft();
      public static final String wireName = "small_icon_left";
   }

   /**
    * fromValue returns this variant both for "small" and for any string it does not recognise, so
    * an unknown or misspelled input also yields Small.
    */
   public static final class Small extends AdFormat2 {
      private Small() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Small)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -530186447;
      }

      @Override
      public String toString() {
         return "Small";
      }

      public static final Small instance = new Small();
      public static final String wireName = "small";
   }

   /**
    * Counted as small by isSmall; its wire name "small_cta_top" differs from MediumCtaTop's only
    * in the size prefix.
    */
   public static final class SmallCtaTop extends AdFormat2 {
      private SmallCtaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof SmallCtaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 782290870;
      }

      @Override
      public String toString() {
         return "SmallCtaTop";
      }

      public static final SmallCtaTop instance = new SmallCtaTop();
      public static final String wireName = "small_cta_top";
   }

   /**
    * Last of the five small variants in the isSmall list.
    */
   public static final class SmallCtaRight extends AdFormat2 {
      private SmallCtaRight() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof SmallCtaRight)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 160218173;
      }

      @Override
      public String toString() {
         return "SmallCtaRight";
      }

      public static final SmallCtaRight instance = new SmallCtaRight();
      public static final String wireName = "small_cta_right";
   }


   /**
    * First of thirteen medium variants; none of them are in the isSmall list, so isSmall returns
    * false for each.
    */
   public static final class Medium extends AdFormat2 {
      private Medium() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Medium)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 565013131;
      }

      @Override
      public String toString() {
         return "Medium";
      }

      public static final Medium instance = new Medium();
      public static final String wireName = "medium";
   }

   /**
    * Declared before MediumCtaMiddle but checked after it in fromValue; the order has no effect
    * because each wire name is matched as a whole string.
    */
   public static final class MediumCtaTop extends AdFormat2 {
      private MediumCtaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumCtaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -228798576;
      }

      @Override
      public String toString() {
         return "MediumCtaTop";
      }

      public static final MediumCtaTop instance = new MediumCtaTop();
      public static final String wireName = "medium_cta_top";
   }

   public static final class MediumCtaMiddle extends AdFormat2 {
      private MediumCtaMiddle() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumCtaMiddle)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -231481990;
      }

      @Override
      public String toString() {
         return "MediumCtaMiddle";
      }

      public static final MediumCtaMiddle instance = new MediumCtaMiddle();
      public static final String wireName = "medium_cta_middle";
   }

   public static final class MediumCtaRight extends AdFormat2 {
      private MediumCtaRight() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumCtaRight)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -834130537;
      }

      @Override
      public String toString() {
         return "MediumCtaRight";
      }

      public static final MediumCtaRight instance = new MediumCtaRight();
      public static final String wireName = "medium_cta_right";
   }

   /**
    * Its wire name "medium_cta_right_top" begins with MediumCtaRight's "medium_cta_right", but
    * fromValue uses full equality, so neither name shadows the other whatever their order.
    */
   public static final class MediumCtaRightTop extends AdFormat2 {
      private MediumCtaRightTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumCtaRightTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 1098031166;
      }

      @Override
      public String toString() {
         return "MediumCtaRightTop";
      }

      public static final MediumCtaRightTop instance = new MediumCtaRightTop();
      public static final String wireName = "medium_cta_right_top";
   }

   /**
    * Medium variant whose media position is encoded only in its wire name; no method in this class
    * reads that position.
    */
   public static final class MediumMediaTop extends AdFormat2 {
      private MediumMediaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -906677636;
      }

      @Override
      public String toString() {
         return "MediumMediaTop";
      }

      public static final MediumMediaTop instance = new MediumMediaTop();
      public static final String wireName = "medium_media_top";
   }

   public static final class MediumMediaBottom extends AdFormat2 {
      private MediumMediaBottom() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaBottom)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -299220060;
      }

      @Override
      public String toString() {
         return "MediumMediaBottom";
      }

      public static final MediumMediaBottom instance = new MediumMediaBottom();
      public static final String wireName = "medium_media_bottom";
   }

   public static final class MediumMediaLeft extends AdFormat2 {
      private MediumMediaLeft() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaLeft)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 1957516224;
      }

      @Override
      public String toString() {
         return "MediumMediaLeft";
      }

      public static final MediumMediaLeft instance = new MediumMediaLeft();
      public static final String wireName = "medium_media_left";
   }

   /**
    * A separate singleton, not a combination of MediumMediaLeft and MediumCtaTop: it equals
    * neither of them, because equals compares class alone.
    */
   public static final class MediumMediaLeftCtaTop extends AdFormat2 {
      private MediumMediaLeftCtaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaLeftCtaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 1236548869;
      }

      @Override
      public String toString() {
         return "MediumMediaLeftCtaTop";
      }

      public static final MediumMediaLeftCtaTop instance = new MediumMediaLeftCtaTop();
      public static final String wireName = "medium_media_left_cta_top";
   }

   public static final class MediumMediaLeftCtaBottom extends AdFormat2 {
      private MediumMediaLeftCtaBottom() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaLeftCtaBottom)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -422231941;
      }

      @Override
      public String toString() {
         return "MediumMediaLeftCtaBottom";
      }

      public static final MediumMediaLeftCtaBottom instance = new MediumMediaLeftCtaBottom();
      public static final String wireName = "medium_media_left_cta_bottom";
   }

   /**
    * Mirror of MediumMediaLeft; the two are unequal and have distinct wire names.
    */
   public static final class MediumMediaRight extends AdFormat2 {
      private MediumMediaRight() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaRight)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 559121795;
      }

      @Override
      public String toString() {
         return "MediumMediaRight";
      }

      public static final MediumMediaRight instance = new MediumMediaRight();
      public static final String wireName = "medium_media_right";
   }

   public static final class MediumMediaRightCtaTop extends AdFormat2 {
      private MediumMediaRightCtaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaRightCtaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -1097805688;
      }

      @Override
      public String toString() {
         return "MediumMediaRightCtaTop";
      }

      public static final MediumMediaRightCtaTop instance = new MediumMediaRightCtaTop();
      public static final String wireName = "medium_media_right_cta_top";
   }

   public static final class MediumMediaRightCtaBottom extends AdFormat2 {
      private MediumMediaRightCtaBottom() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof MediumMediaRightCtaBottom)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 931617304;
      }

      @Override
      public String toString() {
         return "MediumMediaRightCtaBottom";
      }

      public static final MediumMediaRightCtaBottom instance = new MediumMediaRightCtaBottom();
      public static final String wireName = "medium_media_right_cta_bottom";
   }


   /**
    * First of four full variants; like the medium ones, isSmall returns false for them.
    */
   public static final class Full extends AdFormat2 {
      private Full() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Full)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -987313371;
      }

      @Override
      public String toString() {
         return "Full";
      }

      public static final Full instance = new Full();
      public static final String wireName = "full";
   }

   public static final class FullCtaTop extends AdFormat2 {
      private FullCtaTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof FullCtaTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 2144195754;
      }

      @Override
      public String toString() {
         return "FullCtaTop";
      }

      public static final FullCtaTop instance = new FullCtaTop();
      public static final String wireName = "full_cta_top";
   }

   /**
    * Declared before FullCtaRight but checked after it in fromValue; the reversed order does no
    * harm because matching is exact.
    */
   public static final class FullCtaRightTop extends AdFormat2 {
      private FullCtaRightTop() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof FullCtaRightTop)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return 658160484;
      }

      @Override
      public String toString() {
         return "FullCtaRightTop";
      }

      public static final FullCtaRightTop instance = new FullCtaRightTop();
      public static final String wireName = "full_cta_right_top";
   }

   public static final class FullCtaRight extends AdFormat2 {
      private FullCtaRight() {
         super();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof FullCtaRight)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         return -1014213583;
      }

      @Override
      public String toString() {
         return "FullCtaRight";
      }

      public static final FullCtaRight instance = new FullCtaRight();
      public static final String wireName = "full_cta_right";
   }

   /**
    * Holds the string-to-variant lookup; fromValue is static, so calling it needs no Parser
    * object.
    */
   public static final class Parser {
      /**
       * Private, used by the parser field at the end of AdFormat2; other code goes through the int
       * overload.
       */
      private Parser() {
      }

      // The argument is ignored.
      public Parser(int i) {
         this();
      }

      /**
       * Runs a linear scan over all 22 wire names using exact, case-sensitive String.equals, and a
       * null argument throws NullPointerException at the first check. Example: "medium_media_left"
       * fails twelve comparisons and matches at the thirteenth, returning
       * MediumMediaLeft.instance. "medium_media_left " with a trailing space matches nothing and
       * returns Small.instance.
       */
      public static AdFormat2 fromValue(String s) {
         if (s.equals(Small.wireName)) return Small.instance;
         if (s.equals(SmallIconRight.wireName)) return SmallIconRight.instance;
         if (s.equals(SmallIconLeft.wireName)) return SmallIconLeft.instance;
         if (s.equals(SmallCtaTop.wireName)) return SmallCtaTop.instance;
         if (s.equals(SmallCtaRight.wireName)) return SmallCtaRight.instance;
         if (s.equals(Medium.wireName)) return Medium.instance;
         if (s.equals(MediumCtaMiddle.wireName)) return MediumCtaMiddle.instance;
         if (s.equals(MediumCtaTop.wireName)) return MediumCtaTop.instance;
         if (s.equals(MediumCtaRight.wireName)) return MediumCtaRight.instance;
         if (s.equals(MediumCtaRightTop.wireName)) return MediumCtaRightTop.instance;
         if (s.equals(MediumMediaTop.wireName)) return MediumMediaTop.instance;
         if (s.equals(MediumMediaBottom.wireName)) return MediumMediaBottom.instance;
         if (s.equals(MediumMediaLeft.wireName)) return MediumMediaLeft.instance;
         if (s.equals(MediumMediaLeftCtaTop.wireName)) return MediumMediaLeftCtaTop.instance;
         if (s.equals(MediumMediaLeftCtaBottom.wireName)) return MediumMediaLeftCtaBottom.instance;
         if (s.equals(MediumMediaRight.wireName)) return MediumMediaRight.instance;
         if (s.equals(MediumMediaRightCtaTop.wireName)) return MediumMediaRightCtaTop.instance;
         if (s.equals(MediumMediaRightCtaBottom.wireName)) return MediumMediaRightCtaBottom.instance;
         if (s.equals(Full.wireName)) return Full.instance;
         if (s.equals(FullCtaTop.wireName)) return FullCtaTop.instance;
         if (s.equals(FullCtaRight.wireName)) return FullCtaRight.instance;
         if (s.equals(FullCtaRightTop.wireName)) return FullCtaRightTop.instance;

         // Fallback for any string not listed above, so a caller cannot tell a real "small" from
         // an unrecognised value by the result alone.
         return Small.instance;
      }
   }

   /**
    * Builds a new five-element list on every call and tests it with contains, which uses the
    * variants' type-based equals. Example: SmallCtaTop.instance.isSmall() is true, while
    * MediumCtaTop.instance.isSmall() and Full.instance.isSmall() are false.
    */
   public final boolean isSmall() {
      return CollectionsKt.listOf(new AdFormat2[]{
            Small.instance,
            SmallIconRight.instance,
            SmallIconLeft.instance,
            SmallCtaTop.instance,
            SmallCtaRight.instance}).contains(this);
   }

   /**
    * A Parser object for callers that want one; it holds no state, because fromValue is static.
    */
   public static final Parser parser = new Parser();
}
