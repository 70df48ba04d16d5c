package com.elnetra.android;

import androidx.annotation.CallSuper;

import app.di.AppComponent;
import app.di.ApplicationInjector;
import appcontext.ContextModule;
import modules.ApiModule;
import modules.AppModule;

import com.elnetra.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the application: it owns the root component, which the activity and fragment
 * component managers reach through generatedComponent(), and injects the application in onCreate
 * before BaseApp's start-up runs.
 */
public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {

  // Set once the application has been injected.
  public boolean injected = false;

  // The manager builds the root component once, on the first generatedComponent() call.
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Runs once, on the first generatedComponent() call. The application itself goes
              // into ContextModule as the app-wide context.
              return new AppComponent(
                  new AppModule(), new ContextModule(Hilt_App.this), new ApiModule());
            }
          });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so BaseApp's start-up already sees the injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes a second call do nothing, so the application is never injected twice.
    if (!injected) {
      injected = true;
      // App extends Hilt_App, so the cast holds for the one class built on this base.
      ((ApplicationInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
