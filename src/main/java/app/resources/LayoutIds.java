package app.resources;

/**
 * Layout resource ids that the code reads like R.layout;
 * each field holds the id of the same name in R.layout.
 */
public final class LayoutIds {
    /**
     * Not instantiable; only the static id fields are meant to be read.
     */
    private LayoutIds() {}

    // A layout is listed here once its screen and the layout itself are in the tree.

    // Intro screens (IntroActivity and its pages, IntroV3Activity, the v2 and v3 intro pages).
    public static final int activity_intro = R.layout.activity_intro;
    /**
     * The v3 intro activity has its own layout alongside activity_intro.
     */
    public static final int activity_intro_v3 = R.layout.activity_intro_v3;
    public static final int fragment_intro_page_1 = R.layout.fragment_intro_page_1;
    public static final int fragment_intro_page_2 = R.layout.fragment_intro_page_2;
    public static final int fragment_intro_page_3 = R.layout.fragment_intro_page_3;
    public static final int fragment_intro_v2_page_3 = R.layout.fragment_intro_v2_page_3;
    public static final int fragment_intro_v3_native_full_ad = R.layout.fragment_intro_v3_native_full_ad;
    /**
     * The transparent loading overlay is listed with the intro layouts.
     */
    public static final int layout_loading_view_transparent = R.layout.layout_loading_view_transparent;
}
