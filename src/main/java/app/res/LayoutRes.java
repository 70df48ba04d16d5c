/*
 * Gives other code the layout resource ids under fixed static names. Each field copies the
 * R.layout field of the same name when the class is initialised, so a caller gets the same int as
 * reading R.layout directly. The class has no methods and no other state. Renaming or deleting a
 * layout resource stops this class from compiling until its field is changed to match.
 */
package app.res;

/**
 * Layout resource ids that the code reads like R.layout;
 * each field holds the id of the same name in R.layout.
 */
public final class LayoutRes {
    /**
     * Private so that no instance is ever made; the class only holds static ids.
     */
    private LayoutRes() {}

    // A layout is listed here once its screen and the layout itself are in the tree.
    public static final int fragment_restored_host = R.layout.fragment_restored_host;
    /**
     * The ids are numbers generated by the resource build and can change from one build to the
     * next, so compare them only with R.layout values from the same build.
     */
    public static final int fragment_recovery_album_detail = R.layout.fragment_recovery_album_detail;
    public static final int fragment_restored = R.layout.fragment_restored;
    public static final int item_recovery_photo = R.layout.item_recovery_photo;
    public static final int item_recovery_video = R.layout.item_recovery_video;
    public static final int item_recovery_other_file = R.layout.item_recovery_other_file;
    /**
     * The dialog_ entries; the two storage-permission layouts are separate resources, the second
     * with the android_10_go_down suffix, and each needs its own field.
     */
    public static final int dialog_exit_app_confirm = R.layout.dialog_exit_app_confirm;
    public static final int fragment_setting = R.layout.fragment_setting;
    public static final int dialog_recovery_confirm_delete = R.layout.dialog_recovery_confirm_delete;
    public static final int dialog_recovery_confirm_exit = R.layout.dialog_recovery_confirm_exit;
    public static final int dialog_restore_progress = R.layout.dialog_restore_progress;
    public static final int dialog_filter_item = R.layout.dialog_filter_item;
    public static final int dialog_filter_size = R.layout.dialog_filter_size;
    public static final int dialog_set_time_filter = R.layout.dialog_set_time_filter;
    public static final int dialog_request_storage_permission = R.layout.dialog_request_storage_permission;
    public static final int dialog_request_storage_permission_android_10_go_down = R.layout.dialog_request_storage_permission_android_10_go_down;
    /**
     * A new layout is added as one more line in this same form, naming the R.layout field exactly.
     */
    public static final int fragment_remove_screenshot_complete = R.layout.fragment_remove_screenshot_complete;
    public static final int fragment_common_web_view = R.layout.fragment_common_web_view;
    public static final int fragment_subscription = R.layout.fragment_subscription;
    public static final int fragment_screenshot_list = R.layout.fragment_screenshot_list;
    public static final int fragment_duplicate = R.layout.fragment_duplicate;
    public static final int fragment_screenshot_file_detail = R.layout.fragment_screenshot_file_detail;
}
