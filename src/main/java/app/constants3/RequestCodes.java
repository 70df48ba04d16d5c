/*
 * Empty final class; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package app.constants3;

public final class RequestCodes {
    public RequestCodes(int i) {
        this();
    }

    private RequestCodes() {}
}
