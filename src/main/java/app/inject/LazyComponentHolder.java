package app.inject;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holder cho component cấp ứng dụng, khởi tạo lazy đúng một lần.
 */
public final class LazyComponentHolder implements GeneratedComponentManager {
    public final ComponentSupplier componentManager;
    public final Object lock = new Object();
    public volatile AppComponent component;

    /**
     * Khởi tạo holder từ nguồn tạo component.
     *
     * @param manager nguồn tạo component
     */
    public LazyComponentHolder(ComponentSupplier manager) {
        this.componentManager = manager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the component safely, and the
        // second null check inside the lock prevents creating it twice.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = (AppComponent) componentManager.get();
                }
            }
        }
        return component;
    }
}
