package app.drawables;

/**
 * The app's color resource ids, as the code reads them (ColorRes.x); each one is the generated
 * R.color id of the same name.
 */
public final class ColorRes {
  /**
   * Never instantiated; only the static fields are read.
   */
  private ColorRes() {
  }

  /**
   * Each field takes its id from R, so removing or renaming the resource fails the build here.
   */
  public static final int colorPrimary = R.color.colorPrimary;
  public static final int bg_banner = R.color.bg_banner;
  public static final int color_bg_shimmer_banner_native_ads = R.color.color_bg_shimmer_banner_native_ads;
  public static final int native_background = R.color.native_background;
  public static final int native_stroke_color = R.color.native_stroke_color;
  public static final int text1 = R.color.text1;
  public static final int transparent = R.color.transparent;
}
