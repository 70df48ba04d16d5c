package app.res;

/**
 * Window animation style ids that the code reads like R.style;
 * each field holds the id of the same name in R.style.
 */
public final class AnimRes {
    /**
     * Not instantiable; only the static id fields are meant to be read.
     */
    private AnimRes() {}

    public static final int DialogDisableAnimation = R.style.DialogDisableAnimation;
}
