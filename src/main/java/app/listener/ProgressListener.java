package app.listener;

/**
 * Receives progress updates and a final completion signal.
 */
public interface ProgressListener {
    void onComplete();

    void onProgress(long value);
}
