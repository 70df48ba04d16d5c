/*
 * Injects GuidelineGrantPermissionActivity's members through its generated component the first
 * time a context becomes available, and sends ViewModel creation through HiltViewModelFactories.
 * One lazily built ActivityComponentManager serves injection, generatedComponent() and the
 * SavedStateHandleHolder. onCreate fetches that holder after the superclass has created the
 * activity, and onDestroy clears it.
 */
package com.elnetra.featuremain.ui.guidelinepermission;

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

/**
 * Base for the storage-permission guide built directly on AppCompatActivity; it asks the generated
 * component to inject the activity as soon as a context is available.
 */
public abstract class Hilt_GuidelineGrantPermissionActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that another
   * thread has already published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the component manager in onCreate. It stays null until then, which is why onDestroy
   * checks it.
   */
  public SavedStateHandleHolder viewModelComponent;

  // Set once the activity's members have been injected.
  public boolean injected = false;

  public Hilt_GuidelineGrantPermissionActivity(int layoutId) {
    super(layoutId);
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The flag makes a second context-available callback skip injection, so members are
            // injected once per instance.
            if (!injected) {
              injected = true;
              ((GuidelineGrantPermissionActivity_GeneratedInjector) generatedComponent())
                  .injectGuidelineGrantPermissionActivity(
                      (GuidelineGrantPermissionActivity) Hilt_GuidelineGrantPermissionActivity.this);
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
    // Wraps the superclass's default factory, so ViewModelProvider calls without an explicit
    // factory go through HiltViewModelFactories.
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
    // Only an invalid holder is given this activity's default CreationExtras; a valid one keeps
    // the extras it already has.
    if (viewModelComponent.isInvalid()) {
      viewModelComponent.setExtras((CreationExtras) getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelComponent != null) {
      viewModelComponent.clear();
    }
  }
}
