package app.res;

/**
 * Style resource ids that the code reads like R.style;
 * each field holds the id of the same name in R.style.
 */
public final class StyleRes {
    /**
     * Not instantiable; only the static id fields are meant to be read.
     */
    private StyleRes() {}

    public static final int DialogAnimation = R.style.DialogAnimation;
}
