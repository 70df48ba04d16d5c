/*
 * Narrows Hilt's view model component builder by redeclaring its two setters with @BindsInstance,
 * which binds the given handle and lifecycle as instances inside the built component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;

public interface ComponentBuilder extends ViewModelComponentBuilder {

  @Override
  ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

  @Override
  ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle owner);
}
