/*
 * Stores callbacks by event class, mapping each class to a concurrent map from each callback to
 * the Executor it runs on. addListener always files a callback under ResultChecks.
 */
package app.core.util;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import events.Callback;
import events.Listener;
import events.Notifier;
import support.ResultChecks;
import threading.ThreadPolicy;

public final class ListenerRegistry implements Listener, Notifier {
   public final HashMap listeners;
   public ArrayDeque pendingTasks;

   public ListenerRegistry() {
      ThreadPolicy threadPolicy = ThreadPolicy.INSTANCE;
      this.listeners = new HashMap<>();
      this.pendingTasks = new ArrayDeque<>();
   }

   // Callbacks are grouped per event type, each mapped to the executor it runs on.
   public void addListener(Executor executor, final Callback callback) {
      synchronized (this) {
         // The inner map is created lazily while holding the instance lock. Registering the same
         // callback again replaces its executor instead of adding a second entry.
         if (!this.listeners.containsKey(ResultChecks.class)) {
            this.listeners.put(ResultChecks.class, new ConcurrentHashMap<>());
         }
         ((ConcurrentHashMap) this.listeners.get(ResultChecks.class)).put(callback, executor);
      }
   }
}
