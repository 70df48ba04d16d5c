/*
 * Abstract base whose public constructor discards its int argument; the nested DefaultImpl
 * subclass is the concrete form and passes zero by default.
 */
package activity;

public abstract class BaseHolder {

    public static final class DefaultImpl extends BaseHolder {
        public DefaultImpl() {
            super(0);
        }

        public DefaultImpl(int value) {
            super(value);
        }
    }

    public BaseHolder(int ignored) {
        this();
    }

    private BaseHolder() {
    }
}
