/*
 * Single shared OutputBase; the private constructor keeps INSTANCE the only one.
 */
package app.json;

public final class EmptyOptions extends OutputBase {
    public static final EmptyOptions INSTANCE =
            new EmptyOptions();

    private EmptyOptions() {
    }
}
