package resources;

/**
 * String resource ids that the code reads like R.string;
 * each field holds the id of the same name in R.string.
 */
public final class ResourceStrings {
    /**
     * Holds only constants, so no instance is ever made.
     */
    private ResourceStrings() {}

    public static final int all_get_started = R.string.all_get_started;
    public static final int all_next = R.string.all_next;
}
