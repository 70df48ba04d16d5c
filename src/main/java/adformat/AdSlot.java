package adformat;

/**
 * A placement whose text the layout checks for blankness when choosing between slots.
 */
public abstract class AdSlot {
   private AdSlot() {
   }

   // The argument is ignored; this constructor lets subclasses in other files extend the class.
   public AdSlot(int i) {
      this();
   }

   /**
    * Blank text makes AdLayout skip this slot, except the banner, which is the last fallback.
    */
   public abstract String getText();
}
