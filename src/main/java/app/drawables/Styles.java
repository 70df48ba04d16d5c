package app.drawables;

/**
 * Style resource ids that the code reads like R.style;
 * each field holds the id of the same name in R.style.
 */
public final class Styles {
    private Styles() {}

    /**
     * A style removed or renamed in the resources fails the build here.
     */
    public static final int DialogAnimation = R.style.DialogAnimation;
}
