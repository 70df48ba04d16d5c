/*
 * Injects a SplashActivity's dependencies once its context becomes available and routes default
 * ViewModel creation through HiltViewModelFactories. Unlike the other activities it extends
 * AppCompatActivity directly, and it has two constructors that register the same listener. The
 * listener calls generatedComponent(), which lazily creates the shared ActivityComponentManager,
 * then casts that component to SplashActivity_GeneratedInjector to inject the subclass. onCreate
 * obtains the SavedStateHandleHolder from that manager and supplies the default creation extras
 * when it reports invalid; onDestroy clears it.
 */
package com.elnetra.featurefirst.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so a thread that reads it outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder viewModelComponent;

  // Set once the activity's members have been injected.
  public boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // A repeated context-available callback finds the flag set and returns, so injection
            // runs at most once per instance.
            if (!injected) {
              injected = true;
              ((SplashActivity_GeneratedInjector) generatedComponent())
                  .injectSplashActivity((SplashActivity) Hilt_SplashActivity.this);
            }
          }
        });
  }

  /** Returns the ActivityComponentManager, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel requests all pass through this wrapper, and final keeps a subclass from
    // replacing it.
    return HiltViewModelFactories.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModelComponent = componentManager().getSavedStateHandleHolder();
    if (viewModelComponent.isInvalid()) {
      viewModelComponent.setExtras((CreationExtras) getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null is possible here because only onCreate assigns the holder.
    if (viewModelComponent != null) {
      // Drop the holder's stored state.
      viewModelComponent.clear();
    }
  }

  /**
   * Passes the layout resource to AppCompatActivity's layout constructor and registers the same
   * one-shot injection listener; each instance runs only one constructor, so only one listener is
   * added.
   */
  public Hilt_SplashActivity(int layoutId) {
    super(layoutId);
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            if (!injected) {
              injected = true;
              ((SplashActivity_GeneratedInjector) generatedComponent())
                  .injectSplashActivity((SplashActivity) Hilt_SplashActivity.this);
            }
          }
        });
  }
}
