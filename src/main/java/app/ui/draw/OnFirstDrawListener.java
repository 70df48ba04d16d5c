/*
 * attachOnDraw chooses how to register: from API 26 it adds the listener to the view tree observer
 * right away. Below API 26 it adds the listener directly only when the observer is alive and the
 * view is attached; otherwise it passes the listener to an e_2 attach-state listener. The first
 * onDraw atomically takes the view, registers a FirstDrawLayoutListener on it, and queues the
 * action on the main-looper Handler.
 */
package app.ui.draw;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.DrawCallback;

/** Posts the action to the front of the main queue on the view's first draw. */
public final class OnFirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawCallback action;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the view only until the first draw; getAndSet(null) in onDraw makes every later call
     * return early, so the action is posted at most once.
     */
    public final AtomicReference<View> viewRef;

    public OnFirstDrawListener(View view, DrawCallback action) {
        this.viewRef = new AtomicReference<>(view);
        this.action = action;
    }

    public static void attachOnDraw(View view, DrawCallback action) {
        OnFirstDrawListener onFirstDrawListener = new OnFirstDrawListener(view, action);
        // Below API 26, only the alive-and-attached case registers directly; both other paths hand
        // the listener to e_2 with mode 3.
        if (Build.VERSION.SDK_INT < 26) {
            if (view.getViewTreeObserver().isAlive()) {
                if (view.isAttachedToWindow()) {
                    view.getViewTreeObserver().addOnDrawListener(onFirstDrawListener);
                    return;
                } else {
                    view.addOnAttachStateChangeListener(new androidx.appcompat.view.menu.e_2(3, onFirstDrawListener));
                    return;
                }
            }
            view.addOnAttachStateChangeListener(new androidx.appcompat.view.menu.e_2(3, onFirstDrawListener));
            return;
        }
        view.getViewTreeObserver().addOnDrawListener(onFirstDrawListener);
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        View view = this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        // The layout listener is given this instance and the view before the action is queued.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new FirstDrawLayoutListener(this, view));
        this.mainHandler.postAtFrontOfQueue(this.action);
    }
}
