/*
 * Gives a family of fragments one shared injection base. It lazily builds a per-fragment component
 * holder and wraps the host context in a ComponentContextWrapper. On attach it fills one
 * subclass's fields from the providers of the component's AppComponent. Each attach runs
 * super.onAttach, then an initViewComponentManager method that creates the wrapper once and
 * records needsContextCheck, then injectOnce, which casts generatedComponent() and this to the
 * types tied to injectionIndex. getContext hands out that same wrapper, and onGetLayoutInflater
 * clones the inflater around a fresh wrapper. Every switch outside injectOnce runs equivalent code
 * in all its cases, so injectionIndex only changes which fields get injected.
 */
package app.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingManager;
import app.di.AppComponent;
import app.di.MainComponent;
import app.di2.InjectProvider;
import app.featuremain.ui.RecoveryAlbumFragment;
import app.home.RestoreCompleteFragment;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.screen.FilterHost;
import app.setting.SettingFragment;
import app.viewmodel.HiltViewModelFactories;
import app.detail2.ScreenshotFileDetailFragment;
import app.feature.FeatureFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import duplicates.DuplicateFilesFragment;
import feed.FeedComponent;
import filedetail.FileDetailComponent;
import history.HistoryComponent;
import home.HomeComponent;
import mainscreen.FeatureMainComponentEntry;
import mainscreen.MainScreenComponent;
import media.MediaDetailComponent;
import photos.PhotosComponent;
import recovery.albumdetail.AlbumDetailFragment;
import report.ReportComponent;
import restore.RestoreComponent;
import restore.RestoreViewComponent;
import restore.ui.RestoreFragment;
import restore.ui.RestoredFileFragment;
import scancomplete.ScanCompleteComponent;
import scancomplete.ScanCompleteFragment;
import scanner.ScannerComponent;
import screenshotlist.WelneZaFragment;
import settings.SettingsComponent;
import sylevik.AnalyzeStorageFragment;
import sylevik.SyleVikComponent;
import thumbnail.ThumbnailComponent;
import viewer.GalleryFragmentComponent;

/**
 * Shared injecting base for several fragments; {@code injectionIndex} selects which
 * fragment's members are filled from the component.
 */
