/*
 * A stateless class; its public constructor ignores the int argument.
 */
package util;

public final class Constants {
    public Constants(int marker) {
        this();
    }

    private Constants() {}
}
