package app.res;

/**
 * String resource ids that the code reads like R.string;
 * each field holds the id of the same name in R.string.
 */
public final class StringIds {
    /**
     * Not instantiable. The names match ColorIds in this package, one label per file type.
     */
    private StringIds() {}

    public static final int audio_in_storage = R.string.audio_in_storage;
    public static final int document_in_storage = R.string.document_in_storage;
    public static final int other_in_storage = R.string.other_in_storage;
    public static final int photo_in_storage = R.string.photo_in_storage;
    public static final int video_in_storage = R.string.video_in_storage;
}
