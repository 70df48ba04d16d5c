/*
 * Turns an integer id into one call on a PerfModule provider method, so one class can stand for
 * each of the module's seven providers. get switches on the id, calls the matching method, passes
 * the result through NullChecks.checkNotNull and returns it as Object.
 */
package perf.inject;

import bc.ConfigProvider;

import cc.SessionSource;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import jb.TraceProvider;

import jc.AppStateMonitor;

import zh.InstanceProvider;
import zh.NullChecks;

public final class PerfProviderFactory implements InstanceProvider {
  /**
   * The id is fixed at construction, so each factory instance always serves the same provider.
   */
  public final int id;
  public final PerfModule module;

  public PerfProviderFactory(PerfModule module, int id) {
    this.id = id;
    this.module = module;
  }

  // The id selects which provider method of the module is called.
  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        AppStateMonitor monitor = module.provideAppStateMonitor();
        NullChecks.checkNotNull(monitor);
        return monitor;
      }
      case 1: {
        TraceProvider traceProvider = module.provideTraceProvider();
        NullChecks.checkNotNull(traceProvider);
        return traceProvider;
      }
      case 2: {
        SessionSource sessionSource = module.provideSessionSource();
        NullChecks.checkNotNull(sessionSource);
        return sessionSource;
      }
      case 3: {
        ConfigProvider configProvider = module.provideConfigProvider();
        NullChecks.checkNotNull(configProvider);
        return configProvider;
      }
      case 4: {
        RemoteConfigManager manager = module.provideRemoteConfigManager();
        NullChecks.checkNotNull(manager);
        return manager;
      }
      case 5: {
        SessionManager manager = module.provideSessionManager();
        NullChecks.checkNotNull(manager);
        return manager;
      }
      // Any id outside 0 to 5, including 6 and negative values, falls through to here. For
      // example, id 3 returns the primary ConfigProvider, while id 6 or -1 returns the fallback.
      default: {
        ConfigProvider configProvider = module.provideFallbackConfigProvider();
        NullChecks.checkNotNull(configProvider);
        return configProvider;
      }
    }
  }
}
