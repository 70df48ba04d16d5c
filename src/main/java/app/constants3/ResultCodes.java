/*
 * Empty final class; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package app.constants3;

public final class ResultCodes {
    public ResultCodes(int i) {
        this();
    }

    private ResultCodes() {}
}
