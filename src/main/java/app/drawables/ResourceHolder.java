/*
 * Exposes one shared Tracker, built at class load from a default-dispatcher executor factory.
 */
package app.drawables;

import dispatch.DefaultDispatcher;
import executors.ExecutorFactory;
import tracking.Tracker;

public abstract class ResourceHolder {
    public static final Tracker sharedDispatcher = new Tracker(9, new ExecutorFactory(DefaultDispatcher.INSTANCE));
}
