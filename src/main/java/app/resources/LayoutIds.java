package app.resources;

/**
 * Layout resource ids that the code reads like R.layout;
 * each field holds the id of the same name in R.layout.
 */
public final class LayoutIds {
    private LayoutIds() {}

    // A layout is listed here once its screen and the layout itself are in the tree.
}
