/*
 * Base for the paywall activities. Once a context is available, it injects BaseIapActivity's
 * members through the generated component, and it hands ViewModel creation to
 * HiltViewModelFactories. Its VM and VB type parameters and the layout id pass straight through to
 * BaseCommonActivity. The lazily built ActivityComponentManager backs injection,
 * generatedComponent() and the SavedStateHandleHolder, which onCreate fetches and onDestroy
 * clears.
 */
package com.elnetra.featuremain.ui.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.ui.BaseCommonActivity;

import activity.NavigationViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.HiltViewModelFactories;

/**
 * Base for the paywall activities. Injection goes through inject(), which IapActivity's own base
 * overrides, so an IapActivity is injected once, as an IapActivity.
 */
public abstract class Hilt_BaseIapActivity<VM extends NavigationViewModel, VB extends ViewBinding>
    extends BaseCommonActivity<VM, VB> implements GeneratedComponentManager {
  /**
   * Volatile for the double-checked creation in componentManager(). The second null check inside
   * the lock stops two threads from each building a manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder viewModelComponent;

  // Set once the activity's members have been injected.
  public boolean injected = false;

  public Hilt_BaseIapActivity(int layoutId) {
    super(layoutId);
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // A virtual call: a subclass that overrides inject() runs its own injection here. For
            // such a subclass, this class's injected flag stays false unless the override calls
            // super.
            inject();
          }
        });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseIapActivity_GeneratedInjector) generatedComponent())
          .injectBaseIapActivity((BaseIapActivity) Hilt_BaseIapActivity.this);
    }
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
    return HiltViewModelFactories.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // injected the members.
    this.viewModelComponent = componentManager().getSavedStateHandleHolder();
    if (viewModelComponent.isInvalid()) {
      viewModelComponent.setExtras((CreationExtras) getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // viewModelComponent is still null if the activity is destroyed before this class's onCreate
    // assigned it.
    if (viewModelComponent != null) {
      viewModelComponent.clear();
    }
  }
}
