/*
 * Exposes the string resource ids the screens use under fixed static names. Each field copies the
 * R.string field of the same name when the class is initialised, so a caller gets the same int as
 * reading R.string directly. Fields are kept in ASCII order of their names, where an underscore
 * sorts before any letter, so a new id goes where that order puts it.
 */
package app.res;

/**
 * String resource ids that the code reads like R.string;
 * each field holds the id of the same name in R.string.
 */
public final class StringRes {
    /**
     * Private so that no instance is ever made; the class only holds static ids.
     */
    private StringRes() {}

    public static final int album_name_format = R.string.album_name_format;
    public static final int all_audio_format = R.string.all_audio_format;
    public static final int all_date = R.string.all_date;
    public static final int all_document_format = R.string.all_document_format;
    public static final int all_duration = R.string.all_duration;
    /**
     * These four sort as text, not by the time they name: all_duration_20m comes before
     * all_duration_5m because '2' precedes '5', and all_duration_more_60m comes last because 'm'
     * follows every digit.
     */
    public static final int all_duration_20m = R.string.all_duration_20m;
    public static final int all_duration_5m = R.string.all_duration_5m;
    public static final int all_duration_60m = R.string.all_duration_60m;
    public static final int all_duration_more_60m = R.string.all_duration_more_60m;
    public static final int all_end_date = R.string.all_end_date;
    public static final int all_format = R.string.all_format;
    public static final int all_other_format = R.string.all_other_format;
    public static final int all_size = R.string.all_size;
    public static final int all_sort_by_date = R.string.all_sort_by_date;
    public static final int all_sort_by_size = R.string.all_sort_by_size;
    public static final int all_space_saved = R.string.all_space_saved;
    public static final int all_start_date = R.string.all_start_date;
    public static final int all_start_free_trial = R.string.all_start_free_trial;
    public static final int all_term_of_use = R.string.all_term_of_use;
    public static final int all_today = R.string.all_today;
    public static final int all_unknown = R.string.all_unknown;
    public static final int all_upgrade_now = R.string.all_upgrade_now;
    public static final int apk_format = R.string.apk_format;
    public static final int app_name = R.string.app_name;
    public static final int deleted_photos_format = R.string.deleted_photos_format;
    public static final int deleted_videos_format = R.string.deleted_videos_format;
    public static final int duration_format = R.string.duration_format;
    public static final int filter_a_month = R.string.filter_a_month;
    public static final int filter_a_week = R.string.filter_a_week;
    public static final int filter_customize = R.string.filter_customize;
    public static final int filter_six_months = R.string.filter_six_months;
    public static final int hidden_photos_format = R.string.hidden_photos_format;
    public static final int hidden_videos_format = R.string.hidden_videos_format;
    /**
     * The iap_ group keeps the restore and subscription outcome strings and the v2 texts together.
     * Since each value is read from R.string, renaming a string there means renaming this field
     * too.
     */
    public static final int iap_restore_failed = R.string.iap_restore_failed;
    public static final int iap_subscription_failed = R.string.iap_subscription_failed;
    public static final int iap_subscription_successful = R.string.iap_subscription_successful;
    public static final int iap_v2_get_free_trial_then_v2 = R.string.iap_v2_get_free_trial_then_v2;
    public static final int iap_v2_upgrade_des = R.string.iap_v2_upgrade_des;
    public static final int item_privacy_policy = R.string.item_privacy_policy;
    public static final int no_app_can_open_file = R.string.no_app_can_open_file;
    /**
     * The name r_label_tap_scan_photo lacks the "to" of its two neighbours, and it is kept exactly
     * that way because the initialiser only compiles when R.string has a field spelled the same.
     */
    public static final int r_label_tap_scan_photo = R.string.r_label_tap_scan_photo;
    public static final int r_label_tap_to_scan_other_file = R.string.r_label_tap_to_scan_other_file;
    public static final int r_label_tap_to_scan_video = R.string.r_label_tap_to_scan_video;
    public static final int r_other_title = R.string.r_other_title;
    public static final int r_photo_title = R.string.r_photo_title;
    public static final int r_scan_msg_no_other = R.string.r_scan_msg_no_other;
    public static final int r_scan_msg_no_photo = R.string.r_scan_msg_no_photo;
    public static final int r_scan_msg_no_video = R.string.r_scan_msg_no_video;
    public static final int r_scan_msg_other = R.string.r_scan_msg_other;
    public static final int r_scan_msg_photo = R.string.r_scan_msg_photo;
    public static final int r_scan_msg_video = R.string.r_scan_msg_video;
    /**
     * r_scanning follows r_scan_msg_video because the underscore sorts before 'n'; for the same
     * reason every r_ name comes before the re_ names.
     */
    public static final int r_scanning = R.string.r_scanning;
    public static final int r_video_title = R.string.r_video_title;
    public static final int re_msg_no_other_file = R.string.re_msg_no_other_file;
    public static final int re_msg_no_photo = R.string.re_msg_no_photo;
    public static final int re_msg_no_video = R.string.re_msg_no_video;
    public static final int scan_deleted_files = R.string.scan_deleted_files;
    public static final int scan_deleted_photos = R.string.scan_deleted_photos;
    public static final int scan_deleted_videos = R.string.scan_deleted_videos;
    public static final int storage_per_des = R.string.storage_per_des;
    public static final int video_load_failed = R.string.video_load_failed;
    /**
     * The ids are numbers generated by the resource build and can differ between builds, so only
     * the field name, never a stored number, identifies the string.
     */
    public static final int zip_format = R.string.zip_format;
}
