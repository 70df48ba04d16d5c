package app.res;

/**
 * Colour resource ids that the code reads like R.color; each field holds the id of the same name
 * in R.color (the storage breakdown's colour per file type).
 */
public final class ColorIds {
    private ColorIds() {}

    /**
     * These five names match StringIds in this package: one colour and one label for each file
     * type.
     */
    public static final int audio_in_storage = R.color.audio_in_storage;
    public static final int document_in_storage = R.color.document_in_storage;
    public static final int other_in_storage = R.color.other_in_storage;
    public static final int photo_in_storage = R.color.photo_in_storage;
    public static final int video_in_storage = R.color.video_in_storage;
}
