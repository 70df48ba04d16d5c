/*
 * Supplies performance-monitoring dependencies through @Provides methods. Four objects passed to
 * the constructor are returned as given, while AppStateMonitor, RemoteConfigManager and
 * SessionManager come from their getInstance singletons on each call. Two methods return a
 * ConfigProvider, the primary one and the fallback; PerfProviderFactory calls them by id.
 */
package perf.inject;

import bc.ConfigProvider;

import cc.SessionSource;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.Provides;

import jb.TraceProvider;

import jc.AppStateMonitor;

public final class PerfModule {

  public final ConfigProvider configProvider;
  public final TraceProvider traceProvider;
  public final SessionSource sessionSource;
  public final ConfigProvider fallbackConfigProvider;

  /**
   * Argument order differs from field order: traceProvider and sessionSource come first, then the
   * two ConfigProviders, which share a type and so are told apart only by position.
   */
  public PerfModule(
      TraceProvider traceProvider,
      SessionSource sessionSource,
      ConfigProvider configProvider,
      ConfigProvider fallbackConfigProvider) {
    this.traceProvider = traceProvider;
    this.sessionSource = sessionSource;
    this.configProvider = configProvider;
    this.fallbackConfigProvider = fallbackConfigProvider;
  }

  @Provides
  public AppStateMonitor provideAppStateMonitor() {
    return AppStateMonitor.getInstance();
  }

  @Provides
  public TraceProvider provideTraceProvider() {
    return traceProvider;
  }

  /** Provides the SessionSource. */
  @Provides
  public SessionSource provideSessionSource() {
    return sessionSource;
  }

  /** Provides the ConfigProvider. */
  @Provides
  public ConfigProvider provideConfigProvider() {
    return configProvider;
  }

  /** Provides RemoteConfigManager. */
  @Provides
  public RemoteConfigManager provideRemoteConfigManager() {
    return RemoteConfigManager.getInstance();
  }

  /** Provides SessionManager. */
  @Provides
  public SessionManager provideSessionManager() {
    return SessionManager.getInstance();
  }

  @Provides
  public ConfigProvider provideFallbackConfigProvider() {
    return fallbackConfigProvider;
  }
}
