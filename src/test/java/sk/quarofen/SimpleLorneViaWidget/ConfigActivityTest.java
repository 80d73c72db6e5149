/*
 * Robolectric tests for ConfigActivity launched as the main entry: the main menu and preview,
 * navigation from a menu item, the theme dialog, reset, JSON backup import, the overflow menu and
 * the reliability alert. @Before installs the app's providers, takes the Hilt component whose
 * provider fields are cast to the concrete settings and billing holders, and builds the activity,
 * waiting until its preview avatar shows. Much of the work runs on coroutines and delayed
 * messages, so the tests poll with waitFor, which advances the main looper and also sleeps in real
 * time. @After drives the activity through pause, stop and destroy.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.AdState;
import app.backup.BaseConfigFragment;
import app.backup3.BackupService;
import backup5.BackupDataSet;
import app.billing2.BillingDataHolder;
import app.product.PurchaseState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.delegate.PersistedPref;
import app.di.AppComponent;
import app.settings3.PreferenceStores;
import app.settings3.WidgetSettings;
import app.widget.picker2.WidgetPickerDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import screenbinding.MainMenuBinding;
import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;

/** The configuration screen (launcher): main menu, preview, navigation and its overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    ActivityController<ConfigActivity> controller;
    ConfigActivity activity;
    AppComponent component;

    @Before
    public void open() throws Exception {
        // Must run before any activity is built, so the activity finds the providers in place.
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        // setup runs create, start, resume and makes the activity visible.
        controller = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        // The avatar turning visible serves as the sign that the activity is ready.
        waitFor(() -> activity.getBinding().avatar.getVisibility() == View.VISIBLE);
    }

    /** A test's activity ends with it (a theme change would recreate every activity still alive). */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void opensOnTheMainMenuWithThePreviewDrawn() throws Exception {
        // firstLaunch is cleared once the splash screen is released.
        waitFor(() -> !activity.getAppConfigViewModel().firstLaunch); // the splash screen is released
        assertEquals(R.id.fragment_config_main, activity.navHostFragment.getNavController().getCurrentDestination().getId());
        // A BitmapDrawable on the avatar means the preview has been rendered.
        assertTrue(activity.getBinding().avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, activity.getBinding().progressIndicator.getVisibility());
        assertTrue(mainMenu().menuItemThirteen.isShown());
        // Play's answer for a free user (Play billing is not reachable here): consent is gathered,
        // ads start, and the native ad request ends in the no-fill path, which hides the ad card
        BillingDataHolder billing = (BillingDataHolder) component.adProvider.get();
        // runBlocking calls the suspend function from Java: the lambda gets the continuation c and
        // passes it as the last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.updatePremium(PurchaseState.PURCHASE_NOT_PURCHASED, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.updateNoAds(PurchaseState.PURCHASE_NOT_PURCHASED, c));
        // The ad card shows first and is only hidden once the ad request ends without fill.
        assertEquals(View.VISIBLE, mainMenu().headerCard.getVisibility());
        waitFor(() -> mainMenu().headerCard.getVisibility() == View.GONE);
        assertEquals(AdState.AD_STATE_READY_TO_LOAD, activity.getViewModel().adConfigurationRepository.state.getValue());
    }

    @Test
    public void aMainMenuItemNavigatesByItsAction() {
        // A one-element array lets the anonymous factory hand back a value.
        String[] created = new String[1];
        // Swaps in a factory that records which class navigation asks for and returns an empty
        // Fragment, so the real destination screen is never built.
        activity.navHostFragment.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                created[0] = className;
                return new Fragment();
            }
        });
        mainMenu().menuItemThirteen.performClick();
        // Navigation commits asynchronously, so the test waits for the factory to be called.
        waitFor(() -> created[0] != null);
        assertEquals(R.id.fragment_time_parameters, activity.navHostFragment.getNavController().getCurrentDestination().getId());
        assertEquals("sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment", created[0]);
    }

    @Test
    public void theThemeChosenInTheDialogIsStoredAndApplied() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_item_theme);
        waitFor(() -> activity.navHostFragment.getNavController().getCurrentDestination().getId() == R.id.dialog_theme);
        // Two fragments once the dialog is up: the main menu at index 0 and the dialog at index 1.
        waitFor(() -> activity.navHostFragment.getChildFragmentManager().getFragments().size() == 2);
        AppThemePickerDialog dialog = (AppThemePickerDialog) activity.navHostFragment.getChildFragmentManager().getFragments().get(1);
        ((RadioButton) dialog.requireDialog().findViewById(R.id.dialogAppThemeRadioLightTheme)).performClick();
        // The light theme corresponds to MODE_NIGHT_NO; it is applied asynchronously, hence the
        // wait.
        waitFor(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        PreferenceStores stores = (PreferenceStores) component.clockProvider.get();
        assertEquals(EnumAppTheme.THEME_LIGHT, stores.appThemeStore.getValue());
    }

    @Test
    public void resetReturnsAChangedSettingToItsDefault() {
        // The test relies on this Boolean setting starting at its default, which the next assert
        // checks.
        PersistedPref showSeconds = ((WidgetSettings) component.schedulerProvider.get()).showSeconds;
        Object initial = showSeconds.getValue();
        assertEquals(showSeconds.defaultValue, initial);
        // Flipping the value gives reset something to undo; it is written asynchronously, hence
        // the wait.
        showSeconds.set(!(Boolean) initial);
        waitFor(() -> !initial.equals(showSeconds.getValue()));
        shadowOf(activity).clickMenuItem(R.id.menu_item_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> initial.equals(showSeconds.getValue()));
    }

    @Test
    public void aBackupJsonOpenedFromAnotherAppIsImportedAfterConfirmation() throws Exception {
        // Uses the import view model's own backup service, so the file matches what import
        // expects.
        BackupService backups = activity.getJsonImportViewModel().backupService;
        PersistedPref showSeconds = ((WidgetSettings) component.schedulerProvider.get()).showSeconds;
        Object saved = showSeconds.getValue();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        // Creates a backup of the current settings through runBlocking, serialises it with toJson
        // and writes it to the cache directory.
        Files.writeString(file.toPath(), backups.settingsStore.toJson(
                (BackupDataSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> backups.createBackup(false, c))));
        // Changed after the backup was taken, so a successful import is visible as the old value
        // coming back.
        showSeconds.set(!(Boolean) saved);
        waitFor(() -> !saved.equals(showSeconds.getValue()));

        // A second activity opened with ACTION_VIEW on the file, the way another app hands over a
        // JSON document.
        ConfigActivity importing = Robolectric.buildActivity(ConfigActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/json")).setup().get();
        // The import waits for confirmation in a dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the setting comes back and the activity answers RESULT_OK (each in its own time)
        waitFor(() -> saved.equals(showSeconds.getValue()) && shadowOf(importing).getResultCode() == Activity.RESULT_OK);

        // a file that is no backup ends in the import-failed message
        Files.writeString(file.toPath(), "no backup");
        // This launch goes through the same path, with a file that cannot be parsed.
        Robolectric.buildActivity(ConfigActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/json")).setup();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                        .equals(activity.getString(R.string.pref_backup_import_failed)));
    }

    @Test
    public void theOverflowItemsAndTheAddWidgetButtonReachTheirLaunchCalls() {
        // Builds the options menu by hand, as the framework would, so the visibility set in
        // onPreparePanel can be read.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        // API 35, permission not granted: the notifications item is offered; no update without Play
        assertTrue(menu.findItem(R.id.menu_item_allow_notifications).isVisible());
        assertFalse(menu.findItem(R.id.menu_item_update).isVisible());
        // The ads inspector item is hidden here.
        assertFalse(menu.findItem(R.id.menu_item_ads_inspector).isVisible());

        // getNextStartedActivity takes the oldest started activity off the queue, so reading it
        // right after each click pairs each item with its launch.
        shadowOf(activity).clickMenuItem(R.id.menu_item_user_guide);
        assertEquals(UserGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_item_upgrade_to_premium);
        assertEquals(InAppPurchasesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_item_recommendations);
        assertEquals(AlreTiaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_item_about);
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The screen saver item asks first; only the positive button leads on to the dream
        // settings screen.
        shadowOf(activity).clickMenuItem(R.id.menu_item_set_as_screen_saver);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.DREAM_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clickMenuItem(R.id.menu_item_allow_notifications);
        // The notifications item ends in a runtime permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Pinning is reported as supported, then a new preview is triggered and the test waits for
        // the add-widget button to show.
        shadowOf(activity.widgetHelperService.appWidgetManager).setRequestPinAppWidgetSupported(true);
        activity.getWidgetConfigViewModel().previewManager.refreshTrigger.tryEmit(kotlin.Unit.INSTANCE); // a new preview
        waitFor(() -> activity.getBinding().fab.isShown());
        activity.getBinding().fab.performClick();
        // The picker is found by its fragment tag once the button click has shown it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("WidgetPickerDialogFragment") instanceof WidgetPickerDialogFragment);
    }

    @Test
    public void theReliabilityAlertShowsWhenAWidgetStopsUpdatingAndOpensTheTips() {
        // The alert card is hidden while no widget is bound.
        assertEquals(View.GONE, mainMenu().secondCard.getVisibility());
        // Binds widget id 7 to the 2x2 provider without ever sending it an update.
        shadowOf(activity.widgetHelperService.appWidgetManager).bindAppWidgetId(7, new ComponentName(activity, SimpleClockWidget2x2.class));
        // more than 10 minutes after boot, no widget update for more than 3 minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Pause then resume runs the activity's resume logic again, which shows the alert.
        controller.pause().resume();
        assertEquals(View.VISIBLE, mainMenu().secondCard.getVisibility());
        // The spacer is hidden while the alert card shows.
        assertEquals(View.GONE, mainMenu().spacer.getVisibility());
        mainMenu().reliabilityAlert.performClick();
        // peek leaves the started activity queued until it appears, so the next line can still
        // take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AlreTiaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    MainMenuBinding mainMenu() {
        // The main menu's binding comes from the nav host's primary fragment, the one currently
        // shown.
        return ((BaseConfigFragment) activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding2();
    }

    /** Runs the main looper (and lets background work run) until the condition holds, or fails after 5 s. */
    static void waitFor(BooleanSupplier condition) {
        // Each of up to 100 rounds advances the looper clock by 50 ms and sleeps 50 ms, so
        // background threads progress too; that adds up to 5 s of each.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition never reached fails with this message.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