public abstract class HiltFragmentBase
        extends FilterHost
        implements GeneratedComponentManager {

    /**
     * Created by whichever initViewComponentManager method runs first and never reset in this
     * class, so it keeps wrapping the context seen on that first call. getContext returns this
     * object, and onAttach(Activity) compares the activity behind it with each new activity.
     */
    public ComponentContextWrapper viewComponentManager;
    /**
     * Volatile because generatedComponent() reads it outside the lock. Without volatile, another
     * thread could see a non-null reference to a holder whose construction is not yet visible to
     * it.
     */
    public volatile FragmentComponentHolder fragmentComponentManager;
    /**
     * Fixed per instance by the subclass constructor, and it must match the concrete subclass.
     * injectOnce casts this to the fragment type tied to the index, so a mismatched value fails
     * with ClassCastException on first attach. Any value outside 0..17 takes the default branch,
     * which expects a RecoveryAlbumFragment.
     */
    public final int injectionIndex;
    /**
     * Starts false and is written only when the wrapper is first created, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled on the host context at that moment. It
     * is never recomputed. While false, getContext reports null whenever there is no host context.
     * Once true, getContext keeps returning the wrapper even after detach.
     */
    public boolean needsContextCheck;
    /**
     * Monitor for the double-checked creation in generatedComponent. A separate object is used, so
     * code that locks the fragment itself does not hold up holder creation.
     */
    public final Object componentLock;
    /**
     * Guard for injectOnce. It is read and written without a lock; within this class injectOnce is
     * reached only from the two onAttach overloads.
     */
    public boolean injected;

    /**
     * superIndex is passed unchanged to the FilterHost constructor and is not read anywhere in
     * this class; injectionIndex is kept here and drives every switch below.
     */
    public HiltFragmentBase(int superIndex, int injectionIndex) {
        super(superIndex);
        this.injectionIndex = injectionIndex;
        // Stays false until the first initViewComponentManager call, so until then the context
        // flag plays no part in getContext.
        this.needsContextCheck = false;
        // One lock per instance, so two fragments never wait on each other while building their
        // component holders.
        this.componentLock = new Object();
        // The wrapper, the holder and the injected fields all start unset and are created on
        // demand by the attach and accessor paths.
        this.injected = false;
    }

/**
 * The default branch and cases 0 to 16 run the same double-checked lazy creation, so
 * injectionIndex has no effect here. The first caller builds a FragmentComponentHolder around this
 * fragment under componentLock. Later callers skip the lock once the volatile field is set. Every
 * call then delegates to the holder's own generatedComponent outside the lock, so whatever caching
 * happens beyond this point belongs to the holder.
 */
@Override
    public final Object generatedComponent() {
        switch (injectionIndex) {
            // Also serves index 17 and any value outside 0 to 16, because no explicit case exists
            // for them in this switch.
            default: {
                // Unlocked first check: after creation this path costs one volatile read and never
                // touches the lock.
                if (fragmentComponentManager == null) {
                    // Two threads can both see null above. The lock lets only one of them go on to
                    // build the holder at a time.
                    synchronized (componentLock) {
                        // The second check inside the lock makes the thread that lost the race see
                        // the holder the winner stored, so it does not replace it and all callers
                        // share one holder.
                        if (fragmentComponentManager == null) {
                            // Passing this lets the holder reach the fragment it serves; the
                            // holder is built once per fragment instance.
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                // Read from the field rather than a local. This class never clears it once set, so
                // it is non-null here on every path.
                return fragmentComponentManager.generatedComponent();
            }
            // Cases 0 to 16 repeat the default body word for word. A change to holder creation
            // must be copied into all eighteen blocks, or the indexes will behave differently.
            case 0: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 1: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 2: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 3: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 4: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 5: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 6: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 7: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 8: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 9: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 10: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 11: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 12: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 13: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 14: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 15: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
            case 16: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.generatedComponent();
            }
        }
    }

    /**
     * Every branch builds a fresh factory on each call from
     * HiltViewModelFactories.createForFragment, given this fragment and the superclass's default
     * factory, which is also fetched again on each call. Nothing is cached here, so two calls can
     * return different factory objects.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (injectionIndex) {
            // The default branch takes index 17 and out-of-range values; its body matches cases 0
            // to 16 exactly.
            default:
                // The superclass factory is passed in as the second argument, so the created
                // factory receives both this fragment and the inherited default.
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 0:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
            case 16:
                // Last explicit case; the same call as every branch above.
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Returns the injection-aware wrapper instead of the raw host context. Null comes back only
     * while needsContextCheck is false and the host context is null, for example before the first
     * attach. Each case calls a differently numbered initViewComponentManager method, but all
     * eighteen of those methods have the same body, so the index does not change the result.
     */
    @Override
    public Context getContext() {
        switch (injectionIndex) {
            default:
                // Both conditions are needed for null. With a live host context the wrapper is
                // made or reused. With needsContextCheck true the wrapper already exists, because
                // only the init methods set that flag, and they set the wrapper in the same step.
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                // Default, which also covers index 17, uses initViewComponentManager6. It creates
                // the wrapper only if none exists yet, so repeated getContext calls return the
                // same object.
                initViewComponentManager6();
                // Non-null after the init call, because the wrapper constructor runs whenever the
                // field was null.
                return viewComponentManager;
            case 0:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                // Index 0 maps to initViewComponentManager7. Indexes 0 to 10 map to methods 7 to
                // 17, and indexes 11 to 16 wrap around to methods 0 to 5.
                initViewComponentManager7();
                return viewComponentManager;
            case 1:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager8();
                return viewComponentManager;
            case 2:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager9();
                return viewComponentManager;
            case 3:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager10();
                return viewComponentManager;
            case 4:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager11();
                return viewComponentManager;
            case 5:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager12();
                return viewComponentManager;
            case 6:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager13();
                return viewComponentManager;
            case 7:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager14();
                return viewComponentManager;
            case 8:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager15();
                return viewComponentManager;
            case 9:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager16();
                return viewComponentManager;
            case 10:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager17();
                return viewComponentManager;
            case 11:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                // Index 11 wraps around to initViewComponentManager0, the first of the six
                // wrapped-around indexes.
                initViewComponentManager0();
                return viewComponentManager;
            case 12:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager1();
                return viewComponentManager;
            case 13:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager2();
                return viewComponentManager;
            case 14:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager3();
                return viewComponentManager;
            case 15:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                initViewComponentManager4();
                return viewComponentManager;
            case 16:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                // With default taking method 6, each of methods 0 to 17 has exactly one caller
                // index in this switch, and the two onAttach switches use the same mapping.
                initViewComponentManager5();
                return viewComponentManager;
        }
    }

/**
 * Activity overload of attach. It calls the superclass first, then checks that any wrapper made on
 * an earlier attach belongs to this same activity, then creates the wrapper if it is missing and
 * injects once. Every case runs these same steps; only the name of the init method differs, and
 * those bodies are identical.
 */
@Override
    public void onAttach(Activity activity) {
        switch (injectionIndex) {
            default: {
                // The superclass attach runs first in every case, before the state check, wrapper
                // creation and injection.
                super.onAttach(activity);
                // On a first attach viewComponentManager is null, so the check passes. On a
                // re-attach, findActivity gets the activity behind the existing wrapper and
                // compares it by reference with the new one. Example: attach to activity A,
                // detach, then attach to a new activity B; the wrapper still wraps A, so
                // checkState throws before any injection runs.
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                // Reached for index 17 and out-of-range values. The wrapper is created only on the
                // first attach, so a re-attach to the same activity keeps the old wrapper.
                initViewComponentManager6();
                // Runs once the wrapper exists; on a second attach it returns at once because
                // injected is already true.
                injectOnce();
                return;
            }
            case 0: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                // Index 0, the RecoveryAlbumDetailFragment path, creates its wrapper through
                // initViewComponentManager7, as getContext does for this index.
                initViewComponentManager7();
                injectOnce();
                return;
            }
            case 1: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager8();
                injectOnce();
                return;
            }
            case 2: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager9();
                injectOnce();
                return;
            }
            case 3: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager10();
                injectOnce();
                return;
            }
            case 4: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager11();
                injectOnce();
                return;
            }
            case 5: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager12();
                injectOnce();
                return;
            }
            case 6: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager13();
                injectOnce();
                return;
            }
            case 7: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager14();
                injectOnce();
                return;
            }
            case 8: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager15();
                injectOnce();
                return;
            }
            case 9: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager16();
                injectOnce();
                return;
            }
            case 10: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                // Index 10 takes initViewComponentManager17, the highest-numbered method; index 11
                // below wraps to method 0.
                initViewComponentManager17();
                injectOnce();
                return;
            }
            case 11: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager0();
                injectOnce();
                return;
            }
            case 12: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager1();
                injectOnce();
                return;
            }
            case 13: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager2();
                injectOnce();
                return;
            }
            case 14: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager3();
                injectOnce();
                return;
            }
            case 15: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager4();
                injectOnce();
                return;
            }
            case 16: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                // Last explicit case; it behaves exactly like the default block apart from the
                // init method's name.
                initViewComponentManager5();
                injectOnce();
                return;
            }
        }
    }

