/*
 * Describes an ad layout whose subclasses supply three content slots (banner, media, icon), text
 * fields, a content config and state flags, and derives decisions from them. The pick methods
 * check slot text with StringUtils.isBlank in a fixed order, and the rest classify the layout by
 * its content type and loaded flag.
 */
package adformat;

import text.StringUtils;

public abstract class AdLayout {
   private AdLayout() {
   }

   // The argument is ignored; this constructor lets subclasses in other files extend the class.
   public AdLayout(int i) {
      this();
   }

   public abstract AdIdV1 getBanner();

   public abstract AdIdV2 getMedia();

   public abstract AdIdV3 getIcon();

   public abstract String getTitle();

   public abstract String getDescription();

   public abstract String getAction();

   public abstract AdConfig getContent();

   public abstract boolean isVisible();

   public abstract boolean isEnabled();

   public abstract boolean isLoaded();

   public abstract boolean isClickable();

   /**
    * Falls back in the order icon, media, banner, and returns the banner even when its text is
    * blank as well.
    */
   public final AdSlot pickPrimary() {
      if (!StringUtils.isBlank(getIcon().getText())) {
         return getIcon();
      } else if (!StringUtils.isBlank(getMedia().getText())) {
         return getMedia();
      } else {
         return getBanner();
      }
   }
   public final AdSlot pickSecondary() {
      if (!StringUtils.isBlank(getMedia().getText())) {
         return getMedia();
      } else {
         return getBanner();
      }
   }

   public final boolean hasRichMedia() {
      return (getContent() instanceof AdConfig.BannerType)
            || (getContent() instanceof AdConfig.NativeContent);
   }

   /**
    * True when all three slot texts are blank, or when the layout is not loaded, or when the
    * content is AdConfig.AdType. The getText checks run before isLoaded.
    */
   public final boolean isComplete() {
      return (StringUtils.isBlank(getBanner().getText())
            && StringUtils.isBlank(getMedia().getText())
            && StringUtils.isBlank(getIcon().getText()))
            || !isLoaded()
            || (getContent() instanceof AdConfig.AdType);
   }


   /**
    * Not final, so its value can be changed after construction; it holds null until assigned.
    */
   public AdSlot defaultPlacement;
}
