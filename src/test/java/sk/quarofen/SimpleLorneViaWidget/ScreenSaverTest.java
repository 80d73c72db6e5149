/*
 * Starts the clock screensaver under Robolectric the way the system starts a dream, then checks
 * what it draws and how the settings screen changes it. Before each test the app's providers are
 * installed and the shared settings state is fetched from the Hilt component, and the test waits
 * until its configSource is set. dream() builds and binds the service and attaches it through the
 * IDreamService binder. It swaps in a dream manager that captures the window intent, then opens
 * the resulting DreamActivity; clock() reads the bitmap the service shows. One test checks the
 * drawn time and its redraw on a time tick; the other changes size and dim mode in the settings
 * screen and starts a second dream to see them applied.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.Looper;
import android.service.dreams.DreamActivity;
import android.service.dreams.DreamService;
import android.service.dreams.IDreamManager;
import android.service.dreams.IDreamService;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;

import app.di.AppComponent;
import app.font.manager.FontManagerState;
import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;
import sk.quarofen.lornevia.screensaver.system.ScreenSaverService;
import sk.quarofen.lornevia.screensaver.ui.activity.system.ScreenSaverSettingsActivity;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/** The clock as the screensaver (a DreamService), and its settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class ScreenSaverTest {
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * Settings state read from the app component; the second test polls its screenSaverClockSize
     * and screenSaverDimMode to know the settings screen has stored both changes.
     */
    FontManagerState snapshot;

    @Before
    public void start() throws Exception {
        AppStart.installProviders(context);
        snapshot = (FontManagerState) ((AppComponent) ((GeneratedComponentManager<?>) context).generatedComponent()).settingsRepository.get();
        // The tests read and change settings only after configSource is set, so each test waits
        // for it here.
        ConfigActivityTest.waitFor(() -> snapshot.configSource != null);
    }

    /**
     * As the system starts a dream: it binds the service and attaches it, the dream asks the dream manager
     * for its window (a DreamActivity), and the system opens that activity.
     */
    static ScreenSaverService dream() throws Exception {
        ScreenSaverService service = Robolectric.buildService(ScreenSaverService.class).create().get();
        // A one-element array, because the proxy lambda can only capture effectively final locals;
        // it hands back the intent the lambda receives.
        Intent[] window = new Intent[1];
        // Replaces the service's dream manager with a proxy that records the intent passed to
        // startDreamActivity. Every other call returns false when the method returns boolean and
        // null otherwise, so the service runs without the system's dream manager.
        ReflectionHelpers.setField(DreamService.class, service, "mDreamManager", Proxy.newProxyInstance(IDreamManager.class.getClassLoader(),
                new Class<?>[] {IDreamManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startDreamActivity")) window[0] = (Intent) args[0];
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        // Attaching through the binder stub, as the system does, is what makes the dream ask for
        // its window; the callback ignores the result it is sent.
        IDreamService.Stub.asInterface(service.onBind(new Intent(DreamService.SERVICE_INTERFACE))).attach(new Binder(), false, false, new IRemoteCallback.Stub() {
            @Override
            public void sendResult(Bundle data) {}
        });
        // Runs the work attach posted to the main looper, so startDreamActivity has been called
        // before the intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no dream window asked for", window[0]);
        // Building DreamActivity from the captured intent gives the dream its window; the idle
        // after it lets the service lay out and draw the clock.
        Robolectric.buildActivity(DreamActivity.class, window[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    static Bitmap clock(ScreenSaverService service) {
        // The cast assumes the service set a BitmapDrawable on clockImage.
        return ((BitmapDrawable) service.clockImage.getDrawable()).getBitmap();
    }

    @Test
    public void attachedDreamShowsTheClockForNowAndKeepsItCurrent() throws Exception {
        // Cleared before the dream starts, so only texts drawn by this dream are recorded.
        DrawnTexts.texts.clear();
        LocalDateTime now = LocalDateTime.now();
        ScreenSaverService service = dream();
        assertTrue(service.clockImage.isAttachedToWindow());
        ClockWidgetTest.assertDrawnNow(now);

        // The first bitmap is kept so a redraw can be told apart by identity: the tick must yield
        // a new Bitmap object, not repaint the old one in place.
        Bitmap before = clock(service);
        DrawnTexts.texts.clear();
        now = LocalDateTime.now();
        // Idling after the broadcast delivers it on the main looper before the bitmap is read
        // again.
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not redrawn", clock(service) != before);
        ClockWidgetTest.assertDrawnNow(now);
    }

    @Test
    public void clockSizeAndDimModeChosenInTheSettingsChangeTheDream() throws Exception {
        // Width of the clock in a dream started with the stored size, which the settings screen
        // below shows as Large.
        int large = clock(dream()).getWidth();
        ScreenSaverSettingsActivity activity = Robolectric.buildActivity(ScreenSaverSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The config fragment is the primary navigation fragment of the nav host inside the
        // activity's fragment container.
        ScreenSaverConfigFragment fragment = (ScreenSaverConfigFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activityScreenSaverFragmentContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        // The size row is reached through fontPickerButton; its subtitle reads Large once the
        // stored settings are bound to the screen.
        ConfigActivityTest.waitFor(() -> "Large".equals(fragment.getBinding().fontPickerButton.getCommonBinding().subtitleView.getText().toString()));

        fragment.getBinding().fontPickerButton.performClick();
        ConfigActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int small = EnumScreenSaverClockSize.SCREENSAVER_SMALL.ordinal();
        // The size list is expected in enum order, so SCREENSAVER_SMALL's ordinal serves as both
        // position and id for the click.
        sizes.performItemClick(sizes.getAdapter().getView(small, null, sizes), small, small);
        ConfigActivityTest.waitFor(() -> "Small".equals(fragment.getBinding().fontPickerButton.getCommonBinding().subtitleView.getText().toString()));
        // This switch is the dim-mode row, as the wait below checks screenSaverDimMode turning
        // true.
        fragment.getBinding().enableSwitch.performClick();
        // The second dream starts only after both values are stored, so it is created with them in
        // place.
        ConfigActivityTest.waitFor(() -> snapshot.screenSaverClockSize == EnumScreenSaverClockSize.SCREENSAVER_SMALL && snapshot.screenSaverDimMode);

        ScreenSaverService service = dream();
        assertTrue(clock(service).getWidth() < large);
        // Dim mode shows as a hardware layer on the clock container, and the small size as a
        // narrower bitmap.
        assertEquals(View.LAYER_TYPE_HARDWARE, service.clockContainer.getLayerType());
    }
}
