package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.MainComponent;
import app.di.SingletonComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentHolder implements GeneratedComponentManager {
    public final Fragment fragment;
    public volatile MainComponent component;
    public final Object lock = new Object();

    /**
     * Gắn holder vào fragment cụ thể để tạo fragment component lazy.
     *
     * @param fragment fragment cần holder
     */
    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Lấy component của fragment với lazy init.
     *
     * @return MainComponent của fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field; createComponent runs at most once unless it
        // throws, in which case the next call retries.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component= createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Tạo component cho fragment từ host của activity.
     *
     * Ném `NullPointerException` nếu fragment chưa có host.
     *
     * @return MainComponent đã bind theo singleton component.
     */
    public final MainComponent createComponent() {
        if (this.fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }

        // The host must itself be a ComponentManager; otherwise checkState fails with the host's
        // class in the message.
        Preconditions.checkState(this.fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                this.fragment.getHost().getClass());

        SingletonComponent holder = (SingletonComponent) EntryPoints.get(this.fragment.getHost(), ComponentHost.class);

        return new MainComponent(holder.singletonComponent, holder.self);
    }

    /**
     * Unwrap activity context từ chuỗi wrapper.
     *
     * @param cause context gốc còn wrap chuỗi context.
     * @return activity context gần nhất hoặc context gốc.
     */
    public static final Context findActivity(Context cause) {
        // Walks base contexts until it reaches an Activity or a non-wrapper context; returns the
        // input unchanged when it is already an Activity or not a wrapper.
        Context next = cause;
        while (next instanceof ContextWrapper && !(next instanceof Activity)) {
            next = ((ContextWrapper) next).getBaseContext();
        }
        return next;
    }
}
