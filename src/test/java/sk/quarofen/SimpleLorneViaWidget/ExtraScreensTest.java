package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.SimpleLorneViaWidget.ConfigActivityTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.search.SearchView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.backup.BaseConfigFragment;
import app.date.format.QuickAction;
import app.di.AppComponent;
import app.locale.LocaleViewModel;
import app.settings3.WidgetSettings;
import app.ui.changelog.ChangeLogFragment;
import app.ui.locale.LocaleSettingsFragment;
import screenbinding.MainMenuBinding;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;
import sk.quarofen.lornevia.welletro.activity.system.WelleTroActivity;

/**
 * The screens the configuration screen and the widget open: reliability tips, help and about,
 * user guide, widget language and the simple launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class ExtraScreensTest {
    final Application context = RuntimeEnvironment.getApplication();
    ConfigActivity config;

    @Before
    public void open() throws Exception {
        AppStart.installProviders(context);
        config = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        waitFor(() -> config.getBinding().avatar.getVisibility() == View.VISIBLE);
    }

    MainMenuBinding mainMenu() {
        return ((BaseConfigFragment) config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding2();
    }

    /** the next activity the screen started (taps are debounced: waits for it) */
    static Intent startedBy(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** runs the activity the screen started, as Android would */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent started = startedBy(from);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** a screen of this device that answers the intent (Robolectric's package manager has none) */
    void installScreen(ComponentName screen, String action, String scheme) {
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(screen);
        if (action == null) return;
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    void installApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        installScreen(main, null, null);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    AlreTiaActivity openTips() {
        shadowOf(config).clickMenuItem(R.id.menu_item_recommendations);
        AlreTiaActivity tips = follow(config, AlreTiaActivity.class);
        waitFor(() -> tips.findViewById(R.id.reliabilityTipDontKillMyApp).getVisibility() == View.VISIBLE);
        return tips;
    }

    /** taps a tip, waits for its guide, and taps the guide's button: returns what the button started */
    static Intent guideButton(AlreTiaActivity tips, int tip, int guide) {
        NavController nav = ((NavHostFragment) tips.getSupportFragmentManager().findFragmentById(R.id.activityFragmentContainer)).getNavController();
        tips.findViewById(tip).findViewById(R.id.reliabilityTipActionBtn).performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == guide);
        shadowOf(Looper.getMainLooper()).idle();
        tips.findViewById(R.id.reliabilityTipActionBtn).performClick();
        Intent started = startedBy(tips);
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void reliabilityTipsShowThisDevicesTipsAndTheirGuidesOpenTheSettings() {
        installScreen(new ComponentName("com.android.settings", "Battery"), Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, null);
        installScreen(new ComponentName("com.android.settings", "AppInfo"), Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package");
        AlreTiaActivity tips = openTips();
        waitFor(() -> tips.findViewById(R.id.reliabilityTipAppAutoStartGeneric).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tips.findViewById(R.id.reliabilityTipBatteryOptimizationGeneric).getVisibility());
        // no Samsung device, no Xiaomi settings screens
        assertEquals(View.GONE, tips.findViewById(R.id.reliabilityTipBatteryOptimizationSamsung).getVisibility());
        assertEquals(View.GONE, tips.findViewById(R.id.reliabilityTipBatteryOptimizationXiaomi).getVisibility());
        assertEquals(View.GONE, tips.findViewById(R.id.reliabilityTipAppAutoStartXiaomi).getVisibility());

        // API 35: the system tip opens the app's battery guide, whose button opens the app's details
        Intent details = guideButton(tips, R.id.reliabilityTipBatteryOptimizationSystem, R.id.fragment_app_settings_optimization);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + context.getPackageName(), details.getDataString());
        Intent battery = guideButton(tips, R.id.reliabilityTipBatteryOptimizationGeneric, R.id.fragment_generic_batt_optimization);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, battery.getAction());
    }

    @Test
    public void aMakersTipShowsWhereItsSettingsScreenIsInstalledAndOpensIt() {
        ComponentName autostart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        installScreen(autostart, null, null);
        AlreTiaActivity tips = openTips();
        waitFor(() -> tips.findViewById(R.id.reliabilityTipAppAutoStartXiaomi).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tips.findViewById(R.id.reliabilityTipBatteryOptimizationXiaomi).getVisibility());
        assertEquals(autostart, guideButton(tips, R.id.reliabilityTipAppAutoStartXiaomi, R.id.fragment_xiaomi_app_autostart).getComponent());
    }

    /** taps a help row and returns what it started */
    Intent helpRow(int row) {
        config.findViewById(row).performClick();
        return startedBy(config);
    }

    @Test
    public void helpAndAboutRowsOpenTheirScreensAndIntents() {
        mainMenu().menuItemNine.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", startedBy(config).getDataString());
        mainMenu().menuItemSeven.performClick();
        waitFor(() -> config.findViewById(R.id.configHelpAndAboutScrollView) != null
                && config.findViewById(R.id.configHelpAndAboutScrollView).getVisibility() == View.VISIBLE);

        config.findViewById(R.id.configHelpAndAboutChangeLog).performClick();
        DetailActivity changes = follow(config, DetailActivity.class);
        RecyclerView releases = (RecyclerView) changes.getSupportFragmentManager().findFragmentByTag(ChangeLogFragment.class.getName()).requireView();
        waitFor(() -> releases.getAdapter() != null && releases.getAdapter().getItemCount() == 2);

        Intent mail = helpRow(R.id.configHelpAndAboutSendEmail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // no purchase: the subject carries no badge
        assertEquals("Simple Clock Widget 3.6.0 (25806) ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), helpRow(R.id.configHelpAndAboutReview).getDataString());
        assertEquals("https://www.iubenda.com/privacy-policy/POLICY_ID/full-legal", helpRow(R.id.configHelpAndAboutPrivacyPolicy).getDataString());

        config.findViewById(R.id.configHelpAndAboutNotification).performClick();
        DetailActivity backgroundWork = follow(config, DetailActivity.class);
        backgroundWork.findViewById(R.id.backgroundWorkNotificationSetupBtn).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, startedBy(backgroundWork).getAction());

        config.findViewById(R.id.configHelpAndAboutLicenses).performClick();
        DetailActivity libraries = follow(config, DetailActivity.class);
        assertEquals("Android Jetpack", ((TextView) libraries.findViewById(R.id.libItemNameTxt)).getText().toString());

        config.findViewById(R.id.configHelpAndAboutAbout).performClick();
        DetailActivity about = follow(config, DetailActivity.class);
        assertEquals("Version 3.6.0 (25806)", ((TextView) about.findViewById(R.id.fragmentAboutVersionTxt)).getText().toString());
    }

    @Test
    public void theUserGuidePagesThroughItsFivePages() {
        shadowOf(config).clickMenuItem(R.id.menu_item_user_guide);
        UserGuideActivity guide = follow(config, UserGuideActivity.class);
        ViewPager2 pager = guide.findViewById(R.id.activityUserGuideViewPager);
        int[] pages = {R.id.guidePage1ScrollView, R.id.guidePage2ScrollView, R.id.guidePage3ScrollView, R.id.guidePage4ScrollView, R.id.guidePage5ScrollView};
        assertEquals(pages.length, pager.getAdapter().getItemCount());
        for (int i = 0; i < pages.length; i++) {
            int page = pages[i];
            pager.setCurrentItem(i);
            waitFor(() -> guide.findViewById(page) != null && guide.findViewById(page).isShown());
        }
    }

    @Test
    public void germanChosenAsWidgetLanguageDrawsTheWidgetsDateInGerman() {
        mainMenu().menuItemEight.performClick();
        DetailActivity languages = follow(config, DetailActivity.class);
        RecyclerView all = languages.findViewById(R.id.fragmentLocalePickerRecyclerView);
        waitFor(() -> all.getAdapter().getItemCount() > 100);
        SearchView search = languages.findViewById(R.id.fragmentLocalePickerSearchView);
        search.show();
        search.getEditText().setText("deutsch");
        RecyclerView found = languages.findViewById(R.id.fragmentLocalePickerSearchRecyclerView);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertTrue(found.getAdapter().getItemCount() < 20);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 5000);
        for (int i = 0; i < found.getChildCount(); i++) {
            View row = found.getChildAt(i);
            if (((TextView) row.findViewById(R.id.itemLocaleDisplayNativeTxt)).getText().toString().equals("Deutsch (Deutschland)")) row.performClick();
        }
        assertTrue(languages.isFinishing());
        LocaleSettingsFragment fragment = (LocaleSettingsFragment) languages.getSupportFragmentManager().findFragmentByTag(LocaleSettingsFragment.class.getName());
        waitFor(() -> Locale.GERMANY.equals(((LocaleViewModel) fragment.viewModelDelegate.getValue()).localeDepotRepository.localeStore.getValue()));

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, SimpleClockWidget2x4.class);
        shadowOf(manager).bindAppWidgetId(31, provider);
        waitFor(() -> {
            DrawnTexts.texts.clear();
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {31}));
            shadowOf(Looper.getMainLooper()).idle();
            return DrawnTexts.texts.contains(LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.GERMANY)));
        });
    }

    /**
     * The launcher, opened by a tap on a widget whose top-left area is set to open it (set in the
     * settings store, as a restored backup does; the widget draws the new setting once the app's
     * snapshot of the settings holds it).
     */
    ActivityController<WelleTroActivity> openLauncher() {
        WidgetSettings settings = (WidgetSettings) ((AppComponent) ((LorneViaWidgetApplication) context).generatedComponent()).schedulerProvider.get();
        settings.clickAction.set(QuickAction.ACT5_OPEN_LAUNCHER);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, SimpleClockWidget2x4.class);
        shadowOf(manager).bindAppWidgetId(32, provider);
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {32}));
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(manager).getViewFor(32).findViewById(R.id.image_view_11).performClick();
            opened[0] = shadowOf(context).getNextStartedActivity();
            return opened[0] != null && WelleTroActivity.class.getName().equals(opened[0].getComponent().getClassName());
        });
        return Robolectric.buildActivity(WelleTroActivity.class, opened[0]).setup();
    }

    @Test
    public void theWidgetOpensTheLauncherWhichListsTheAppsAndLaunchesOne() {
        installApp("com.example.notes", "Notes");
        installApp("com.example.weather", "Weather");
        WelleTroActivity launcher = openLauncher().get();
        GridView grid = launcher.findViewById(R.id.welleTroGridView);
        // the two apps and this one, by label
        waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getCount() == 3);
        assertEquals("Notes", grid.getItemAtPosition(0).toString());
        assertEquals("Weather", grid.getItemAtPosition(2).toString());
        grid.performItemClick(null, 2, 2);
        assertEquals(new ComponentName("com.example.weather", "com.example.weather.Main"), shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void theLauncherListsAnAppInstalledWhileItWasAway() {
        installApp("com.example.notes", "Notes");
        ActivityController<WelleTroActivity> launcher = openLauncher();
        GridView grid = launcher.get().findViewById(R.id.welleTroGridView);
        waitFor(() -> grid.getCount() == 2);
        launcher.pause().stop();
        installApp("com.example.weather", "Weather");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        launcher.start().resume();
        waitFor(() -> grid.getCount() == 3);
    }
}
