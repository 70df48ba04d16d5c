package app.drawables;

/**
 * The app's color resource ids, as the code reads them (ColorRes.x); each one is the generated
 * R.color id of the same name.
 */
public final class ColorRes {
  private ColorRes() {
  }

  public static final int colorPrimary = R.color.colorPrimary;
}