/**
 * Context overload of attach. It runs the same superclass-first, wrapper, then injection sequence
 * as the Activity overload, using the same index-to-method mapping, but without the same-activity
 * check, so a re-attach through this path keeps the old wrapper. If both overloads run for one
 * attach, the null check in the init method and the injected flag still yield one wrapper and one
 * injection.
 */
@Override
    public void onAttach(Context context) {
        switch (injectionIndex) {
            default: {
                // The superclass attach runs first here too, so the wrapper and the injection
                // always follow it.
                super.onAttach(context);
                initViewComponentManager6();
                // Does nothing if either overload has already injected this instance.
                injectOnce();
                return;
            }
            case 0: {
                super.onAttach(context);
                // Index 0 uses initViewComponentManager7 here, the same method getContext and the
                // Activity overload call for index 0.
                initViewComponentManager7();
                injectOnce();
                return;
            }
            case 1: {
                super.onAttach(context);
                initViewComponentManager8();
                injectOnce();
                return;
            }
            case 2: {
                super.onAttach(context);
                initViewComponentManager9();
                injectOnce();
                return;
            }
            case 3: {
                super.onAttach(context);
                initViewComponentManager10();
                injectOnce();
                return;
            }
            case 4: {
                super.onAttach(context);
                initViewComponentManager11();
                injectOnce();
                return;
            }
            case 5: {
                super.onAttach(context);
                initViewComponentManager12();
                injectOnce();
                return;
            }
            case 6: {
                super.onAttach(context);
                initViewComponentManager13();
                injectOnce();
                return;
            }
            case 7: {
                super.onAttach(context);
                initViewComponentManager14();
                injectOnce();
                return;
            }
            case 8: {
                super.onAttach(context);
                initViewComponentManager15();
                injectOnce();
                return;
            }
            case 9: {
                super.onAttach(context);
                initViewComponentManager16();
                injectOnce();
                return;
            }
            case 10: {
                super.onAttach(context);
                initViewComponentManager17();
                injectOnce();
                return;
            }
            case 11: {
                super.onAttach(context);
                // Index 11, the AnalyzeStorageFragment path, wraps around to
                // initViewComponentManager0.
                initViewComponentManager0();
                injectOnce();
                return;
            }
            case 12: {
                super.onAttach(context);
                initViewComponentManager1();
                injectOnce();
                return;
            }
            case 13: {
                super.onAttach(context);
                initViewComponentManager2();
                injectOnce();
                return;
            }
            case 14: {
                super.onAttach(context);
                initViewComponentManager3();
                injectOnce();
                return;
            }
            case 15: {
                super.onAttach(context);
                initViewComponentManager4();
                injectOnce();
                return;
            }
            case 16: {
                super.onAttach(context);
                initViewComponentManager5();
                injectOnce();
                return;
            }
        }
    }

/**
 * Every case builds a new ComponentContextWrapper around the superclass inflater and returns a
 * clone of that inflater bound to it, so views inflated for this fragment get the wrapper as their
 * context. That wrapper is separate from viewComponentManager and is not stored, so each call
 * creates a new one.
 */
@Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (injectionIndex) {
            default: {
                // The superclass supplies the base inflater; cloneInContext then copies it and
                // points the copy at the new context.
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // This wrapper is built from the inflater, while the init methods build theirs
                // from super.getContext(); both pass this fragment as the second argument.
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            // Cases 0 to 16 repeat the default body; none of them caches the wrapper, so inflating
            // twice gives two distinct wrappers.
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Creates the shared wrapper at most once. If viewComponentManager is already set, nothing
     * happens, needsContextCheck included, so the flag keeps the value from the first creation.
     * Within this class it is used for injectionIndex 11, the AnalyzeStorageFragment path, from
     * getContext and both onAttach overloads.
     */
    public void initViewComponentManager0() {
        if (viewComponentManager == null) {
            // Whatever super.getContext() returns at this moment is the context the wrapper keeps
            // for the rest of the fragment's life.
            Context context = super.getContext();
            // The wrapper is assigned before the flag below; both writes happen only on this
            // first-creation path.
            viewComponentManager = new ComponentContextWrapper(context, this);
            // Reads super.getContext() again rather than the local variable, with no step in
            // between, so both calls see the same host state.
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as initViewComponentManager0. Within this class it is called for injectionIndex
     * 12, the AlbumDetailFragment path, so a change here must be copied to all eighteen init
     * methods.
     */
    public void initViewComponentManager1() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is reached for injectionIndex 13, the
     * app.detail3.FileDetailFragment path, from getContext and both attach overloads.
     */
    public void initViewComponentManager2() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 14, the
     * DuplicateFilesFragment path; the first caller fixes both the wrapper and needsContextCheck.
     */
    public void initViewComponentManager3() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is called for injectionIndex 15, the FeatureFragment
     * path; later calls find the wrapper set and return without changes.
     */
    public void initViewComponentManager4() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 16, the
     * app.detail4.FileDetailFragment path, the last of the wrapped-around indexes.
     */
    public void initViewComponentManager5() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is reached through every default branch: index 17, the
     * DuplicateCompleteFragment path, and any value above 16 or below 0.
     */
    public void initViewComponentManager6() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is called for injectionIndex 0, the
     * RecoveryAlbumDetailFragment path, the start of the unwrapped part of the mapping.
     */
    public void initViewComponentManager7() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 1, the
     * app.gallery.FileDetailFragment path.
     */
    public void initViewComponentManager8() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is called for injectionIndex 2, the
     * RestoreCompleteFragment path, from getContext and both attach overloads.
     */
    public void initViewComponentManager9() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 3, the ScanCompleteFragment
     * path; it runs at most once per fragment in effect, since later calls see the wrapper set.
     */
    public void initViewComponentManager10() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is reached for injectionIndex 4, the
     * app.detail.FileDetailFragment path.
     */
    public void initViewComponentManager11() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is called for injectionIndex 5, the RestoreFragment
     * path.
     */
    public void initViewComponentManager12() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 6, the RestoredFileFragment
     * path.
     */
    public void initViewComponentManager13() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is reached for injectionIndex 7, the WelneZaFragment
     * path.
     */
    public void initViewComponentManager14() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is called for injectionIndex 8, the
     * ScreenshotFileDetailFragment path.
     */
    public void initViewComponentManager15() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is used for injectionIndex 9, the
     * welneza.RemoveScreenshotCompleteFragment path.
     */
    public void initViewComponentManager16() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical body. Within this class it is reached for injectionIndex 10, the SettingFragment
     * path, the highest method number in the mapping.
     */
    public void initViewComponentManager17() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

/**
 * Fills the subclass's injected fields once per instance. It sets injected first, then casts the
 * result of generatedComponent() to the component type for injectionIndex and this to the matching
 * fragment class. It reads appComponent through a MainComponent cast and assigns six Lazy fields
 * from six AppComponent providers; index 10 also fetches a BillingManager. This is the only switch
 * in the class with a case 17 and the only one whose branches differ.
 */
public void injectOnce() {
        if (!injected) {
            // Set before the work, so if a cast below throws, the flag stays true and later
            // attaches do not retry injection.
            injected = true;
            // Index to fragment type: 0 RecoveryAlbumDetail, 1 Gallery, 2 RestoreComplete, 3
            // ScanComplete, 4 Detail, 5 Restore, 6 RestoredFile, 7 WelneZa, 8
            // ScreenshotFileDetail, 9 Remover, 10 Setting, 11 AnalyzeStorage, 12 AlbumDetail, 13
            // Detail3, 14 DuplicateFiles, 15 Feature, 16 Detail4, anything else RecoveryAlbum.
            // Each branch's casts hold only for that pairing.
            switch (injectionIndex) {
                default:
                    // generatedComponent() may create the component holder here if nothing has asked for it yet.
                    // Both casts must hold: the component must be a MainScreenComponent that is
                    // also a MainComponent, and this must be a RecoveryAlbumFragment.
                    MainScreenComponent component = (MainScreenComponent) generatedComponent();
                    final RecoveryAlbumFragment thisObj = (RecoveryAlbumFragment) this;
                    // appComponent is a field read once from the MainComponent view of the
                    // component and reused for all six providers below.
                    AppComponent app = ((MainComponent) component).appComponent;
                    // Every branch uses the same pairing, in order: prefsProvider, repoProvider,
                    // sessionProvider, contextProvider, analyticsProvider and adProvider go to
                    // appPreferencesLazy, analyticsManagerLazy, adsManagerLazy,
                    // remoteConfigRepositoryLazy, networkConnectionManagerLazy and
                    // appExecutorsLazy. Keep every branch in step when changing one.
                    thisObj.appPreferencesLazy = InjectProvider.lazy(app.prefsProvider);
                    thisObj.analyticsManagerLazy = InjectProvider.lazy(app.repoProvider);
                    thisObj.adsManagerLazy = InjectProvider.lazy(app.sessionProvider);
                    thisObj.remoteConfigRepositoryLazy = InjectProvider.lazy(app.contextProvider);
                    thisObj.networkConnectionManagerLazy = InjectProvider.lazy(app.analyticsProvider);
                    thisObj.appExecutorsLazy = InjectProvider.lazy(app.adProvider);
                    // Needed because default comes first in source order; without it, control
                    // would fall into case 17 and attempt the DuplicateCompleteFragment cast.
                    break;
                case 17:
                    // duplicatecomplete.DuplicateCompleteFragment; every other switch here treats
                    // 17 like its default branch.
                    MainComponent component19 = (MainComponent) generatedComponent();
                    // Unlike the other branches, the component is cast straight to MainComponent
                    // with no screen-specific type, so for index 17 only that cast and this one
                    // have to hold.
                    final duplicatecomplete.DuplicateCompleteFragment thisObj19 = (duplicatecomplete.DuplicateCompleteFragment) this;
                    AppComponent app19 = component19.appComponent;
                    thisObj19.appPreferencesLazy = InjectProvider.lazy(app19.prefsProvider);
                    thisObj19.analyticsManagerLazy = InjectProvider.lazy(app19.repoProvider);
                    thisObj19.adsManagerLazy = InjectProvider.lazy(app19.sessionProvider);
                    thisObj19.remoteConfigRepositoryLazy = InjectProvider.lazy(app19.contextProvider);
                    thisObj19.networkConnectionManagerLazy = InjectProvider.lazy(app19.analyticsProvider);
                    thisObj19.appExecutorsLazy = InjectProvider.lazy(app19.adProvider);
                    break;
                // Index 0 requires the component to be an AppFragmentComponent that is also a
                // MainComponent, and this to be a RecoveryAlbumDetailFragment.
                case 0:
                    AppFragmentComponent component2 = (AppFragmentComponent) generatedComponent();
                    final RecoveryAlbumDetailFragment thisObj2 = (RecoveryAlbumDetailFragment) this;
                    AppComponent app2 = ((MainComponent) component2).appComponent;
                    thisObj2.appPreferencesLazy = InjectProvider.lazy(app2.prefsProvider);
                    thisObj2.analyticsManagerLazy = InjectProvider.lazy(app2.repoProvider);
                    thisObj2.adsManagerLazy = InjectProvider.lazy(app2.sessionProvider);
                    thisObj2.remoteConfigRepositoryLazy = InjectProvider.lazy(app2.contextProvider);
                    thisObj2.networkConnectionManagerLazy = InjectProvider.lazy(app2.analyticsProvider);
                    thisObj2.appExecutorsLazy = InjectProvider.lazy(app2.adProvider);
                    break;
                // Index 1 pairs GalleryFragmentComponent with app.gallery.FileDetailFragment.
                // Fully qualified names are used because FileDetailFragment classes from four
                // packages appear in this switch, at indexes 1, 4, 13 and 16.
                case 1:
                    GalleryFragmentComponent component3 = (GalleryFragmentComponent) generatedComponent();
                    final app.gallery.FileDetailFragment thisObj3 = (app.gallery.FileDetailFragment) this;
                    AppComponent app3 = ((MainComponent) component3).appComponent;
                    thisObj3.appPreferencesLazy = InjectProvider.lazy(app3.prefsProvider);
                    thisObj3.analyticsManagerLazy = InjectProvider.lazy(app3.repoProvider);
                    thisObj3.adsManagerLazy = InjectProvider.lazy(app3.sessionProvider);
                    thisObj3.remoteConfigRepositoryLazy = InjectProvider.lazy(app3.contextProvider);
                    thisObj3.networkConnectionManagerLazy = InjectProvider.lazy(app3.analyticsProvider);
                    thisObj3.appExecutorsLazy = InjectProvider.lazy(app3.adProvider);
                    break;
                // Index 2 pairs HomeComponent with RestoreCompleteFragment; both casts must hold,
                // along with the MainComponent cast.
                case 2:
                    HomeComponent component4 = (HomeComponent) generatedComponent();
                    final RestoreCompleteFragment thisObj4 = (RestoreCompleteFragment) this;
                    AppComponent app4 = ((MainComponent) component4).appComponent;
                    thisObj4.appPreferencesLazy = InjectProvider.lazy(app4.prefsProvider);
                    thisObj4.analyticsManagerLazy = InjectProvider.lazy(app4.repoProvider);
                    thisObj4.adsManagerLazy = InjectProvider.lazy(app4.sessionProvider);
                    thisObj4.remoteConfigRepositoryLazy = InjectProvider.lazy(app4.contextProvider);
                    thisObj4.networkConnectionManagerLazy = InjectProvider.lazy(app4.analyticsProvider);
                    thisObj4.appExecutorsLazy = InjectProvider.lazy(app4.adProvider);
                    break;
                // Index 3 pairs ScanCompleteComponent with ScanCompleteFragment and uses the same
                // six-provider pairing.
                case 3:
                    ScanCompleteComponent component5 = (ScanCompleteComponent) generatedComponent();
                    final ScanCompleteFragment thisObj5 = (ScanCompleteFragment) this;
                    AppComponent app5 = ((MainComponent) component5).appComponent;
                    thisObj5.appPreferencesLazy = InjectProvider.lazy(app5.prefsProvider);
                    thisObj5.analyticsManagerLazy = InjectProvider.lazy(app5.repoProvider);
                    thisObj5.adsManagerLazy = InjectProvider.lazy(app5.sessionProvider);
                    thisObj5.remoteConfigRepositoryLazy = InjectProvider.lazy(app5.contextProvider);
                    thisObj5.networkConnectionManagerLazy = InjectProvider.lazy(app5.analyticsProvider);
                    thisObj5.appExecutorsLazy = InjectProvider.lazy(app5.adProvider);
                    break;
                // Index 4 pairs ThumbnailComponent with app.detail.FileDetailFragment.
                case 4:
                    ThumbnailComponent component6 = (ThumbnailComponent) generatedComponent();
                    final app.detail.FileDetailFragment thisObj6 = (app.detail.FileDetailFragment) this;
                    AppComponent app6 = ((MainComponent) component6).appComponent;
                    thisObj6.appPreferencesLazy = InjectProvider.lazy(app6.prefsProvider);
                    thisObj6.analyticsManagerLazy = InjectProvider.lazy(app6.repoProvider);
                    thisObj6.adsManagerLazy = InjectProvider.lazy(app6.sessionProvider);
                    thisObj6.remoteConfigRepositoryLazy = InjectProvider.lazy(app6.contextProvider);
                    thisObj6.networkConnectionManagerLazy = InjectProvider.lazy(app6.analyticsProvider);
                    thisObj6.appExecutorsLazy = InjectProvider.lazy(app6.adProvider);
                    break;
                // Index 5 pairs RestoreComponent with RestoreFragment.
                case 5:
                    RestoreComponent component7 = (RestoreComponent) generatedComponent();
                    final RestoreFragment thisObj7 = (RestoreFragment) this;
                    AppComponent app7 = ((MainComponent) component7).appComponent;
                    thisObj7.appPreferencesLazy = InjectProvider.lazy(app7.prefsProvider);
                    thisObj7.analyticsManagerLazy = InjectProvider.lazy(app7.repoProvider);
                    thisObj7.adsManagerLazy = InjectProvider.lazy(app7.sessionProvider);
                    thisObj7.remoteConfigRepositoryLazy = InjectProvider.lazy(app7.contextProvider);
                    thisObj7.networkConnectionManagerLazy = InjectProvider.lazy(app7.analyticsProvider);
                    thisObj7.appExecutorsLazy = InjectProvider.lazy(app7.adProvider);
                    break;
                // Index 6 pairs RestoreViewComponent with RestoredFileFragment.
                case 6:
                    RestoreViewComponent component8 = (RestoreViewComponent) generatedComponent();
                    final RestoredFileFragment thisObj8 = (RestoredFileFragment) this;
                    AppComponent app8 = ((MainComponent) component8).appComponent;
                    thisObj8.appPreferencesLazy = InjectProvider.lazy(app8.prefsProvider);
                    thisObj8.analyticsManagerLazy = InjectProvider.lazy(app8.repoProvider);
                    thisObj8.adsManagerLazy = InjectProvider.lazy(app8.sessionProvider);
                    thisObj8.remoteConfigRepositoryLazy = InjectProvider.lazy(app8.contextProvider);
                    thisObj8.networkConnectionManagerLazy = InjectProvider.lazy(app8.analyticsProvider);
                    thisObj8.appExecutorsLazy = InjectProvider.lazy(app8.adProvider);
                    break;
                // Index 7 pairs HistoryComponent with WelneZaFragment.
                case 7:
                    HistoryComponent component9 = (HistoryComponent) generatedComponent();
                    final WelneZaFragment thisObj9 = (WelneZaFragment) this;
                    AppComponent app9 = ((MainComponent) component9).appComponent;
                    thisObj9.appPreferencesLazy = InjectProvider.lazy(app9.prefsProvider);
                    thisObj9.analyticsManagerLazy = InjectProvider.lazy(app9.repoProvider);
                    thisObj9.adsManagerLazy = InjectProvider.lazy(app9.sessionProvider);
                    thisObj9.remoteConfigRepositoryLazy = InjectProvider.lazy(app9.contextProvider);
                    thisObj9.networkConnectionManagerLazy = InjectProvider.lazy(app9.analyticsProvider);
                    thisObj9.appExecutorsLazy = InjectProvider.lazy(app9.adProvider);
                    break;
                // Index 8 pairs FileDetailComponent with ScreenshotFileDetailFragment.
                case 8:
                    FileDetailComponent component10 = (FileDetailComponent) generatedComponent();
                    final ScreenshotFileDetailFragment thisObj10 = (ScreenshotFileDetailFragment) this;
                    AppComponent app10 = ((MainComponent) component10).appComponent;
                    thisObj10.appPreferencesLazy = InjectProvider.lazy(app10.prefsProvider);
                    thisObj10.analyticsManagerLazy = InjectProvider.lazy(app10.repoProvider);
                    thisObj10.adsManagerLazy = InjectProvider.lazy(app10.sessionProvider);
                    thisObj10.remoteConfigRepositoryLazy = InjectProvider.lazy(app10.contextProvider);
                    thisObj10.networkConnectionManagerLazy = InjectProvider.lazy(app10.analyticsProvider);
                    thisObj10.appExecutorsLazy = InjectProvider.lazy(app10.adProvider);
                    break;
                // Index 9 pairs PhotosComponent with welneza.RemoveScreenshotCompleteFragment,
                // which is named in full because it has no import.
                case 9:
                    PhotosComponent component11 = (PhotosComponent) generatedComponent();
                    final welneza.RemoveScreenshotCompleteFragment thisObj11 = (welneza.RemoveScreenshotCompleteFragment) this;
                    AppComponent app11 = ((MainComponent) component11).appComponent;
                    thisObj11.appPreferencesLazy = InjectProvider.lazy(app11.prefsProvider);
                    thisObj11.analyticsManagerLazy = InjectProvider.lazy(app11.repoProvider);
                    thisObj11.adsManagerLazy = InjectProvider.lazy(app11.sessionProvider);
                    thisObj11.remoteConfigRepositoryLazy = InjectProvider.lazy(app11.contextProvider);
                    thisObj11.networkConnectionManagerLazy = InjectProvider.lazy(app11.analyticsProvider);
                    thisObj11.appExecutorsLazy = InjectProvider.lazy(app11.adProvider);
                    break;
                // Index 10 is the one branch with a seventh dependency, billingManager, besides
                // the six shared fields.
                case 10:
                    SettingsComponent component12 = (SettingsComponent) generatedComponent();
                    final SettingFragment thisObj12 = (SettingFragment) this;
                    AppComponent app12 = ((MainComponent) component12).appComponent;
                    thisObj12.appPreferencesLazy = InjectProvider.lazy(app12.prefsProvider);
                    thisObj12.analyticsManagerLazy = InjectProvider.lazy(app12.repoProvider);
                    thisObj12.adsManagerLazy = InjectProvider.lazy(app12.sessionProvider);
                    thisObj12.remoteConfigRepositoryLazy = InjectProvider.lazy(app12.contextProvider);
                    thisObj12.networkConnectionManagerLazy = InjectProvider.lazy(app12.analyticsProvider);
                    thisObj12.appExecutorsLazy = InjectProvider.lazy(app12.adProvider);
                    // The only dependency fetched eagerly: billingProvider.get() runs during
                    // attach for index 10. Its result is cast to BillingManager, so a provider
                    // yielding another type fails at attach rather than on first use.
                    thisObj12.billingManager = (BillingManager) app12.billingProvider.get();
                    break;
                // Index 11 pairs SyleVikComponent with AnalyzeStorageFragment.
                case 11:
                    SyleVikComponent component13 = (SyleVikComponent) generatedComponent();
                    final AnalyzeStorageFragment thisObj13 = (AnalyzeStorageFragment) this;
                    AppComponent app13 = ((MainComponent) component13).appComponent;
                    thisObj13.appPreferencesLazy = InjectProvider.lazy(app13.prefsProvider);
                    thisObj13.analyticsManagerLazy = InjectProvider.lazy(app13.repoProvider);
                    thisObj13.adsManagerLazy = InjectProvider.lazy(app13.sessionProvider);
                    thisObj13.remoteConfigRepositoryLazy = InjectProvider.lazy(app13.contextProvider);
                    thisObj13.networkConnectionManagerLazy = InjectProvider.lazy(app13.analyticsProvider);
                    thisObj13.appExecutorsLazy = InjectProvider.lazy(app13.adProvider);
                    break;
                // Index 12 pairs ReportComponent with AlbumDetailFragment from the
                // recovery.albumdetail package.
                case 12:
                    ReportComponent component14 = (ReportComponent) generatedComponent();
                    final AlbumDetailFragment thisObj14 = (AlbumDetailFragment) this;
                    AppComponent app14 = ((MainComponent) component14).appComponent;
                    thisObj14.appPreferencesLazy = InjectProvider.lazy(app14.prefsProvider);
                    thisObj14.analyticsManagerLazy = InjectProvider.lazy(app14.repoProvider);
                    thisObj14.adsManagerLazy = InjectProvider.lazy(app14.sessionProvider);
                    thisObj14.remoteConfigRepositoryLazy = InjectProvider.lazy(app14.contextProvider);
                    thisObj14.networkConnectionManagerLazy = InjectProvider.lazy(app14.analyticsProvider);
                    thisObj14.appExecutorsLazy = InjectProvider.lazy(app14.adProvider);
                    break;
                // Index 13 pairs MediaDetailComponent with app.detail3.FileDetailFragment.
                case 13:
                    MediaDetailComponent component15 = (MediaDetailComponent) generatedComponent();
                    final app.detail3.FileDetailFragment thisObj15 = (app.detail3.FileDetailFragment) this;
                    AppComponent app15 = ((MainComponent) component15).appComponent;
                    thisObj15.appPreferencesLazy = InjectProvider.lazy(app15.prefsProvider);
                    thisObj15.analyticsManagerLazy = InjectProvider.lazy(app15.repoProvider);
                    thisObj15.adsManagerLazy = InjectProvider.lazy(app15.sessionProvider);
                    thisObj15.remoteConfigRepositoryLazy = InjectProvider.lazy(app15.contextProvider);
                    thisObj15.networkConnectionManagerLazy = InjectProvider.lazy(app15.analyticsProvider);
                    thisObj15.appExecutorsLazy = InjectProvider.lazy(app15.adProvider);
                    break;
                // Index 14 pairs ScannerComponent with DuplicateFilesFragment.
                case 14:
                    ScannerComponent component16 = (ScannerComponent) generatedComponent();
                    final DuplicateFilesFragment thisObj16 = (DuplicateFilesFragment) this;
                    AppComponent app16 = ((MainComponent) component16).appComponent;
                    thisObj16.appPreferencesLazy = InjectProvider.lazy(app16.prefsProvider);
                    thisObj16.analyticsManagerLazy = InjectProvider.lazy(app16.repoProvider);
                    thisObj16.adsManagerLazy = InjectProvider.lazy(app16.sessionProvider);
                    thisObj16.remoteConfigRepositoryLazy = InjectProvider.lazy(app16.contextProvider);
                    thisObj16.networkConnectionManagerLazy = InjectProvider.lazy(app16.analyticsProvider);
                    thisObj16.appExecutorsLazy = InjectProvider.lazy(app16.adProvider);
                    break;
                // Index 15 pairs FeatureMainComponentEntry with FeatureFragment; despite the name,
                // the component must still also be a MainComponent.
                case 15:
                    FeatureMainComponentEntry component17 = (FeatureMainComponentEntry) generatedComponent();
                    final FeatureFragment thisObj17 = (FeatureFragment) this;
                    AppComponent app17 = ((MainComponent) component17).appComponent;
                    thisObj17.appPreferencesLazy = InjectProvider.lazy(app17.prefsProvider);
                    thisObj17.analyticsManagerLazy = InjectProvider.lazy(app17.repoProvider);
                    thisObj17.adsManagerLazy = InjectProvider.lazy(app17.sessionProvider);
                    thisObj17.remoteConfigRepositoryLazy = InjectProvider.lazy(app17.contextProvider);
                    thisObj17.networkConnectionManagerLazy = InjectProvider.lazy(app17.analyticsProvider);
                    thisObj17.appExecutorsLazy = InjectProvider.lazy(app17.adProvider);
                    break;
                // Index 16, the last explicit case, pairs FeedComponent with
                // app.detail4.FileDetailFragment.
                case 16:
                    FeedComponent component18 = (FeedComponent) generatedComponent();
                    final app.detail4.FileDetailFragment thisObj18 = (app.detail4.FileDetailFragment) this;
                    AppComponent app18 = ((MainComponent) component18).appComponent;
                    thisObj18.appPreferencesLazy = InjectProvider.lazy(app18.prefsProvider);
                    thisObj18.analyticsManagerLazy = InjectProvider.lazy(app18.repoProvider);
                    thisObj18.adsManagerLazy = InjectProvider.lazy(app18.sessionProvider);
                    thisObj18.remoteConfigRepositoryLazy = InjectProvider.lazy(app18.contextProvider);
                    thisObj18.networkConnectionManagerLazy = InjectProvider.lazy(app18.analyticsProvider);
                    thisObj18.appExecutorsLazy = InjectProvider.lazy(app18.adProvider);
                    // No case follows, so this break only ends the switch.
                    break;
            }
        }
    }
}
