package app.res;

/**
 * Layout resource ids that the code reads like R.layout;
 * each field holds the id of the same name in R.layout.
 */
public final class LayoutRes {
    private LayoutRes() {}

    // A layout is listed here once its screen and the layout itself are in the tree.
    public static final int fragment_restored_host = R.layout.fragment_restored_host;
    public static final int fragment_restored = R.layout.fragment_restored;
    public static final int item_recovery_photo = R.layout.item_recovery_photo;
    public static final int item_recovery_video = R.layout.item_recovery_video;
    public static final int item_recovery_other_file = R.layout.item_recovery_other_file;
}
