/*
 * Robolectric tests that add a clock widget the way a home screen does and check what its provider
 * and update service push to it. Each test uses its own widget id: addWidget waits for the app's
 * settings snapshot, binds the id to the 2x4 provider, sends APPWIDGET_UPDATE and idles the main
 * looper, then reads the pushed views back from the shadow AppWidgetManager. Drawn text is checked
 * through the static list in DrawnTexts, and push counts through ShadowWidgetHost. A service that
 * a test starts is kept in a field so the @After hook can destroy it.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.di.AppComponent;
import app.font.manager.FontManagerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;
import sk.quarofen.lornevia.widget.widgetconfig.activity.system.WidgetConfigActivity;

/** A clock widget added to the home screen, drawn and kept current by the update service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class ClockWidgetTest {
    /**
     * Broadcasts and service starts go through this application, so the shadow records them for
     * the asserts.
     */
    final Application context = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    /**
     * Set only by tests that start ClockWidgetService; it stays null otherwise.
     */
    ServiceController<ClockWidgetService> service;

    @After
    public void stopService() {
        // Null when the test started no service; destroying a started one keeps it from running
        // into the next test.
        if (service != null) service.destroy();
    }

    /**
     * As the home screen adds a widget: bind an id, then APPWIDGET_UPDATE to the provider. The app has read its
     * settings by then (the provider draws the snapshot the app keeps; before the first read it draws no clock).
     */
    View addWidget(int id) throws InterruptedException {
        // Reaches the settings repository through the Hilt generated component; configSource stays
        // null until the app has read its settings.
        FontManagerState snapshot = (FontManagerState) ((AppComponent) ((LorneViaWidgetApplication) context).generatedComponent()).settingsRepository.get();
        // Polls up to 100 times at 20 ms (about 2 s); if the snapshot is still unread it goes on
        // anyway, and the test then finds no clock drawn.
        for (int i = 0; i < 100 && snapshot.configSource == null; i++) Thread.sleep(20);
        ComponentName provider = new ComponentName(context, SimpleClockWidget2x4.class);
        // Without a bound id the shadow manager has nothing to show, and getViewFor returns no
        // views for it.
        shadowOf(manager).bindAppWidgetId(id, provider);
        // The explicit component sends the update to this provider only, carrying just the one id.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // The broadcast is delivered on the main looper, so idling runs the provider's update and
        // its push before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getViewFor(id);
    }

    /**
     * An implicit broadcast reaches every registered receiver, the running service's included, and
     * is handled before this returns.
     */
    void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the views the home screen shows for the widget now (a new push may replace them) */
    View shown(int id) {
        return shadowOf(manager).getViewFor(id);
    }

    /** the renderer was handed the time and date of now, in the default format (two-digit hour) (one of two reads, for a minute turning over) */
    static void assertDrawnNow(LocalDateTime before) {
        // Checks the time taken before the action and again now, so a minute turning over in
        // between still matches one of the two.
        for (LocalDateTime t : new LocalDateTime[] {before, LocalDateTime.now()}) {
            // "hh" is the 12-hour clock with two digits: 14:05 is looked for as "02:05".
            if (DrawnTexts.texts.contains(t.format(DateTimeFormatter.ofPattern("hh:mm")))) {
                // The date is checked against the same read whose time matched, such as "Monday, 3
                // March" (full day, unpadded day number, full month) in the default locale.
                assertTrue(DrawnTexts.texts.toString(), DrawnTexts.texts.contains(t.format(DateTimeFormatter.ofPattern("EEEE, d MMMM"))));
                return;
            }
        }
        // Neither read's time was drawn.
        throw new AssertionError("time of " + before + " not drawn: " + DrawnTexts.texts);
    }

    @Test
    public void addingWidgetPushesViewsDrawnFromNow() throws Exception {
        // The list is static and shared by every canvas, so clearing it here keeps earlier draws
        // from counting.
        DrawnTexts.texts.clear();
        LocalDateTime now = LocalDateTime.now();
        View view = addWidget(101);
        assertNotNull("no views pushed", view);
        assertDrawnNow(now);
        // no update service yet: its start button shows
        assertEquals(View.VISIBLE, view.findViewById(R.id.run_foreground_service).getVisibility());
    }

    /**
     * The whole clock is one bitmap in main_bitmap; the tests compare these by reference to tell a
     * new push from the old one.
     */
    static Bitmap clock(View view) {
        return ((BitmapDrawable) ((ImageView) view.findViewById(R.id.main_bitmap)).getDrawable()).getBitmap();
    }

    @Test
    public void bootStartsTheUpdateServiceInTheForeground() throws Exception {
        addWidget(102);
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        // Robolectric records the start request but does not run the service, so its intent is
        // taken from the queue.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(ClockWidgetService.class.getName(), started.getComponent().getClassName());

        // Builds the service from the recorded intent and runs onStartCommand with flags 0 and
        // start id 1.
        service = Robolectric.buildService(ClockWidgetService.class, started).create().startCommand(0, 1);
        // Lets the service's first redraw land before its notification and views are read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // The foreground notification must be posted on the app's channel.
        assertEquals("example_SimpleLorneViaWidget_notification_channel_id2", notification.getChannelId());
        // redrawn by the running service: no start button any more
        assertEquals(View.GONE, shown(102).findViewById(R.id.run_foreground_service).getVisibility());
    }

    @Test
    public void timeTickThroughTheServiceRedrawsTheWidget() throws Exception {
        addWidget(103);
        // Started directly, without a boot broadcast.
        service = Robolectric.buildService(ClockWidgetService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap before = clock(shown(103));
        DrawnTexts.texts.clear();
        LocalDateTime now = LocalDateTime.now();

        broadcast(Intent.ACTION_TIME_TICK);
        // A new push carries a new bitmap object, so an identical reference means no redraw.
        assertTrue("no new views", clock(shown(103)) != before);
        assertDrawnNow(now);
    }

    @Test
    public void screenOffDropsTheTimeTicksUntilScreenOn() throws Exception {
        addWidget(106);
        service = Robolectric.buildService(ClockWidgetService.class).create().startCommand(0, 1);
        PowerManager power = context.getSystemService(PowerManager.class);
        // The power manager reports the screen as off, to agree with the broadcast that follows.
        shadowOf(power).setIsInteractive(false);
        // The baseline already includes the pushes from addWidget and the service start.
        int pushes = ShadowWidgetHost.pushes.get();
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_TIME_TICK);
        // one last redraw on screen off, none for the tick
        assertEquals(pushes + 1, ShadowWidgetHost.pushes.get());

        shadowOf(power).setIsInteractive(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        broadcast(Intent.ACTION_TIME_TICK);
        // One push from the screen-off redraw, then one each for screen on and the tick: baseline
        // plus 3.
        assertEquals(pushes + 3, ShadowWidgetHost.pushes.get());
    }

    @Test
    public void clickAreaOpensItsDefaultActionTheConfiguration() throws Exception {
        View view = addWidget(104);
        // The click area's pending intent is fired through the shadow, which records the started
        // activity.
        view.findViewById(R.id.image_view_11).performClick();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(ConfigActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void configureActivityAnswersOkWithTheWidgetIdAndStartsTheService() throws Exception {
        addWidget(105);
        // Launched the way a launcher opens widget configuration, with the widget id as an extra;
        // setup takes the activity to resumed.
        Activity activity = Robolectric.buildActivity(WidgetConfigActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 105)).setup().get();
        // Runs 3 s of main-looper time so delayed work in the activity can finish it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // 0 is the fallback, so a missing extra fails here.
        assertEquals(105, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(ClockWidgetService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
    }
}
