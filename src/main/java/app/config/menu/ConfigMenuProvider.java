/*
 * Supplies one of two toolbar menus, chosen by kind, and casts host to the type that menu needs.
 * Kind 0 serves the configuration activity: it inflates the config menu, sets item visibility from
 * live state in onPrepareMenu and dispatches each item to purchases, screens, dialogs, permissions
 * or updates. Any other kind serves the date pattern screen: it inflates an accept menu whose OK
 * item is enabled only for a valid pattern and saves the pattern when tapped. A host of the wrong
 * type fails with ClassCastException at the first cast.
 */
package app.config.menu;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;

import app.task.SessionHolder;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.MobileAds;

import app.review.WidgetConfigViewModel;

import helpers2.ContextUtilsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.events.AppConfigurationEvents;
import app.events.OnEnumThemePickerDialogRequested;
import app.settings2.AppConfigurationModel;
import app.review.AppConfigViewModel;
import app.review.AppUpdateViewModel;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import pairs.PairedValueState;
import config.about.AboutFragment;
import app.res.ViewIds;
import app.res.MenuIds;
import app.resources.StringResources;
import preferences.BackgroundAndPreferenceIds;
import preferences.CwMenuIds;
import customdatepattern.ui.CustomDatePatternFragment;
import app.analytics2.FirebaseEventLogger;
import app.backup.ActionDispatcher;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;

public final class ConfigMenuProvider implements MenuProvider {
    /**
     * 0 selects the configuration menu with a BaseConfigActivity host; any other value selects the
     * accept menu with a CustomDatePatternFragment host.
     */
    public final int kind;
    /**
     * Cast on every callback to the type the current kind needs; it is never checked in advance.
     */
    public final Object host;

