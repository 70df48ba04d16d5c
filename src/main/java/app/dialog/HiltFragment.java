/*
 * Base bottom-sheet fragment that wires the dependency-injection component into one of two
 * concrete sheets, chosen by mode. On attach it checks that the fragment is not reattached to a
 * different activity, wraps the context in a ComponentContextWrapper, and then injects lazy
 * providers once. The component holder is built lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and context lookups see the
 * fragment's component. Both mode branches run the same steps; only the component and target casts
 * differ.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bottomsheet.RequireNetworkBottomSheet;
import app.di.AppComponent;
import app.di.MainComponent;
import app.di2.InjectProvider;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.screen.BaseBottomSheetFragment;
import app.viewmodel.HiltViewModelFactories;
import bottomsheet.BottomSheetComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dialogs.ConfirmDialogComponent;

public abstract class HiltFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
   /**
    * Built on the first attach or getContext call and reused afterwards; onAttach(Activity) treats
    * null as a first attach.
    */
   public ComponentContextWrapper contextWrapper;
   /**
    * Holds the FragmentGetContextFix flag for the first context; when it is true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean contextDisabled;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a holder that another
    * thread has fully published.
    */
   public volatile FragmentComponentHolder componentManager;
   public final Object lock;
   /**
    * Makes inject run only once, so reattaching to the same activity does not reassign the lazy
    * fields.
    */
   public boolean injected;
   // 0 serves ExitAppConfirmDialog, any other value RequireNetworkBottomSheet
   public final int mode;

   /**
    * layoutId goes to the base sheet. mode decides which subclass the casts in inject expect, so a
    * wrong mode throws ClassCastException there.
    */
   public HiltFragment(int layoutId, int mode) {
      super(layoutId);
      this.mode = mode;
      this.contextDisabled = false;
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper and reads the flag only while no wrapper exists, so the fragment stays
    * bound to the first context it saw.
    */
   public void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ComponentContextWrapper(context, this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Same steps as initContextWrapper; the non-zero mode paths call this one.
    */
   public void initContextWrapperForFragment() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ComponentContextWrapper(context, this);
         this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Resolves the component, casts it to the mode's interface and then to MainComponent to reach
    * appComponent, and assigns one provider lazy to each target field, with the same pairing in
    * both modes.
    */
   public final void inject() {
      switch (this.mode) {
         case 0:
            if (!this.injected) {
               // The flag is set before the casts, so even if a cast throws, injection is not
               // retried on the next attach.
               this.injected = true;
               ConfirmDialogComponent component = (ConfirmDialogComponent)this.generatedComponent();
               // This cast requires a mode-0 instance to be an ExitAppConfirmDialog; the fields
               // are then assigned through the base type.
               BaseBottomSheetFragment target = (ExitAppConfirmDialog)this;
               AppComponent appComponent = ((MainComponent)component).appComponent;
               target.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
               target.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
               target.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
               target.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
               target.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
               target.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
            }
            break;
         default:
            if (!this.injected) {
               this.injected = true;
               BottomSheetComponent component = (BottomSheetComponent)this.generatedComponent();
               BaseBottomSheetFragment target = (RequireNetworkBottomSheet)this;
               AppComponent appComponent = ((MainComponent)component).appComponent;
               target.appPreferencesLazy = InjectProvider.lazy(appComponent.prefsProvider);
               target.adsManagerLazy = InjectProvider.lazy(appComponent.sessionProvider);
               target.analyticsManagerLazy = InjectProvider.lazy(appComponent.repoProvider);
               target.remoteConfigRepositoryLazy = InjectProvider.lazy(appComponent.contextProvider);
               target.networkConnectionManagerLazy = InjectProvider.lazy(appComponent.analyticsProvider);
               target.appExecutorsLazy = InjectProvider.lazy(appComponent.adProvider);
            }
            break;
      }

   }

   /**
    * Wraps the base fragment's default factory with HiltViewModelFactories for this fragment; both
    * modes do the same thing.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      switch (this.mode) {
         case 0:
            factory = HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            break;
         default:
            factory = HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
      }

      return factory;
   }

   /**
    * At most one holder exists per fragment: if two threads both pass the outer check, both take
    * the lock, and the second one finds the first one's holder at the inner check.
    */
   @Override
   public final Object generatedComponent() {
      switch (this.mode) {
         case 0:
            // created lazily under the lock, checked twice
            if (this.componentManager == null) {
               Object lock = this.lock;
               synchronized(lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentHolder(this);
                  }
               }
            }

            return this.componentManager.generatedComponent();
         default:
            if (this.componentManager == null) {
               Object lock = this.lock;
               synchronized(lock) {
                  if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentHolder(this);
                  }
               }
            }

            return this.componentManager.generatedComponent();
      }
   }

   /**
    * Clones the base inflater into a ComponentContextWrapper, so views inflated for this fragment
    * get the wrapper as their context.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result;
      switch (this.mode) {
         case 0: {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            ComponentContextWrapper wrapper = new ComponentContextWrapper(inflater, this);
            result = inflater.cloneInContext(wrapper);
            break;
         }
         default: {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            ComponentContextWrapper wrapper = new ComponentContextWrapper(inflater, this);
            result = inflater.cloneInContext(wrapper);
         }
      }

      return result;
   }

   /**
    * Deprecated Activity overload. A null wrapper means a first attach; otherwise the wrapper's
    * activity must be the new one, so reattaching a kept instance to another activity fails
    * checkState before any injection.
    */
   @Override
   public final void onAttach(Activity activity) {
      switch (this.mode) {
         case 0: {
            super.onAttach(activity);
            ComponentContextWrapper wrapper = this.contextWrapper;
            boolean sameContext;
            if (wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity) {
               sameContext = true;
            } else {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapper();
            this.inject();
            break;
         }
         default: {
            super.onAttach(activity);
            ComponentContextWrapper wrapper = this.contextWrapper;
            boolean sameContext;
            if (wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity) {
               sameContext = true;
            } else {
               sameContext = false;
            }

            Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initContextWrapperForFragment();
            this.inject();
         }
      }

   }

   /**
    * The Context overload does no activity check; it only builds the wrapper if needed and
    * injects, and both steps do nothing after their first run.
    */
   @Override
   public final void onAttach(Context context) {
      switch (this.mode) {
         case 0:
            super.onAttach(context);
            this.initContextWrapper();
            this.inject();
            break;
         default:
            super.onAttach(context);
            this.initContextWrapperForFragment();
            this.inject();
      }

   }

   /**
    * Returns null while detached unless the flag was set; otherwise it builds the wrapper if
    * needed and returns it instead of the raw context. Example: base context null and flag false
    * gives null, and a present base context gives the wrapper.
    */
   @Override
   public final Context getContext() {
      Context context;
      switch (this.mode) {
         case 0:
            if (super.getContext() == null && !this.contextDisabled) {
               context = null;
            } else {
               this.initContextWrapper();
               context = this.contextWrapper;
            }
            break;
         default:
            if (super.getContext() == null && !this.contextDisabled) {
               context = null;
            } else {
               this.initContextWrapperForFragment();
               context = this.contextWrapper;
            }
      }

      return context;
   }
}
