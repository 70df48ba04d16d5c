package app.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingManager;
import app.di.AppComponent;
import app.di.MainComponent;
import app.gallery.GalleryComponent;
import app.gallery.GalleryFragment;
import app.home.RestoreCompleteComponent;
import app.home.RestoreCompleteFragment;
import app.inject.ComponentContextWrapper;
import app.inject.FragmentComponentHolder;
import app.provider.LazyProviders;
import app.screen.FilterHost;
import app.setting.SettingComponent;
import app.setting.SettingFragment;
import app.util.ContextUtils;
import app.viewmodel.HiltViewModelFactories;
import sylevik.AnalyzeStorageFragment;
import sylevik.AnalyzeStorageComponent;
import app.detail.DetailComponent;
import app.detail.DetailFragment;
import app.detail2.ScreenshotFileDetailComponent;
import app.detail2.ScreenshotFileDetailFragment;
import app.detail3.Detail3Component;
import app.detail3.Detail3Fragment;
import app.detail4.Detail4Component;
import app.detail4.Detail4Fragment;
import app.feature.FeatureComponent;
import app.feature.FeatureFragment;
import app.featuremain.ui.RecoveryAlbumFragment;
import app.featuremain.ui.RecoveryAlbumComponent;
import duplicates.DuplicateFilesFragment;
import duplicates.DuplicateFilesComponent;
import recovery.albumdetail.AlbumDetailFragment;
import recovery.albumdetail.AlbumDetailComponent;
import restore.ui.RestoreComponent;
import restore.ui.RestoreFragment;
import restore.ui.RestoredFileComponent;
import restore.ui.RestoredFileFragment;
import scancomplete.ScanCompleteComponent;
import scancomplete.ScanCompleteFragment;
import screenshotlist.WelneZaComponent;
import screenshotlist.WelneZaFragment;
import welneza.RemoverComponent;
import welneza.RemoverFragment;
import yh.b_2;
import yh.c_2;

/**
 * Shared injecting base for several fragments; {@code injectionIndex} selects which
 * fragment's members are filled from the component.
 */
