package app.res;

/**
 * Color resource ids that the code reads like R.color;
 * each field holds the id of the same name in R.color.
 */
public final class ColorRes {
    /**
     * Not instantiable; only the static id fields are meant to be read.
     */
    private ColorRes() {}

    public static final int system_light_background = R.color.system_light_background;
}
