package app.drawables;

/**
 * String resource ids that the code reads like R.string;
 * each field holds the id of the same name in R.string.
 */
public final class Strings {
    private Strings() {}

    /**
     * A string removed or renamed in the resources fails the build here.
     */
    public static final int app_name = R.string.app_name;
    public static final int rate_title = R.string.rate_title;
}