public abstract class IntroV3NativeFullAdFragment
        extends FilterHost
        implements b_2 {

    /**
     * Created at most once per instance by an initViewComponentManager method and never cleared
     * here. It stays bound to the context the fragment first attached with. getContext returns
     * this object in place of the raw host context.
     */
    public ComponentContextWrapper viewComponentManager;
    /**
     * Volatile because j() reads it outside the lock. Without volatile, another thread could see a
     * non-null reference to a holder whose construction is not yet visible to it.
     */
    public volatile FragmentComponentHolder fragmentComponentManager;
    /**
     * Fixed per instance by the subclass constructor, and it must match the concrete subclass.
     * injectOnce casts this to the fragment type tied to the index, so a mismatched value fails
     * with ClassCastException on first attach. Any value outside 0..16 takes the default branch,
     * which expects a RecoveryAlbumFragment.
     */
    public final int injectionIndex;
    /**
     * Starts false and is written only when the wrapper is first created, from
     * ContextUtils.isValidContext on the host context at that moment. It is never recomputed.
     * While false, getContext reports null whenever there is no host context. Once true,
     * getContext keeps returning the wrapper even after detach.
     */
    public boolean needsContextCheck;
    /**
     * Dedicated monitor for creating fragmentComponentManager. It is final so all threads lock on
     * the same object.
     */
    public final Object componentLock;
    /**
     * Guards injectOnce so injection is attempted at most once per instance. No lock protects it;
     * it relies on attach callbacks arriving on one thread.
     */
    public boolean injected;

    /**
     * injectionIndex selects the injection branch and must correspond to the concrete subclass;
     * see the field.
     */
    public IntroV3NativeFullAdFragment(int superIndex, int injectionIndex) {
        super(superIndex);
        this.injectionIndex = injectionIndex;
        this.needsContextCheck = false;
        this.componentLock = new Object();
        this.injected = false;
    }

/**
 * Returns this fragment's component through its holder, creating the holder on first use. Every
 * branch does the same work, so injectionIndex has no effect here.
 */
@Override
    public final Object j() {
        switch (injectionIndex) {
            default: {
                // Double-checked locking. The unlocked read keeps the common path free of
                // synchronization. The second read inside the lock stops two threads that both saw
                // null from each building a holder. Removing either read loses one of these
                // properties.
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                // Reached only with a non-null holder; the component comes from the holder on
                // every call.
                return fragmentComponentManager.j();
            }
            case 0: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 1: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 2: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 3: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 4: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 5: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 6: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 7: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 8: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 9: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 10: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 11: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 12: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 13: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 14: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 15: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
            case 16: {
                if (fragmentComponentManager == null) {
                    synchronized (componentLock) {
                        if (fragmentComponentManager == null) {
                            fragmentComponentManager = new FragmentComponentHolder(this);
                        }
                    }
                }
                return fragmentComponentManager.j();
            }
        }
    }

    /**
     * Wraps the superclass's default factory so view models requested from this fragment go
     * through HiltViewModelFactories. The super factory is fetched on every call, not cached, and
     * every index takes the same path.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (injectionIndex) {
            default:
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
                return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Hands out the component-aware wrapper rather than the raw host context, so code that asks
     * this fragment for a context gets the wrapper.
     */
    @Override
    public Context getContext() {
        // Every branch has the same body; only the init method differs, and those all behave
        // alike. The mapping is shifted: index 11 calls init 0 and numbers rise from there, so 16
        // calls 5, 0 calls 7, 10 calls 17, and the default calls 6.
        switch (injectionIndex) {
            default:
                // With no host context and the flag still false, this reports null as a detached
                // fragment would. Callers must handle null. Once the flag is true, the wrapper is
                // returned even without a host.
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
                // Creates the wrapper from super.getContext() on first call; otherwise it is a
                // no-op.
                initViewComponentManager6();
                return viewComponentManager;
            case 0:
                if (super.getContext() == null && !needsContextCheck) {
                    return null;
                }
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
                initViewComponentManager5();
                return viewComponentManager;
        }
    }

@Override
    public void onAttach(Activity activity) {
        switch (injectionIndex) {
            default: {
                // Calls super first so the host context is set before the wrapper is built from
                // super.getContext(). Building the wrapper earlier would wrap whatever context the
                // superclass held before attach.
                super.onAttach(activity);
                // The condition is false only when a wrapper already exists and unwraps to an
                // activity other than the one now attaching, as with a retained fragment
                // reattached to a new activity. The wrapper is never rebuilt, so without this
                // check it would keep pointing at the old activity.
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                // No-op when the wrapper already exists, for example after the other onAttach
                // overload has run.
                initViewComponentManager6();
                // Runs after the wrapper is set, so getContext already returns it while members
                // are being filled.
                injectOnce();
                return;
            }
            case 0: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager7();
                injectOnce();
                return;
            }
            case 1: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager8();
                injectOnce();
                return;
            }
            case 2: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager9();
                injectOnce();
                return;
            }
            case 3: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager10();
                injectOnce();
                return;
            }
            case 4: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager11();
                injectOnce();
                return;
            }
            case 5: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager12();
                injectOnce();
                return;
            }
            case 6: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager13();
                injectOnce();
                return;
            }
            case 7: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager14();
                injectOnce();
                return;
            }
            case 8: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager15();
                injectOnce();
                return;
            }
            case 9: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager16();
                injectOnce();
                return;
            }
            case 10: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager17();
                injectOnce();
                return;
            }
            case 11: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager0();
                injectOnce();
                return;
            }
            case 12: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager1();
                injectOnce();
                return;
            }
            case 13: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager2();
                injectOnce();
                return;
            }
            case 14: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager3();
                injectOnce();
                return;
            }
            case 15: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager4();
                injectOnce();
                return;
            }
            case 16: {
                super.onAttach(activity);
                c_2.a(viewComponentManager == null || FragmentComponentHolder.unwrapActivity(viewComponentManager) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should "
                                + "not be retained.");
                initViewComponentManager5();
                injectOnce();
                return;
            }
        }
    }

/**
 * Both onAttach overloads can run for a single attach. The null check in the init methods and the
 * injected flag make the second run a no-op, so the order between the two overloads does not
 * matter. This overload skips the retention check done in the Activity overload.
 */
