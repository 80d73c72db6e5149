/*
 * Zero-argument function that returns the default ViewModelProvider.Factory for a fragment's view
 * model. It resolves the owner from a shared lazy value. If that owner offers a default factory,
 * that factory is used; otherwise the fragment's own default factory is returned. caseIndex only
 * chooses which fragment class the fallback casts to, and LocaleSettingsFragment passes it, with
 * index 0, as the factory producer of its ViewModelLazy.
 */
package app.ui.locale;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.alretia.features.genericappautostart.system.GenericAppAutostartGuideFragment;
import sk.quarofen.lornevia.alretia.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

import androidx.fragment.app.Fragment;

import app.config.about.AboutLibsFragment;

public final class FragmentViewModelOwnerSupplier extends Lambda implements Function0 {
    /**
     * Selects the fallback cast: 0 LocaleSettingsFragment, 1 ConfigTimeParametersFragment, 2
     * AppBatteryOptimizationGuideFragment, 3 AppThemePickerDialog, 4 AboutLibsFragment, 5
     * GenericAppAutostartGuideFragment, 6 ScreenSaverConfigFragment, and any other value
     * GenericBatteryOptimizationGuideFragment.
     */
    public final int caseIndex;
    public final Fragment fragment;
    /**
     * Declared as Object, but every branch casts it back to kotlin.Lazy, which is what the
     * constructor receives.
     */
    public final Object ownerLazy;

    public FragmentViewModelOwnerSupplier(Fragment fragment, Lazy ownerLazy, int i) {
        // Arity 0 matches Function0: invoke() takes no arguments.
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The branches are identical except for the class named in the fallback cast.
        switch (caseIndex) {
            case 0: {
                // Reading the lazy value here creates the owner on the first invoke if nothing has
                // read it yet, and later reads return the same owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory, or one that
                // returns null, leads to the fallback below.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // The cast runs only on the fallback path, so a caseIndex that does not match the
                // fragment passed in throws ClassCastException only when the owner offers no
                // factory.
                return factory == null ? ((LocaleSettingsFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((ConfigTimeParametersFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((AppBatteryOptimizationGuideFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((AppThemePickerDialog) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((AboutLibsFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((GenericAppAutostartGuideFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((ScreenSaverConfigFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
            // Catches index 7 and every unexpected value, including negatives, so an out-of-range
            // index still yields a factory.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((GenericBatteryOptimizationGuideFragment) this.fragment).getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
