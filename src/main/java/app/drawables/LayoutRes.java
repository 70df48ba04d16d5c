/*
 * Exposes layout resource ids as static fields so other code can refer to them through LayoutRes;
 * the class holds only a private constructor and static int fields copied from R.layout, so it is
 * used purely through those fields.
 */
package app.drawables;

/**
 * The app's layout resource ids, as the code reads them (LayoutRes.x); each one is the generated
 * R.layout id of the same name.
 */
public final class LayoutRes {
  /**
   * The private constructor keeps the class from being instantiated.
   */
  private LayoutRes() {
  }

  /**
   * The gnt_ fields through gnt_small_icon_right fall into full, medium and small families by the
   * size word in their names, each followed by its variants; adding a layout takes both the
   * resource file and a field of the same name here.
   */
  public static final int gnt_full = R.layout.gnt_full;
  public static final int gnt_full_cta_right = R.layout.gnt_full_cta_right;
  public static final int gnt_full_cta_right_top = R.layout.gnt_full_cta_right_top;
  public static final int gnt_full_cta_top = R.layout.gnt_full_cta_top;
  public static final int gnt_medium = R.layout.gnt_medium;
  public static final int gnt_medium_cta_middle = R.layout.gnt_medium_cta_middle;
  public static final int gnt_medium_cta_right = R.layout.gnt_medium_cta_right;
  public static final int gnt_medium_cta_right_top = R.layout.gnt_medium_cta_right_top;
  public static final int gnt_medium_cta_top = R.layout.gnt_medium_cta_top;
  public static final int gnt_medium_media_bottom = R.layout.gnt_medium_media_bottom;
  public static final int gnt_medium_media_left = R.layout.gnt_medium_media_left;
  public static final int gnt_medium_media_left_cta_bottom = R.layout.gnt_medium_media_left_cta_bottom;
  public static final int gnt_medium_media_left_cta_top = R.layout.gnt_medium_media_left_cta_top;
  public static final int gnt_medium_media_right = R.layout.gnt_medium_media_right;
  public static final int gnt_medium_media_right_cta_bottom = R.layout.gnt_medium_media_right_cta_bottom;
  public static final int gnt_medium_media_right_cta_top = R.layout.gnt_medium_media_right_cta_top;
  public static final int gnt_medium_media_top = R.layout.gnt_medium_media_top;
  public static final int gnt_small = R.layout.gnt_small;
  public static final int gnt_small_cta_right = R.layout.gnt_small_cta_right;
  public static final int gnt_small_cta_top = R.layout.gnt_small_cta_top;
  public static final int gnt_small_icon_left = R.layout.gnt_small_icon_left;
  public static final int gnt_small_icon_right = R.layout.gnt_small_icon_right;
  /**
   * The layout_shimmer_ fields and the bottom sheet field follow; each field must match an
   * existing R.layout name or this class does not compile.
   */
  public static final int layout_shimmer_banner_anchored = R.layout.layout_shimmer_banner_anchored;
  public static final int layout_shimmer_banner_standard_large = R.layout.layout_shimmer_banner_standard_large;
  public static final int layout_shimmer_banner_standard_medium = R.layout.layout_shimmer_banner_standard_medium;
  public static final int layout_shimmer_full = R.layout.layout_shimmer_full;
  public static final int layout_shimmer_full_cta_right = R.layout.layout_shimmer_full_cta_right;
  public static final int bottom_sheet_rate_star = R.layout.bottom_sheet_rate_star;
}