@Override
    public void onAttach(Context context) {
        switch (injectionIndex) {
            default: {
                // The super call must come first here too, before the wrapper reads
                // super.getContext().
                super.onAttach(context);
                initViewComponentManager6();
                injectOnce();
                return;
            }
            case 0: {
                super.onAttach(context);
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
 * Clones the inflater so views inflated by this fragment get a context built from the inflater and
 * this fragment. The superclass's inflater itself is left as it was. A new wrapper and clone are
 * made on every call, unlike viewComponentManager, which is made once.
 */
@Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (injectionIndex) {
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
            }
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
     * Builds the wrapper at most once. It reads super.getContext(), not getContext(), because the
     * override calls back into an init method. While viewComponentManager is still null, that call
     * would recurse without end.
     */
    public void initViewComponentManager0() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            // Taken once, when the wrapper is created. Later context changes do not update it.
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    /**
     * initViewComponentManager1 through 17 repeat the body of initViewComponentManager0 exactly.
     * Changing one without the others would make context behavior depend on injectionIndex.
     */
    public void initViewComponentManager1() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager2() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager3() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager4() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager5() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager6() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager7() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager8() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager9() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager10() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager11() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager12() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager13() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager14() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager15() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager16() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

    public void initViewComponentManager17() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            this.needsContextCheck = ContextUtils.isValidContext(super.getContext());
        }
    }

/**
 * Fills the subclass's provider fields from the app component, reached through this fragment's
 * component. It is called only from onAttach, after the wrapper exists.
 */
public void injectOnce() {
        if (!injected) {
            // The flag is set before any work. If a cast or provider call below throws, injected
            // stays true, later attaches do not retry, and the fields stay unset.
            injected = true;
            // Index to fragment type: 0 RecoveryAlbumDetail, 1 Gallery, 2 RestoreComplete, 3
            // ScanComplete, 4 Detail, 5 Restore, 6 RestoredFile, 7 WelneZa, 8
            // ScreenshotFileDetail, 9 Remover, 10 Setting, 11 AnalyzeStorage, 12 AlbumDetail, 13
            // Detail3, 14 DuplicateFiles, 15 Feature, 16 Detail4, anything else RecoveryAlbum.
            // Each branch's casts hold only for that pairing.
            switch (injectionIndex) {
                default:
                    // j() may create the component holder here if nothing has asked for it yet.
                    // Both casts must hold: the component must be a RecoveryAlbumComponent that is
                    // also a MainComponent, and this must be a RecoveryAlbumFragment.
                    RecoveryAlbumComponent component = (RecoveryAlbumComponent) j();
                    final RecoveryAlbumFragment thisObj = (RecoveryAlbumFragment) this;
                    // Every branch reads appComponent from a MainComponent, so all fragment types
                    // draw from the same app-level providers.
                    AppComponent app = ((MainComponent) component).appComponent;
                    // Wrapping in a lazy provider defers creating each dependency until the
                    // fragment first asks for it. Attach therefore constructs none of these six.
                    thisObj.repositoryProvider = LazyProviders.asLazy(app.prefsProvider);
                    thisObj.viewModelProvider = LazyProviders.asLazy(app.repoProvider);
                    thisObj.trackerProvider = LazyProviders.asLazy(app.sessionProvider);
                    thisObj.adsProvider = LazyProviders.asLazy(app.contextProvider);
                    thisObj.sessionProvider = LazyProviders.asLazy(app.analyticsProvider);
                    thisObj.prefsProvider = LazyProviders.asLazy(app.adProvider);
                    break;
                case 0:
                    // Index 0 uses AppFragmentComponent and RecoveryAlbumDetailFragment, which are
                    // referenced here without imports and so belong to this package.
                    AppFragmentComponent component2 = (AppFragmentComponent) j();
                    final RecoveryAlbumDetailFragment thisObj2 = (RecoveryAlbumDetailFragment) this;
                    AppComponent app2 = ((MainComponent) component2).appComponent;
                    thisObj2.repositoryProvider = LazyProviders.asLazy(app2.prefsProvider);
                    thisObj2.viewModelProvider = LazyProviders.asLazy(app2.repoProvider);
                    thisObj2.trackerProvider = LazyProviders.asLazy(app2.sessionProvider);
                    thisObj2.adsProvider = LazyProviders.asLazy(app2.contextProvider);
                    thisObj2.sessionProvider = LazyProviders.asLazy(app2.analyticsProvider);
                    thisObj2.prefsProvider = LazyProviders.asLazy(app2.adProvider);
                    break;
                case 1:
                    GalleryComponent component3 = (GalleryComponent) j();
                    final GalleryFragment thisObj3 = (GalleryFragment) this;
                    AppComponent app3 = ((MainComponent) component3).appComponent;
                    thisObj3.repositoryProvider = LazyProviders.asLazy(app3.prefsProvider);
                    thisObj3.viewModelProvider = LazyProviders.asLazy(app3.repoProvider);
                    thisObj3.trackerProvider = LazyProviders.asLazy(app3.sessionProvider);
                    thisObj3.adsProvider = LazyProviders.asLazy(app3.contextProvider);
                    thisObj3.sessionProvider = LazyProviders.asLazy(app3.analyticsProvider);
                    thisObj3.prefsProvider = LazyProviders.asLazy(app3.adProvider);
                    break;
                case 2:
                    RestoreCompleteComponent component4 = (RestoreCompleteComponent) j();
                    final RestoreCompleteFragment thisObj4 = (RestoreCompleteFragment) this;
                    AppComponent app4 = ((MainComponent) component4).appComponent;
                    thisObj4.repositoryProvider = LazyProviders.asLazy(app4.prefsProvider);
                    thisObj4.viewModelProvider = LazyProviders.asLazy(app4.repoProvider);
                    thisObj4.trackerProvider = LazyProviders.asLazy(app4.sessionProvider);
                    thisObj4.adsProvider = LazyProviders.asLazy(app4.contextProvider);
                    thisObj4.sessionProvider = LazyProviders.asLazy(app4.analyticsProvider);
                    thisObj4.prefsProvider = LazyProviders.asLazy(app4.adProvider);
                    break;
                case 3:
                    ScanCompleteComponent component5 = (ScanCompleteComponent) j();
                    final ScanCompleteFragment thisObj5 = (ScanCompleteFragment) this;
                    AppComponent app5 = ((MainComponent) component5).appComponent;
                    thisObj5.repositoryProvider = LazyProviders.asLazy(app5.prefsProvider);
                    thisObj5.viewModelProvider = LazyProviders.asLazy(app5.repoProvider);
                    thisObj5.trackerProvider = LazyProviders.asLazy(app5.sessionProvider);
                    thisObj5.adsProvider = LazyProviders.asLazy(app5.contextProvider);
                    thisObj5.sessionProvider = LazyProviders.asLazy(app5.analyticsProvider);
                    thisObj5.prefsProvider = LazyProviders.asLazy(app5.adProvider);
                    break;
                case 4:
                    DetailComponent component6 = (DetailComponent) j();
                    final DetailFragment thisObj6 = (DetailFragment) this;
                    AppComponent app6 = ((MainComponent) component6).appComponent;
                    thisObj6.repositoryProvider = LazyProviders.asLazy(app6.prefsProvider);
                    thisObj6.viewModelProvider = LazyProviders.asLazy(app6.repoProvider);
                    thisObj6.trackerProvider = LazyProviders.asLazy(app6.sessionProvider);
                    thisObj6.adsProvider = LazyProviders.asLazy(app6.contextProvider);
                    thisObj6.sessionProvider = LazyProviders.asLazy(app6.analyticsProvider);
                    thisObj6.prefsProvider = LazyProviders.asLazy(app6.adProvider);
                    break;
                case 5:
                    RestoreComponent component7 = (RestoreComponent) j();
                    final RestoreFragment thisObj7 = (RestoreFragment) this;
                    AppComponent app7 = ((MainComponent) component7).appComponent;
                    thisObj7.repositoryProvider = LazyProviders.asLazy(app7.prefsProvider);
                    thisObj7.viewModelProvider = LazyProviders.asLazy(app7.repoProvider);
                    thisObj7.trackerProvider = LazyProviders.asLazy(app7.sessionProvider);
                    thisObj7.adsProvider = LazyProviders.asLazy(app7.contextProvider);
                    thisObj7.sessionProvider = LazyProviders.asLazy(app7.analyticsProvider);
                    thisObj7.prefsProvider = LazyProviders.asLazy(app7.adProvider);
                    break;
                case 6:
                    RestoredFileComponent component8 = (RestoredFileComponent) j();
                    final RestoredFileFragment thisObj8 = (RestoredFileFragment) this;
                    AppComponent app8 = ((MainComponent) component8).appComponent;
                    thisObj8.repositoryProvider = LazyProviders.asLazy(app8.prefsProvider);
                    thisObj8.viewModelProvider = LazyProviders.asLazy(app8.repoProvider);
                    thisObj8.trackerProvider = LazyProviders.asLazy(app8.sessionProvider);
                    thisObj8.adsProvider = LazyProviders.asLazy(app8.contextProvider);
                    thisObj8.sessionProvider = LazyProviders.asLazy(app8.analyticsProvider);
                    thisObj8.prefsProvider = LazyProviders.asLazy(app8.adProvider);
                    break;
                case 7:
                    WelneZaComponent component9 = (WelneZaComponent) j();
                    final WelneZaFragment thisObj9 = (WelneZaFragment) this;
                    AppComponent app9 = ((MainComponent) component9).appComponent;
                    thisObj9.repositoryProvider = LazyProviders.asLazy(app9.prefsProvider);
                    thisObj9.viewModelProvider = LazyProviders.asLazy(app9.repoProvider);
                    thisObj9.trackerProvider = LazyProviders.asLazy(app9.sessionProvider);
                    thisObj9.adsProvider = LazyProviders.asLazy(app9.contextProvider);
                    thisObj9.sessionProvider = LazyProviders.asLazy(app9.analyticsProvider);
                    thisObj9.prefsProvider = LazyProviders.asLazy(app9.adProvider);
                    break;
                case 8:
                    ScreenshotFileDetailComponent component10 = (ScreenshotFileDetailComponent) j();
                    final ScreenshotFileDetailFragment thisObj10 = (ScreenshotFileDetailFragment) this;
                    AppComponent app10 = ((MainComponent) component10).appComponent;
                    thisObj10.repositoryProvider = LazyProviders.asLazy(app10.prefsProvider);
                    thisObj10.viewModelProvider = LazyProviders.asLazy(app10.repoProvider);
                    thisObj10.trackerProvider = LazyProviders.asLazy(app10.sessionProvider);
                    thisObj10.adsProvider = LazyProviders.asLazy(app10.contextProvider);
                    thisObj10.sessionProvider = LazyProviders.asLazy(app10.analyticsProvider);
                    thisObj10.prefsProvider = LazyProviders.asLazy(app10.adProvider);
                    break;
                case 9:
                    RemoverComponent component11 = (RemoverComponent) j();
                    final RemoverFragment thisObj11 = (RemoverFragment) this;
                    AppComponent app11 = ((MainComponent) component11).appComponent;
                    thisObj11.repositoryProvider = LazyProviders.asLazy(app11.prefsProvider);
                    thisObj11.viewModelProvider = LazyProviders.asLazy(app11.repoProvider);
                    thisObj11.trackerProvider = LazyProviders.asLazy(app11.sessionProvider);
                    thisObj11.adsProvider = LazyProviders.asLazy(app11.contextProvider);
                    thisObj11.sessionProvider = LazyProviders.asLazy(app11.analyticsProvider);
                    thisObj11.prefsProvider = LazyProviders.asLazy(app11.adProvider);
                    break;
                case 10:
                    SettingComponent component12 = (SettingComponent) j();
                    final SettingFragment thisObj12 = (SettingFragment) this;
                    AppComponent app12 = ((MainComponent) component12).appComponent;
                    thisObj12.repositoryProvider = LazyProviders.asLazy(app12.prefsProvider);
                    thisObj12.viewModelProvider = LazyProviders.asLazy(app12.repoProvider);
                    thisObj12.trackerProvider = LazyProviders.asLazy(app12.sessionProvider);
                    thisObj12.adsProvider = LazyProviders.asLazy(app12.contextProvider);
                    thisObj12.sessionProvider = LazyProviders.asLazy(app12.analyticsProvider);
                    thisObj12.prefsProvider = LazyProviders.asLazy(app12.adProvider);
                    // The only dependency fetched eagerly: billingProvider.get() runs during
                    // attach for index 10. Its result is cast to BillingManager, so a provider
                    // yielding another type fails at attach rather than on first use.
                    thisObj12.billingManager = (BillingManager) app12.billingProvider.get();
                    break;
                case 11:
                    AnalyzeStorageComponent component13 = (AnalyzeStorageComponent) j();
                    final AnalyzeStorageFragment thisObj13 = (AnalyzeStorageFragment) this;
                    AppComponent app13 = ((MainComponent) component13).appComponent;
                    thisObj13.repositoryProvider = LazyProviders.asLazy(app13.prefsProvider);
                    thisObj13.viewModelProvider = LazyProviders.asLazy(app13.repoProvider);
                    thisObj13.trackerProvider = LazyProviders.asLazy(app13.sessionProvider);
                    thisObj13.adsProvider = LazyProviders.asLazy(app13.contextProvider);
                    thisObj13.sessionProvider = LazyProviders.asLazy(app13.analyticsProvider);
                    thisObj13.prefsProvider = LazyProviders.asLazy(app13.adProvider);
                    break;
                case 12:
                    AlbumDetailComponent component14 = (AlbumDetailComponent) j();
                    final AlbumDetailFragment thisObj14 = (AlbumDetailFragment) this;
                    AppComponent app14 = ((MainComponent) component14).appComponent;
                    thisObj14.repositoryProvider = LazyProviders.asLazy(app14.prefsProvider);
                    thisObj14.viewModelProvider = LazyProviders.asLazy(app14.repoProvider);
                    thisObj14.trackerProvider = LazyProviders.asLazy(app14.sessionProvider);
                    thisObj14.adsProvider = LazyProviders.asLazy(app14.contextProvider);
                    thisObj14.sessionProvider = LazyProviders.asLazy(app14.analyticsProvider);
                    thisObj14.prefsProvider = LazyProviders.asLazy(app14.adProvider);
                    break;
                case 13:
                    Detail3Component component15 = (Detail3Component) j();
                    final Detail3Fragment thisObj15 = (Detail3Fragment) this;
                    AppComponent app15 = ((MainComponent) component15).appComponent;
                    thisObj15.repositoryProvider = LazyProviders.asLazy(app15.prefsProvider);
                    thisObj15.viewModelProvider = LazyProviders.asLazy(app15.repoProvider);
                    thisObj15.trackerProvider = LazyProviders.asLazy(app15.sessionProvider);
                    thisObj15.adsProvider = LazyProviders.asLazy(app15.contextProvider);
                    thisObj15.sessionProvider = LazyProviders.asLazy(app15.analyticsProvider);
                    thisObj15.prefsProvider = LazyProviders.asLazy(app15.adProvider);
                    break;
                case 14:
                    DuplicateFilesComponent component16 = (DuplicateFilesComponent) j();
                    final DuplicateFilesFragment thisObj16 = (DuplicateFilesFragment) this;
                    AppComponent app16 = ((MainComponent) component16).appComponent;
                    thisObj16.repositoryProvider = LazyProviders.asLazy(app16.prefsProvider);
                    thisObj16.viewModelProvider = LazyProviders.asLazy(app16.repoProvider);
                    thisObj16.trackerProvider = LazyProviders.asLazy(app16.sessionProvider);
                    thisObj16.adsProvider = LazyProviders.asLazy(app16.contextProvider);
                    thisObj16.sessionProvider = LazyProviders.asLazy(app16.analyticsProvider);
                    thisObj16.prefsProvider = LazyProviders.asLazy(app16.adProvider);
                    break;
                case 15:
                    FeatureComponent component17 = (FeatureComponent) j();
                    final FeatureFragment thisObj17 = (FeatureFragment) this;
                    AppComponent app17 = ((MainComponent) component17).appComponent;
                    thisObj17.repositoryProvider = LazyProviders.asLazy(app17.prefsProvider);
                    thisObj17.viewModelProvider = LazyProviders.asLazy(app17.repoProvider);
                    thisObj17.trackerProvider = LazyProviders.asLazy(app17.sessionProvider);
                    thisObj17.adsProvider = LazyProviders.asLazy(app17.contextProvider);
                    thisObj17.sessionProvider = LazyProviders.asLazy(app17.analyticsProvider);
                    thisObj17.prefsProvider = LazyProviders.asLazy(app17.adProvider);
                    break;
                case 16:
                    Detail4Component component18 = (Detail4Component) j();
                    final Detail4Fragment thisObj18 = (Detail4Fragment) this;
                    AppComponent app18 = ((MainComponent) component18).appComponent;
                    thisObj18.repositoryProvider = LazyProviders.asLazy(app18.prefsProvider);
                    thisObj18.viewModelProvider = LazyProviders.asLazy(app18.repoProvider);
                    thisObj18.trackerProvider = LazyProviders.asLazy(app18.sessionProvider);
                    thisObj18.adsProvider = LazyProviders.asLazy(app18.contextProvider);
                    thisObj18.sessionProvider = LazyProviders.asLazy(app18.analyticsProvider);
                    thisObj18.prefsProvider = LazyProviders.asLazy(app18.adProvider);
                    break;
            }
        }
    }
}
