/*
 * Lists four log environments, each tagged with a fixed integer code from 0 to 3, which a()
 * returns.
 */
package app.factory;

public enum LogEnvironment implements xb.e_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3),
    ;

    public final int code;

    LogEnvironment(int code) {
        this.code = code;
    }

    @Override public final int a() {
        return code;
    }
}
