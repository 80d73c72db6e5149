/*
 * Runs the read-aloud click action end to end: the settings set widget area 2 to read aloud, a
 * widget is bound and updated, its area 2 view is clicked, and the service that the click starts
 * is built and driven through the TextToSpeech shadow's init callback. The tests then check what
 * was spoken, the language and that the service stopped itself. They also check the weekday a
 * TtsSpan carries and the settings screen, reached through ConfigActivity's navigation into
 * DetailActivity. setArea2 and buyFeaturePack wait until the snapshot shows their writes, so each
 * later step sees them.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.style.TtsSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.billing2.BillingDataHolder;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.QuickAction;
import app.date.format.ReadDateTimeFormat;
import app.di.AppComponent;
import app.font.manager.FontManagerState;
import app.product.PurchaseState;
import app.settings3.WidgetSettings;
import app.tts.TtsSpanFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import readaloud.ReadAloudConfigFragment;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import app.backup.BaseConfigFragment;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;

/** Reading the time or date aloud from a widget area, and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    /**
     * The Robolectric application, whose shadow records started services and activities.
     */
    final Application context = RuntimeEnvironment.getApplication();
    AppComponent component;
    /**
     * The side the tests write settings through.
     */
    WidgetSettings settings;
    /**
     * The state the app builds from the settings, which helpers poll to know a write has landed.
     */
    FontManagerState snapshot;

    @Before
    public void start() throws Exception {
        AppStart.installProviders(context);
        // The application implements GeneratedComponentManager, so its component can be reached
        // without naming the concrete application class.
        component = (AppComponent) ((GeneratedComponentManager<?>) context).generatedComponent();
        settings = (WidgetSettings) component.schedulerProvider.get();
        snapshot = (FontManagerState) component.settingsRepository.get();
    }

    /** Widget area 2 set to read aloud, as a restored backup sets it. */
    void setArea2(ReadDateTimeFormat format, String language) {
        settings.clickAction2.set(QuickAction.AC7_DATE_TIME_READ_ALOUD);
        ConfigurationDataReadAloud value = new ConfigurationDataReadAloud(format, language);
        settings.clickReadAloud2.set(value);
        // Waits until the snapshot holds both the action and the format, compared with equals, so
        // the service and the screen read the new values.
        ConfigActivityTest.waitFor(() -> snapshot.configSource != null && value.equals(snapshot.configSource.clickReadAloud2)
                && snapshot.configSource.clickAction2 == QuickAction.AC7_DATE_TIME_READ_ALOUD);
    }

    void buyFeaturePack() throws InterruptedException {
        BillingDataHolder billing = (BillingDataHolder) component.adProvider.get();
        // runBlocking lets Java call the suspend function, passing the continuation c itself.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.updateFeaturePack(PurchaseState.PURCHASE_PURCHASED, c));
        // Waits until the snapshot's hasDateFontChanged is true, which this test takes as the
        // purchase having been applied.
        ConfigActivityTest.waitFor(() -> snapshot.hasDateFontChanged);
    }

    /** As the home screen: the widget is added, then area 2 is tapped; the service the tap starts runs. */
    ServiceController<ReadAloudService> tapArea2(int widgetId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, SimpleClockWidget2x4.class);
        shadowOf(manager).bindAppWidgetId(widgetId, provider);
        // The update broadcast renders the widget's RemoteViews for this id; the idle applies them
        // before the view is looked up.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();
        // image_view_12 is the click target for area 2; clicking it fires its pending intent,
        // which the shadow records as a started service.
        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.image_view_12).performClick();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(ReadAloudService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run the recorded service, so it is built from that intent and given
        // create and then one start command with flags 0 and start id 1.
        return Robolectric.buildService(ReadAloudService.class, started).create().startCommand(0, 1);
    }

    /** the text is now's in the pattern (read before or after it was spoken, for a minute turning over) */
    static void assertSpokenNow(LocalDateTime before, String pattern, String spoken) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern);
        // Accepts the time read before or after speaking; for example, if before is 9:59 and
        // speaking happens at 10:00, the second comparison matches. The spoken text is the failure
        // message.
        assertTrue(spoken, before.format(format).equals(spoken) || LocalDateTime.now().format(format).equals(spoken));
    }

    @Test
    public void widgetTapSpeaksTheTimeThenTheDateInTheChosenLanguage() throws Exception {
        // Without the feature pack the service stops before speaking, as the next test shows.
        buyFeaturePack();
        // An empty language leaves the engine's default language in place.
        setArea2(ReadDateTimeFormat.READ_TIME_24, "");
        LocalDateTime now = LocalDateTime.now();
        ServiceController<ReadAloudService> service = tapArea2(201);
        assertEquals("org_example_SimpleLorneViaWidget_notification_channel_id3",
                shadowOf(service.get()).getLastForegroundNotification().getChannelId());
        ShadowTextToSpeech engine = shadowOf(service.get().textToSpeech);
        // The service registered this listener; calling it with SUCCESS stands for the engine
        // being ready, and speaking happens in that callback.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);   // the engine is ready
        // "H:mm" is 24-hour time without a leading zero on the hour.
        assertSpokenNow(now, "H:mm", engine.getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idle();                    // spoken: the service ends
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroyed before the next tap, which uses a new widget id and a new service instance.
        service.destroy();

        setArea2(ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH, "de-DE");
        now = LocalDateTime.now();
        service = tapArea2(202);
        engine = shadowOf(service.get().textToSpeech);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The "de-DE" tag is applied as Locale.GERMANY.
        assertEquals(Locale.GERMANY, engine.getCurrentLanguage());
        assertSpokenNow(now, "dd/MM", engine.getLastSpokenText());
        service.destroy();
    }

    @Test
    public void unpaidOrWithAnEngineThatCannotStartTheServiceEndsSilently() throws Exception {
        setArea2(ReadDateTimeFormat.READ_TIME_24, "");
        // no feature pack, no trial: the service stops before it starts the engine
        ServiceController<ReadAloudService> service = tapArea2(203);
        // The engine is never created when neither the pack nor a trial is present.
        assertNull(service.get().textToSpeech);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        buyFeaturePack();
        service = tapArea2(204);
        ShadowTextToSpeech engine = shadowOf(service.get().textToSpeech);
        // An engine that fails to start leaves nothing spoken and the service stops itself.
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(engine.getLastSpokenText());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void theWeekdayDateIsReadWithTheDayOfTheDate() {
        // 1 January 2024 is a Monday; the engine's weekdays count from Sunday = 1
        LocalDateTime monday = LocalDateTime.of(2024, 1, 1, 9, 0);
        // Listed from Monday so that index day matches monday.plusDays(day); the constants keep
        // the engine's numbering from Sunday = 1.
        int[] weekdays = {TtsSpan.WEEKDAY_MONDAY, TtsSpan.WEEKDAY_TUESDAY, TtsSpan.WEEKDAY_WEDNESDAY, TtsSpan.WEEKDAY_THURSDAY,
                TtsSpan.WEEKDAY_FRIDAY, TtsSpan.WEEKDAY_SATURDAY, TtsSpan.WEEKDAY_SUNDAY};
        for (int day = 0; day < 7; day++) {
            SpannableString text = TtsSpanFactory.weekdayDateSpan(monday.plusDays(day));
            // The first TtsSpan covering the text is the one that carries the weekday.
            TtsSpan span = text.getSpans(0, text.length(), TtsSpan.class)[0];
            assertEquals(weekdays[day], span.getArgs().getInt(TtsSpan.ARG_WEEKDAY));
        }
    }

    /** The settings screen of area 2 (set to read aloud), opened from its row on the click-action screen. */
    ReadAloudConfigFragment openSettings() {
        // Area 2 must already read aloud, so the click-action screen offers its read-aloud row.
        setArea2(ReadDateTimeFormat.READ_TIME_24, "");
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ConfigActivity config = controller.get();
        // Waits until the navigation host shows the main config fragment before its menu item is
        // clicked.
        ConfigActivityTest.waitFor(() -> config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BaseConfigFragment);
        ((BaseConfigFragment) config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding2().menuItemFour.performClick();
        // Waits for the fragment's view as well, because the binding is used right after.
        ConfigActivityTest.waitFor(() -> config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ConfigClickActionFragment
                && ((ConfigClickActionFragment) config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        ((ConfigClickActionFragment) config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().quadrant2ReadAloud.performClick();
        // The row starts a new activity instead of navigating, so the test waits for the recorded
        // intent.
        ConfigActivityTest.waitFor(() -> shadowOf(config).peekNextStartedActivity() != null);
        Intent started = shadowOf(config).getNextStartedActivity();
        // The config activity is closed before the detail activity is built from the recorded
        // intent.
        controller.pause().stop().destroy();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReadAloudConfigFragment fragment = (ReadAloudConfigFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the view model has created its engine, so callers can drive its init
        // listener.
        ConfigActivityTest.waitFor(() -> fragment.getViewModel().textToSpeech != null);
        return fragment;
    }

    @Test
    public void settingsScreenPlaysAndStoresTheChosenFormat() throws Exception {
        ReadAloudConfigFragment fragment = openSettings();
        assertEquals("Read aloud settings", ((DetailActivity) fragment.requireActivity()).getSupportActionBar().getTitle().toString());
        // Marks the engine ready so that the play button can speak.
        shadowOf(fragment.getViewModel().textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        LocalDateTime now = LocalDateTime.now();
        // The play button of the 24-hour row speaks the current time in that format.
        fragment.getBinding().time24.findViewById(R.id.preferencePlayBtn).performClick();
        assertSpokenNow(now, "H:mm", shadowOf(fragment.getViewModel().textToSpeech).getLastSpokenText());

        ((RadioButton) fragment.getBinding().weekdayDayMonth.findViewById(R.id.preferenceSelectionRadioBtn)).performClick();
        // Selecting the weekday row stores its format with the language still empty.
        ConfigActivityTest.waitFor(() -> settings.clickReadAloud2.getValue().equals(
                new ConfigurationDataReadAloud(ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH, "")));
        // The radio buttons behave as one group, so choosing the weekday row unchecks the 24-hour
        // row.
        assertFalse(((RadioButton) fragment.getBinding().time24.findViewById(R.id.preferenceSelectionRadioBtn)).isChecked());
    }

    @Test
    public void settingsScreenOffersTheEngineWhenItCannotStart() throws Exception {
        ReadAloudConfigFragment fragment = openSettings();
        // An init error makes the screen show a dialog explaining the problem.
        shadowOf(fragment.getViewModel().textToSpeech).getOnInitListener().onInit(TextToSpeech.ERROR);
        ConfigActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.pref_read_init_problem_desc), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store listing of the speech engine package, captured as
        // the next started activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.tts", store.getDataString());
    }
}
