package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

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
        androidx.lifecycle.e_2 listener = new androidx.lifecycle.e_2(1, this);
        this.baseInflater = null;
        // getClass() acts as the null check on fragment before its lifecycle is used.
        fragment.getClass();
        fragment.getLifecycle().a(listener);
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
        androidx.lifecycle.e_2 listener = new androidx.lifecycle.e_2(1, this);
        this.baseInflater = base;
        fragment.getClass();
        fragment.getLifecycle().a(listener);
    }
}
