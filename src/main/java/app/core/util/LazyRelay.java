/*
 * Forwards get() to a volatile delegate Supplier and lets consumers subscribe to it. While the
 * delegate is still the shared SERIAL value, a subscriber is chained into callbacks through a new
 * AdsEventHandler. Otherwise the subscriber receives the current delegate at once.
 */
package app.core.util;

import app.component.AdsEventHandler;
import providers.Consumer;
import providers.Subscriber;
import providers.Supplier;
import app.splash.MultiCallbackAdapter;

public final class LazyRelay implements Supplier, Subscriber {
    public static final ThreadPool SERIAL = new ThreadPool(1);
    public static final MultiCallbackAdapter POOL = new MultiCallbackAdapter(8);
    public volatile Supplier delegate;
    public Consumer callbacks;

    public LazyRelay(MultiCallbackAdapter callbacks, Supplier delegate) {
        this.callbacks = callbacks;
        this.delegate = delegate;
    }

    public void subscribe(Consumer consumer) {
        Supplier current = this.delegate;
        // The unlocked read is checked again under the lock. A delegate replaced concurrently is
        // then passed to the consumer instead of being queued.
        if (current == SERIAL) {
            synchronized (this) {
                current = this.delegate;
                if (current == SERIAL) {
                    this.callbacks = new AdsEventHandler(2, this.callbacks, consumer);
                    return;
                }
            }
        }
        consumer.accept(current);
    }

    @Override // providers.Supplier
    public Object get() {
        return this.delegate.get();
    }
}
