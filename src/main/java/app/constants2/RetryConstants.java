/*
 * Exposes two static instances created when the class is initialized: a Sentinel marker and one
 * RetryPolicy built from fixed arguments.
 */
package app.constants2;

import delay.config.RetryPolicy;

public final class RetryConstants {

    public static final Sentinel sentinel = new Sentinel(0);

    public static final RetryPolicy retryPolicy = new RetryPolicy(6, 120L, 1800L);

    public static final class Sentinel {
        // The argument is ignored.
        public Sentinel(int i) {
            this();
        }

        private Sentinel() {}
    }
}
