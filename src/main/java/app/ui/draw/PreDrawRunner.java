/*
 * Defers two DrawCallbacks until a view is about to draw, then hands both to a main-looper
 * Handler. attachOnPreDraw builds a runner and registers it as a pre-draw listener. The first
 * onPreDraw clears the stored view and unregisters the runner, so the callbacks are queued once.
 */
package app.ui.draw;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.DrawCallback;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final DrawCallback first;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DrawCallback second;
    public final AtomicReference<View> viewRef;

    public PreDrawRunner(View view, DrawCallback first, DrawCallback second) {
        this.viewRef = new AtomicReference<>(view);
        this.first = first;
        this.second = second;
    }

    public static void attachOnPreDraw(View view, DrawCallback first, DrawCallback second) {
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawRunner(view, first, second));
    }

    // Runs once: posts the first callback normally and the second at the front of the queue.
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // A null view means the callbacks were already queued, so a repeated call before the
        // removal takes effect does nothing.
        View view = this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.mainHandler.post(this.first);
        // Posting to the front places second ahead of first in the queue, so second runs before
        // first even though it was posted later.
        this.mainHandler.postAtFrontOfQueue(this.second);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
