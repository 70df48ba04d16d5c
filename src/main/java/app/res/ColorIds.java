package app.res;

/**
 * Color resource ids that the code reads like R.color;
 * each field holds the id of the same name in R.color.
 */
public final class ColorIds {
    private ColorIds() {}

    public static final int colorPrimary = R.color.colorPrimary;
}
