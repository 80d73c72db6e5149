/*
 * Runs one activity's setup once its context becomes available, choosing the work by an integer id
 * fixed at construction. For every id except 4, the held activity is cast to a matching Hilt_ type
 * and marked injected so the work runs once. Its component is then fetched, and dependencies,
 * mostly from the parent AppComponent, are copied into the concrete activity's fields. Id 4
 * injects nothing and instead wires up the activity's compat delegate. The id must fit the
 * activity's real type, or a cast throws ClassCastException.
 */
package app.ui.activities;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.analytics2.FirebaseEventLogger;
import app.background2.ForegroundObserverRegistrar;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import sk.quarofen.SimpleLorneViaWidget.Hilt_ConfigActivity;
import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity;
import sk.quarofen.lornevia.apppicker.activity.Hilt_ApplicationPickerActivity;
import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;
import sk.quarofen.lornevia.backup.activity.system.Hilt_BackupAndRestoreActivity;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.base.architecture.Hilt_DetailActivity;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.colorpicker.activity.Hilt_ColorPickerActivity;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.lornevia.fontpicker.activity.Hilt_FontPickerActivity;
import sk.quarofen.lornevia.purchases.ui.activity.system.Hilt_InAppPurchasesActivity;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.alretia.activity.system.Hilt_AlreTiaActivity;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.screensaver.ui.activity.system.Hilt_ScreenSaverSettingsActivity;
import sk.quarofen.lornevia.screensaver.ui.activity.system.ScreenSaverSettingsActivity;
import sk.quarofen.lornevia.welletro.activity.system.Hilt_WelleTroActivity;
import sk.quarofen.lornevia.welletro.activity.system.WelleTroActivity;
import sk.quarofen.lornevia.userguide.activity.Hilt_UserGuideActivity;
import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;
import sk.quarofen.lornevia.widget.widgetconfig.activity.system.Hilt_WidgetConfigActivity;
import sk.quarofen.lornevia.widget.widgetconfig.activity.system.WidgetConfigActivity;

