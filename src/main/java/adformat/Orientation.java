/*
 * Represents screen orientation as five singleton nested subclasses, each with a lowercase
 * wireName, plus a Parser that turns a wire string back into one of them. Equality depends on
 * class: each variant's equals accepts any object of its own type, and its hashCode is a fixed
 * constant that agrees with that rule. Parser.fromValue checks the names in declaration order and
 * returns Unknown for anything it does not match, so Unknown is both a real wire value and the
 * fallback.
 */
package adformat;

public abstract class Orientation {
   private Orientation() {
   }

   // The argument is ignored; this constructor lets subclasses in other files extend the class.
   public Orientation(int i) {
      this();
   }

   /**
    * Returned by fromValue for "unknown" and for every unmatched string.
    */
   public static final class Unknown extends Orientation {
      private Unknown() {
         super();
      }

      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Unknown)) return false;
         return true;
      }

      public final int hashCode() {
         return -1159260113;
      }

      /**
       * Returns "Unknown" with a capital U, which fromValue would not match, since it expects
       * wireName.
       */
      public final String toString() {
         return "Unknown";
      }

      public static final Unknown instance = new Unknown();
      public static final String wireName = "unknown";
   }

   public static final class Any extends Orientation {
      private Any() {
         super();
      }

      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Any)) return false;
         return true;
      }

      public final int hashCode() {
         return 1633067089;
      }

      public final String toString() {
         return "Any";
      }

      public static final Any instance = new Any();
      public static final String wireName = "any";
   }

   /**
    * Portrait, Landscape and Square are distinct singletons; comparing any two of them gives
    * false.
    */
   public static final class Portrait extends Orientation {
      private Portrait() {
         super();
      }

      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Portrait)) return false;
         return true;
      }

      public final int hashCode() {
         return -607925162;
      }

      public final String toString() {
         return "Portrait";
      }

      public static final Portrait instance = new Portrait();
      public static final String wireName = "portrait";
   }

   public static final class Landscape extends Orientation {
      private Landscape() {
         super();
      }

      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Landscape)) return false;
         return true;
      }

      public final int hashCode() {
         return -1367606944;
      }

      public final String toString() {
         return "Landscape";
      }

      public static final Landscape instance = new Landscape();
      public static final String wireName = "landscape";
   }

   public static final class Square extends Orientation {
      private Square() {
         super();
      }

      public final boolean equals(Object obj) {
         if (this == obj) return true;
         if (!(obj instanceof Square)) return false;
         return true;
      }

      public final int hashCode() {
         return 2125159576;
      }

      public final String toString() {
         return "Square";
      }

      public static final Square instance = new Square();
      public static final String wireName = "square";
   }

   public static final class Parser {
      private Parser() {
      }

      // The argument is ignored.
      public Parser(int i) {
         this();
      }

      /**
       * Exact, case-sensitive comparison, and a null argument throws NullPointerException.
       * Example: "portrait" yields Portrait.instance, while "Portrait" matches nothing and yields
       * Unknown.instance.
       */
      public static Orientation fromValue(String s) {
         if (s.equals(Unknown.wireName)) return Unknown.instance;
         if (s.equals(Any.wireName)) return Any.instance;
         if (s.equals(Portrait.wireName)) return Portrait.instance;
         if (s.equals(Landscape.wireName)) return Landscape.instance;
         if (s.equals(Square.wireName)) return Square.instance;

         return Unknown.instance;
      }
   }

   /**
    * A Parser object for callers that want one; it carries no state, because fromValue is static.
    */
   public static final Parser parser = new Parser();
}
