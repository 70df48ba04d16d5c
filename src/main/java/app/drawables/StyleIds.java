package app.drawables;

/**
 * Style resource ids that the code reads like R.style.
 */
public final class StyleIds {
    private StyleIds() {}

    /**
     * A style removed or renamed in the resources fails the build here.
     */
    public static final int BaseBottomSheetDialog = R.style.BaseBottomSheetDialog;
}
