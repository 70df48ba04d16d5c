/*
 * Static setup creates and discards one Internal, then stores the class's simple name, "Internal",
 * and a new Companion, in that order.
 */
package app.utility;

public final class Internal {
    public static final String simpleName;

    public static final Companion companionInstance;

    static {
        new Internal();
        simpleName = Internal.class.getSimpleName();
        companionInstance = new Companion();
    }

    private Internal() {}
}
