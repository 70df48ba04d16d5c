/*
 * Null check for provider return values: checkNotNullReturn throws NullPointerException on null
 * and does nothing otherwise.
 */
package app.di2;

@SuppressWarnings("unused")
public final class NonNullProvides {
    private NonNullProvides() {}

    public static void checkNotNullReturn(Object returnValue) {
        if (returnValue == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
