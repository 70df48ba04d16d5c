package app.inject;

import app.component.ComponentManager;
import app.di.AppComponent;
import app.tracking.Tracker;

/**
 * Holder cho component cấp ứng dụng, khởi tạo lazy đúng một lần.
 */
public final class LazyComponentHolder implements ComponentManager {
    public final Tracker componentManager;
    public final Object lock = new Object();
    public volatile AppComponent component;

    /**
     * Khởi tạo holder từ nguồn tạo component.
     *
     * @param manager nguồn tạo component
     */
    public LazyComponentHolder(Tracker manager) {
        this.componentManager = manager;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field publishes the component safely, and the
        // second null check inside the lock prevents creating it twice.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentManager.createComponent();
                }
            }
        }
        return component;
    }
}
