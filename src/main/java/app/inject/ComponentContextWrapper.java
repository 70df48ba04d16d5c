package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class ComponentContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    /**
     * Bọc một context gốc để tạo LayoutInflater riêng.
     *
     * @param base context gốc cần bọc.
     * @param fragment fragment được gắn lifecycle observer.
     */
    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(Objects.requireNonNull(base));
        LifecycleEventObserver listener = new ClearOnDestroy(this);
        this.baseInflater = null;
        // getClass() acts as the null check on fragment before its lifecycle is used.
        fragment.getClass();
        fragment.getLifecycle().addObserver(listener);
    }

    /**
     * Trả về inflater cục bộ hoặc service của base context.
     *
     * @param name tên service (layout_inflater,...)
     * @return inflater cục bộ hoặc service khác từ base context.
     */
    @Override
    public final Object getSystemService(String name) {
        // Only layout_inflater is intercepted; every other service comes straight from the base
        // context.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached, so inflated views get this wrapper as their context;
        // a base inflater passed to the constructor is reused instead of fetched.
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }

    /**
     * Bọc context của inflater hiện có.
     *
     * @param base inflater gốc.
     * @param fragment fragment được gắn lifecycle observer.
     */
    public ComponentContextWrapper(LayoutInflater base, Fragment fragment) {
        super(Objects.requireNonNull(Objects.requireNonNull(base).getContext()));
        LifecycleEventObserver listener = new ClearOnDestroy(this);
        this.baseInflater = base;
        fragment.getClass();
        fragment.getLifecycle().addObserver(listener);
    }

    /**
     * Drops both inflaters when the fragment is destroyed, so views that outlive the fragment do
     * not keep them.
     */
    static final class ClearOnDestroy implements LifecycleEventObserver {
        final ComponentContextWrapper wrapper;

        ClearOnDestroy(ComponentContextWrapper wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                wrapper.baseInflater = null;
                wrapper.cachedInflater = null;
            }
        }
    }
}