    public ConfigMenuProvider(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // transition.MenuCallback
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Each branch that recognises the id returns true to mark the click as consumed,
                // even when it ends up doing nothing.
                int itemId = menuItem.getItemId();
                if (itemId == ViewIds.menu_item_upgrade_to_premium) {
                    ((BaseConfigActivity) this.host).getProductSetupConfigRepository().openInAppPurchases((BaseConfigActivity) this.host);
                    return true;
                } else if (itemId == ViewIds.menu_item_user_guide) {
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    activity.startActivity(new Intent(activity, UserGuideActivity.class));
                    return true;
                } else if (itemId == ViewIds.menu_item_theme) {
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    AppConfigViewModel viewModel = activity.getAppConfigViewModel();
                    AppConfigurationModel appConfigurationModel = (AppConfigurationModel) viewModel.currentData();
                    // Without current configuration data, no theme dialog is requested, but the
                    // click is still consumed.
                    if (appConfigurationModel != null) {
                        MutableStateFlow uiState = viewModel.themeState;
                        Object current;
                        OnEnumThemePickerDialogRequested request;
                        // Retry until the state is replaced atomically with the theme picker request
                        do {
                            // The snapshot read here is what compareAndSet compares against, so a
                            // write from elsewhere in between makes the loop build the request
                            // again and retry.
                            current = uiState.getValue();
                            EnumAppTheme appTheme = appConfigurationModel.appTheme;
                            boolean dynamicColors = appConfigurationModel.dynamicColors;
                            request = new OnEnumThemePickerDialogRequested(appTheme, dynamicColors);
                        } while (!uiState.compareAndSet(current, new AppConfigurationEvents(request)));
                    }
                    return true;
                } else if (itemId == ViewIds.menu_item_reset) {
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    Integer title = StringResources.reset_to_default_title;
                    int message = StringResources.reset_to_default_values;
                    BaseConfigActivity hostActivity = (BaseConfigActivity) this.host;
                    WidgetConfigViewModel widgetConfigViewModel = hostActivity.getWidgetConfigViewModel();
                    // The confirm action wraps the widget view model's
                    // resetWidgetConfigurationToDefaults, named by method and JVM signature, so
                    // the reset runs only after the user confirms.
                    ContextUtilsKt.showConfirmDialog(activity, title, message, 0, 0, new ActionDispatcher(0, widgetConfigViewModel, WidgetConfigViewModel.class, "resetWidgetConfigurationToDefaults", "resetWidgetConfigurationToDefaults()V", 0, 0, 5), null, null, 108);
                    return true;
                } else if (itemId == ViewIds.menu_item_recommendations) {
                    ((BaseConfigActivity) this.host).getAnalytics().logEvent("reliability_tips_start", MapsKt.mapOf(new Pair("reliability_tips_start_source", "overflow_menu")));
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    activity.startActivity(new Intent(activity, AlreTiaActivity.class));
                    return true;
                } else if (itemId == ViewIds.menu_item_set_as_screen_saver) {
                    Integer title = StringResources.set_as_screen_saver;
                    int description = StringResources.set_as_screen_saver_desc;
                    int confirm = StringResources.cont;
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    // The continue action is a ConfigActivityAction of kind 5 bound to the
                    // activity, so nothing happens until the user confirms.
                    ContextUtilsKt.showConfirmDialog((BaseConfigActivity) this.host, title, description, confirm, 0, new ConfigActivityAction(activity, 5), null, null, 104);
                    return true;
                } else if (itemId == ViewIds.menu_item_allow_notifications) {
                    // If the system reports that a rationale should be shown, an explanation
                    // dialog is shown first, whose action is ConfigActivityAction kind 0.
                    // Otherwise the POST_NOTIFICATIONS request is launched directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((BaseConfigActivity) this.host, "android.permission.POST_NOTIFICATIONS")) {
                        BaseConfigActivity activity = (BaseConfigActivity) this.host;
                        ContextUtilsKt.showConfirmDialog(activity, StringResources.notification_permission_permissions_rationale_title, StringResources.notification_permission_permissions_rationale_message, StringResources.notification_update_service_action_notification_settings, android.R.string.cancel, new ConfigActivityAction(activity, 0), null, null, 96);
                    } else {
                        ((BaseConfigActivity) this.host).notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return true;
                } else if (itemId == ViewIds.menu_item_update) {
                    // The click is logged before the state check, so it is recorded even when no
                    // update information is available.
                    FirebaseEventLogger.logScreenFromFontPicker(((BaseConfigActivity) this.host).getAnalyticsLogger(), "app_update_click");
                    AppUpdateInfo appUpdateState = (AppUpdateInfo) ((BaseConfigActivity) this.host).getAppUpdateViewModel().state.getValue();
                    // With null update state, nothing starts; onPrepareMenu hides this item in
                    // that same case.
                    if (appUpdateState != null) {
                        BaseConfigActivity activity = (BaseConfigActivity) this.host;
                        AppUpdateViewModel appUpdateViewModel = activity.getAppUpdateViewModel();
                        ActivityUpdateHandler updateHandler = new ActivityUpdateHandler(this, activity);
                        PairedValueState updateLauncher = appUpdateViewModel.appUpdateService;
                        // 1 is AppUpdateType.IMMEDIATE.
                        updateHandler.startUpdate(updateLauncher.appUpdateManager, appUpdateState, 1);
                    }
                    return true;
                } else if (itemId == ViewIds.menu_item_about) {
                    BaseConfigActivity activity = (BaseConfigActivity) this.host;
                    // The holder comes from the view model and is shared, so assigning secondary
                    // before createIntent changes the holder for later users too.
                    SessionHolder sessionHolder = activity.getWidgetConfigViewModel().navigationService.tipsDialogBuilder;
                    sessionHolder.secondary = AboutFragment.class;
                    activity.startActivity(sessionHolder.createIntent());
                    return true;
                } else if (itemId == ViewIds.menu_item_ads_inspector) {
                    // This branch casts host to the narrower ConfigActivity type and ignores any
                    // error passed to the inspector callback; onPrepareMenu always hides the item.
                    ConfigActivity configActivity = (ConfigActivity) this.host;
                    MobileAds.openAdInspector(configActivity, error -> {
                    });
                    return true;
                } else {
                    // Unrecognised ids return false so that other menu handlers still get the
                    // click.
                    return false;
                }
            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Only the OK item is handled here; its save goes through the fragment's view
                // model.
                if (menuItem.getItemId() != BackgroundAndPreferenceIds.dialog_fullscreen_ok) {
                    return false;
                }
                ((CustomDatePatternFragment) this.host).getViewModel().saveCustomDate();
                return true;
        }
    }

    @Override // transition.MenuCallback
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // The two kinds inflate different menu resources, so the ids that
                // onMenuItemSelected and onPrepareMenu look up exist only in the matching menu.
                menuInflater.inflate(MenuIds.cw_config_menu, menu);
                return;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(CwMenuIds.cw_accept_menu, menu);
                return;
        }
    }

    @Override // transition.MenuCallback
    public final void onPrepareMenu(Menu menu) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                BaseConfigActivity baseConfigActivity = (BaseConfigActivity) host;
                Intrinsics.checkNotNullParameter(menu, "menu");
                // Each lookup is null-checked because findItem returns null when the inflated menu
                // lacks that id.
                MenuItem updateItem = menu.findItem(ViewIds.menu_item_update);
                if (updateItem != null) {
                    // The update item is visible only while the update view model holds non-null
                    // state.
                    updateItem.setVisible(baseConfigActivity.getAppUpdateViewModel().state.getValue() != null);
                }
                MenuItem premiumItem = menu.findItem(ViewIds.menu_item_upgrade_to_premium);
                if (premiumItem != null) {
                    baseConfigActivity.getProductSetupConfigRepository();
                    // The premium item is shown unconditionally.
                    premiumItem.setVisible(true);
                }
                MenuItem recommendationsItem = menu.findItem(ViewIds.menu_item_recommendations);
                if (recommendationsItem != null) {
                    // The recommendations item follows the widget view model's battery tips
                    // decision.
                    recommendationsItem.setVisible(baseConfigActivity.getWidgetConfigViewModel().shouldShowBatteryTips());
                }
                MenuItem notificationsItem = menu.findItem(ViewIds.menu_item_allow_notifications);
                if (notificationsItem != null) {
                    boolean visible = false;
                    // The item shows only on API 33 or above while the permission is not granted
                    // (0 is PERMISSION_GRANTED). For example, API 32 hides it even without the
                    // permission.
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(baseConfigActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        visible = true;
                    }
                    notificationsItem.setVisible(visible);
                }
                MenuItem adsInspectorItem = menu.findItem(ViewIds.menu_item_ads_inspector);
                if (adsInspectorItem != null) {
                    // The ads inspector item is always hidden.
                    adsInspectorItem.setVisible(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                MenuItem okItem = menu.findItem(BackgroundAndPreferenceIds.dialog_fullscreen_ok);
                if (okItem != null) {
                    // OK is enabled only while the view model reports a valid pattern, so the save
                    // can only be triggered for a valid pattern.
                    okItem.setEnabled(((CustomDatePatternFragment) host).getViewModel().isPatternValid());
                    return;
                }
                return;
        }
    }
}
