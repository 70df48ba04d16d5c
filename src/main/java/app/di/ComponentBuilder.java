package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;

import builders.BuilderBase;
import owners.ViewModelOwner;

/**
 * Narrows the inherited builder setters; both values are bound as instances into the built
 * component.
 */
public interface ComponentBuilder extends BuilderBase {

  /**
   * Supplies the handle that view models later read through
   * ActivityRetainedComponent.savedStateHandle.
   */
  @Override
  BuilderBase savedStateHandle(@BindsInstance SavedStateHandle handle);

  @Override
  BuilderBase owner(@BindsInstance ViewModelOwner owner);
}