import widget.preview.WidgetPreviewDependencies;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Every branch except id 4 casts this to a specific type, so it must match what its id
     * expects.
     */
    public final AppCompatActivity activity;
    /**
     * Picks the branch and never changes, so each listener serves one activity type; ids outside 0
     * to 11 fall to the default branch.
     */
    public final int injectorId;

    public ActivityInjector(AppCompatActivity appCompatActivity, int i) {
        this.injectorId = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Shared by the branches that set only the analytics field; branches that set more fields
        // declare their own local instead.
        AppComponent appComponent;
        // Every case ends in return, so none falls through into the next.
        switch (this.injectorId) {
            case 0:
                Hilt_WelleTroActivity hilt_WelleTroActivity = (Hilt_WelleTroActivity) this.activity;
                // A later call finds the flag already set and returns without touching any field,
                // so injection happens at most once per activity.
                if (!hilt_WelleTroActivity.injected) {
                    // The flag is set before the component is fetched, so an exception from
                    // generatedComponent or a cast below still leaves the activity marked
                    // injected.
                    hilt_WelleTroActivity.injected = true;
                    Object widgetPaints = hilt_WelleTroActivity.generatedComponent();
                    // The component must be a ViewModelComponent; here only its parent
                    // AppComponent supplies a value.
                    appComponent = ((ViewModelComponent) widgetPaints).parent;
                    ((WelleTroActivity) hilt_WelleTroActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            // Ids 1, 2, 3, 6, 9, 10 and 11 repeat the id 0 steps for their own activity type, each
            // setting only the analytics field from widgetProvider.
            case 1:
                Hilt_WidgetConfigActivity hilt_WidgetConfigActivity = (Hilt_WidgetConfigActivity) this.activity;
                if (!hilt_WidgetConfigActivity.injected) {
                    hilt_WidgetConfigActivity.injected = true;
                    Object widgetConfigComponent = hilt_WidgetConfigActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) widgetConfigComponent).parent;
                    ((WidgetConfigActivity) hilt_WidgetConfigActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 2:
                Hilt_InAppPurchasesActivity hilt_InAppPurchasesActivity = (Hilt_InAppPurchasesActivity) this.activity;
                if (!hilt_InAppPurchasesActivity.injected) {
                    hilt_InAppPurchasesActivity.injected = true;
                    Object inAppPurchasesComponent = hilt_InAppPurchasesActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) inAppPurchasesComponent).parent;
                    ((InAppPurchasesActivity) hilt_InAppPurchasesActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 3:
                Hilt_DetailActivity hilt_DetailActivity = (Hilt_DetailActivity) this.activity;
                if (!hilt_DetailActivity.injected) {
                    hilt_DetailActivity.injected = true;
                    Object detailComponent = hilt_DetailActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) detailComponent).parent;
                    ((DetailActivity) hilt_DetailActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 4:
                AppCompatActivity appCompatActivity = this.activity;
                // Id 4 injects nothing and accepts any AppCompatActivity. It wires up the
                // activity's compat delegate: the delegate becomes the view factory unless the
                // inflater already has one, then it is created with its saved state.
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns null on a fresh start and removes the entry
                // once it is read, so only the first call after a restore hands the delegate the
                // saved bundle.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 5:
                // Ids 5, 7 and 8 also set a second field, taken from the parent's
                // provideBillingHelper method rather than from a provider's get.
                Hilt_ApplicationPickerActivity hilt_ApplicationPickerActivity = (Hilt_ApplicationPickerActivity) this.activity;
                if (!hilt_ApplicationPickerActivity.injected) {
                    hilt_ApplicationPickerActivity.injected = true;
                    Object applicationPickerComponent = hilt_ApplicationPickerActivity.generatedComponent();
                    AppComponent appComponent2 = ((ViewModelComponent) applicationPickerComponent).parent;
                    ApplicationPickerActivity applicationPickerActivity = (ApplicationPickerActivity) hilt_ApplicationPickerActivity;
                    applicationPickerActivity.analytics = (FirebaseEventLogger) appComponent2.widgetProvider.get();
                    // The billing helper is requested anew on each first injection, after
                    // analytics is set.
                    applicationPickerActivity.productAdsRepository = appComponent2.provideBillingHelper();
                    return;
                }
                return;
            case 6:
                Hilt_UserGuideActivity hilt_UserGuideActivity = (Hilt_UserGuideActivity) this.activity;
                if (!hilt_UserGuideActivity.injected) {
                    hilt_UserGuideActivity.injected = true;
                    Object userGuideComponent = hilt_UserGuideActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) userGuideComponent).parent;
                    ((UserGuideActivity) hilt_UserGuideActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 7:
                Hilt_FontPickerActivity hilt_FontPickerActivity = (Hilt_FontPickerActivity) this.activity;
                if (!hilt_FontPickerActivity.injected) {
                    hilt_FontPickerActivity.injected = true;
                    Object fontPickerComponent = hilt_FontPickerActivity.generatedComponent();
                    AppComponent appComponent3 = ((ViewModelComponent) fontPickerComponent).parent;
                    FontPickerActivity fontPickerActivity = (FontPickerActivity) hilt_FontPickerActivity;
                    fontPickerActivity.analytics = (FirebaseEventLogger) appComponent3.widgetProvider.get();
                    fontPickerActivity.productAdsRepository = appComponent3.provideBillingHelper();
                    return;
                }
                return;
            case 8:
                Hilt_ColorPickerActivity hilt_ColorPickerActivity = (Hilt_ColorPickerActivity) this.activity;
                if (!hilt_ColorPickerActivity.injected) {
                    hilt_ColorPickerActivity.injected = true;
                    Object colorPickerComponent = hilt_ColorPickerActivity.generatedComponent();
                    AppComponent appComponent4 = ((ViewModelComponent) colorPickerComponent).parent;
                    ColorPickerActivity colorPickerActivity = (ColorPickerActivity) hilt_ColorPickerActivity;
                    colorPickerActivity.analytics = (FirebaseEventLogger) appComponent4.widgetProvider.get();
                    // Same source as the productAdsRepository of ids 5 and 7, but stored under a
                    // different field name.
                    colorPickerActivity.adsRepository = appComponent4.provideBillingHelper();
                    return;
                }
                return;
            case 9:
                Hilt_BackupAndRestoreActivity hilt_BackupAndRestoreActivity = (Hilt_BackupAndRestoreActivity) this.activity;
                if (!hilt_BackupAndRestoreActivity.injected) {
                    hilt_BackupAndRestoreActivity.injected = true;
                    Object backupAndRestoreComponent = hilt_BackupAndRestoreActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) backupAndRestoreComponent).parent;
                    ((BackupAndRestoreActivity) hilt_BackupAndRestoreActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 10:
                // Analytics-only branch; the id must refer to an activity of this Hilt_ type, or
                // the cast throws.
                Hilt_AlreTiaActivity hilt_AlreTiaActivity = (Hilt_AlreTiaActivity) this.activity;
                if (!hilt_AlreTiaActivity.injected) {
                    hilt_AlreTiaActivity.injected = true;
                    Object alreTiaComponent = hilt_AlreTiaActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) alreTiaComponent).parent;
                    ((AlreTiaActivity) hilt_AlreTiaActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            case 11:
                // Last analytics-only branch before the default; it follows the same once-only
                // flag rule.
                Hilt_ScreenSaverSettingsActivity hilt_ScreenSaverSettingsActivity = (Hilt_ScreenSaverSettingsActivity) this.activity;
                if (!hilt_ScreenSaverSettingsActivity.injected) {
                    hilt_ScreenSaverSettingsActivity.injected = true;
                    Object screenSaverSettingsComponent = hilt_ScreenSaverSettingsActivity.generatedComponent();
                    appComponent = ((ViewModelComponent) screenSaverSettingsComponent).parent;
                    ((ScreenSaverSettingsActivity) hilt_ScreenSaverSettingsActivity).analytics = (FirebaseEventLogger) appComponent.widgetProvider.get();
                    return;
                }
                return;
            // Reached for any id not listed above, negatives included, and expects the
            // configuration activity.
            default:
                Hilt_ConfigActivity hilt_ConfigActivity = (Hilt_ConfigActivity) this.activity;
                if (!hilt_ConfigActivity.injected) {
                    hilt_ConfigActivity.injected = true;
                    Object configComponent = hilt_ConfigActivity.generatedComponent();
                    // Kept in a local because this branch also reads the activity-level provider,
                    // not just the parent.
                    ViewModelComponent viewModelComponent = (ViewModelComponent) configComponent;
                    AppComponent appComponent5 = viewModelComponent.parent;
                    ConfigActivity configActivity = (ConfigActivity) hilt_ConfigActivity;
                    // The configuration activity gets five fields. widgetPreviewDependencies comes
                    // from this activity's own component provider, while the other four come from
                    // the app-level parent.
                    // (A sixth, consentInformation, also comes from the app-level parent.)
                    configActivity.analytics = (FirebaseEventLogger) appComponent5.widgetProvider.get();
                    // Each provider's get result is cast to the field's type, so a provider that
                    // yields another type throws here, and the fields already set keep their
                    // values.
                    configActivity.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent5.networkProvider.get();
                    configActivity.widgetHelperService = (WidgetHelperService) appComponent5.widgetSettingsStore.get();
                    // The one value taken from this activity's own component rather than from the
                    // app-level parent.
                    configActivity.widgetPreviewDependencies = (WidgetPreviewDependencies) viewModelComponent.provider.get();
                    configActivity.dynamicColorsRepository = (ForegroundObserverRegistrar) appComponent5.prefsProvider.get();
                    // Like the four other parent-sourced fields, this is read through a provider's
                    // get and then cast.
                    configActivity.consentInformation = (ConsentInformation) appComponent5.remoteConfigSource.get();
                    return;
                }
                return;
        }
    }
}
