package app.resources;

/**
 * String resource ids that the code reads like R.string;
 * each field holds the id of the same name in R.string.
 */
public final class StringIds {
    /**
     * Not instantiable; only the static id fields are meant to be read.
     */
    private StringIds() {}

    public static final int all_welcome_to_app = R.string.all_welcome_to_app;
    public static final int app_name = R.string.app_name;
}
