package res;

/**
 * The app's styleable tables and attribute indexes, as the code reads them (Styleable.x); each one
 * is the generated R.styleable entry of the same name.
 */
public final class Styleable {
  private Styleable() {
  }

  public static final int[] ImageAutoScale = R.styleable.ImageAutoScale;
  /**
   * An index into the ImageAutoScale array, used to read that attribute from the obtained
   * TypedArray.
   */
  public static final int ImageAutoScale_heightPerWidth = R.styleable.ImageAutoScale_heightPerWidth;
}
