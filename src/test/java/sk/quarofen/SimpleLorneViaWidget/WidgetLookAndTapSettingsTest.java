/*
 * Robolectric tests that open four settings screens from the configuration activity's main menu,
 * change a value through their rows and dialogs, then wait for it in the settings objects taken
 * from the application's component and in redrawn bitmaps. open() runs before each test and leaves
 * the activity on the main menu with its preview image shown. placeWidget binds a home-screen
 * widget and starts ClockWidgetService, which close() destroys along with the activity. Redraws
 * are detected by a new Bitmap object from preview() or widgetImage(). DrawnTexts, installed as a
 * shadow, holds a texts list that the AM/PM test clears and reads.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.SimpleLorneViaWidget.ConfigActivityTest.waitFor;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.backup.BaseConfigFragment;
import app.configstate.ConfigDataViewModel;
import app.date.format.BackgroundType;
import app.date.format.QuickAction;
import app.date.format.TextCase;
import app.di.AppComponent;
import app.font.manager.FontManagerState;
import app.settings3.WidgetSettings;
import screenbinding.MainMenuBinding;
import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity;
import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.lornevia.config.view.BasePreferenceView;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.widget.system.ClockWidgetService;

/**
 * The AM/PM, background, scale and rotate and click action screens, each from the configuration
 * screen's main menu. A change made through the screen's own rows and dialogs is stored, and the
 * preview and a placed widget are drawn with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class WidgetLookAndTapSettingsTest {
    /**
     * Its Robolectric shadow binds widget ids and returns the views applied to each widget through
     * getViewFor.
     */
    final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    ActivityController<ConfigActivity> controller;
    ConfigActivity activity;
    /**
     * Every test polls this for the value a screen stored; it comes from the component's
     * schedulerProvider, cast, so setup fails if that provider gives another type.
     */
    WidgetSettings settings;
    /**
     * Its configSource can still be null right after setup; placeWidget polls for it, and two
     * tests wait on its fields to see what the widget reads.
     */
    FontManagerState snapshot;
    /**
     * Null unless placeWidget ran, which close() checks.
     */
    ServiceController<ClockWidgetService> service;

    @Before
    public void open() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        AppComponent component = (AppComponent) ((LorneViaWidgetApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        settings = (WidgetSettings) component.schedulerProvider.get();
        snapshot = (FontManagerState) component.settingsRepository.get();
        controller = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        // The preview has to be on screen before any test reads preview() or compares its bitmap.
        waitFor(() -> activity.getBinding().avatar.getVisibility() == View.VISIBLE);
    }

    /** the activity and the service end with the test (as in ConfigActivityTest) */
    @After
    public void close() {
        if (service != null) service.destroy();
        // Stepped through pause and stop before destroy, in lifecycle order.
        controller.pause().stop().destroy();
    }

    /**
     * The screen now shown is the nav host's primary navigation fragment, so the result changes
     * after each menu tap.
     */
    Fragment current() {
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    MainMenuBinding mainMenu() {
        // Valid only while the main menu is current, which is why each test calls it before
        // opening a screen.
        return ((BaseConfigFragment) current()).getBinding2();
    }

    /** taps a main menu item and waits for its screen to show its settings, each row with its title */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T open(View menuItem, Class<T> screen, Function<T, ConfigDataViewModel> viewModel) {
        menuItem.performClick();
        // A screen counts as open once it is the current fragment of the given class, has its
        // view, and its view model holds data; because isInstance is checked first, the unchecked
        // casts hold.
        waitFor(() -> screen.isInstance(current()) && current().getView() != null && viewModel.apply((T) current()).currentData() != null);
        // Drains the main looper's pending work before the titles are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertRowsTitled(current().requireView());
        return (T) current();
    }

    /**
     * Walks the view tree: each shown BasePreferenceView with a common binding must have a
     * non-empty title, and its children are not visited; hidden rows pass, since isShown is false
     * for them and for everything under them.
     */
    static void assertRowsTitled(View view) {
        if (view instanceof BasePreferenceView && ((BasePreferenceView) view).getCommonBinding() != null && view.isShown()) {
            assertNotEquals("", ((BasePreferenceView) view).getCommonBinding().titleView.getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertRowsTitled(((ViewGroup) view).getChildAt(i));
        }
    }

    /** taps a row (its taps are debounced) and waits for the dialog it opens */
    AlertDialog tapForDialog(View row) {
        row.performClick();
        // Only the last fragment of the nav host counts, and only once its dialog is showing.
        waitFor(() -> dialogFragment() != null && dialogFragment().getDialog() != null && dialogFragment().getDialog().isShowing());
        return (AlertDialog) dialogFragment().getDialog();
    }

    DialogFragment dialogFragment() {
        List<Fragment> shown = activity.navHostFragment.getChildFragmentManager().getFragments();
        // Returns null when the top fragment is not a dialog; it is called only after a screen is
        // open in the nav host, so the list is not empty and get(size - 1) has an element.
        return shown.get(shown.size() - 1) instanceof DialogFragment ? (DialogFragment) shown.get(shown.size() - 1) : null;
    }

    static void chooseInList(AlertDialog dialog, int position) {
        ListView items = dialog.getListView();
        // The position doubles as the item id, and getChildAt takes a visible-child index, which
        // matches the list position only while the list shows its first item at the top.
        items.performItemClick(items.getChildAt(position), position, position);
    }

    static void chooseInRange(AlertDialog dialog, int value) {
        ((Slider) dialog.findViewById(R.id.rangeDialogValueSlider)).setValue(value);
        // The slider is set before the positive button is clicked, so the click acts on the new
        // value rather than the old one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** a widget on the home screen, and the update service that redraws it when the settings change */
    int placeWidget(int id) throws InterruptedException {
        // Waits up to 100 × 20 ms, about two seconds, for the loaded configuration, and goes on
        // even if it is still null.
        for (int i = 0; i < 100 && snapshot.configSource == null; i++) Thread.sleep(20);
        ComponentName provider = new ComponentName(activity, SimpleClockWidget2x4.class);
        // Binding the id to SimpleClockWidget2x4 makes the shadow manager treat it as a placed
        // widget of that provider; the update broadcast names only this id.
        shadowOf(manager).bindAppWidgetId(id, provider);
        activity.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // startCommand(0, 1) passes no flags and start id 1; the looper is then idled so work
        // posted during the start runs before widgetImage() is read.
        service = Robolectric.buildService(ClockWidgetService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The id is returned unchanged, so a test can place and name its widget in one line, as
        // with placeWidget(301).
        return id;
    }

    Bitmap widgetImage(int id, int view) {
        // Assumes the view is an ImageView holding a BitmapDrawable; anything else throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) shadowOf(manager).getViewFor(id).findViewById(view)).getDrawable()).getBitmap();
    }

    /**
     * Tests compare these bitmaps by reference, so a redraw shows as a new Bitmap object even if
     * its pixels match.
     */
    Bitmap preview() {
        return ((BitmapDrawable) activity.getBinding().avatar.getDrawable()).getBitmap();
    }

    static boolean hasAmPm(List<String> texts) {
        // Whole strings are compared ignoring case: "AM" or "pm" match, "10:30 am" does not.
        return texts.stream().anyMatch(t -> t.equalsIgnoreCase("am") || t.equalsIgnoreCase("pm"));
    }

    @Test
    public void amPmInLowerCaseThenHiddenThroughItsRows() throws Exception {
        int widget = placeWidget(301);
        MelvaLinParametersFragment screen = open(mainMenu().menuItemOne, MelvaLinParametersFragment.class, MelvaLinParametersFragment::getViewModel);
        // menuItemOne opened the AM/PM screen, checked here by the action bar title.
        assertEquals(activity.getString(R.string.settings_ampm_title), activity.getSupportActionBar().getTitle());

        // Cleared so that only texts drawn after the case change count.
        DrawnTexts.texts.clear();
        // The dialog's items are taken to follow TextCase order, so the ordinal is the list
        // position.
        chooseInList(tapForDialog(screen.getBinding().melvaLinParamLettercasePref), TextCase.LOWER_CASE.ordinal());
        waitFor(() -> settings.ampmLetterCase.getValue() == TextCase.LOWER_CASE);
        // Waits for a lower-case am or pm to be drawn and for the row's subtitle to show the new
        // case.
        waitFor(() -> (DrawnTexts.texts.contains("am") || DrawnTexts.texts.contains("pm"))
                && "am / pm".equals(screen.getBinding().melvaLinParamLettercasePref.getCommonBinding().subtitleView.getText().toString()));

        // Kept so the redraws below can be detected by reference.
        Bitmap previewBefore = preview();
        Bitmap widgetBefore = widgetImage(widget, R.id.main_bitmap);
        screen.getBinding().melvaLinParamEnablePref.performClick();
        // stored, and read by the widget's configuration, so the next tick draws no AM/PM
        waitFor(() -> Boolean.FALSE.equals(settings.showAmPm.getValue()) && !snapshot.configSource.showAmPm);
        // With AM/PM off, the letter case row is also disabled.
        waitFor(() -> preview() != previewBefore && widgetImage(widget, R.id.main_bitmap) != widgetBefore
                && !screen.getBinding().melvaLinParamLettercasePref.isEnabled());
        // drawn again (the next minute, a new preview): the time and date, no AM/PM
        Bitmap previewHidden = preview();
        DrawnTexts.texts.clear();
        // The tick broadcast redraws the widget and the emitted trigger redraws the preview; the
        // size check keeps the assert from passing before texts are drawn.
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        activity.getWidgetConfigViewModel().previewManager.refreshTrigger.tryEmit(kotlin.Unit.INSTANCE);
        waitFor(() -> preview() != previewHidden && DrawnTexts.texts.size() >= 4);
        // The list itself is the failure message, showing what was drawn.
        assertFalse(DrawnTexts.texts.toString(), hasAmPm(DrawnTexts.texts));
    }

    @Test
    public void aGradientBackgroundAndTheColourTransparencyThroughItsRows() throws Exception {
        int widget = placeWidget(302);
        ConfigBackgroundFragment screen = open(mainMenu().menuItemTwo, ConfigBackgroundFragment.class, ConfigBackgroundFragment::getViewModel);
        // Turns the background on; the wait covers both the stored flag and the transparency row
        // becoming enabled.
        screen.getBinding().enablePref.performClick();
        waitFor(() -> Boolean.TRUE.equals(settings.showBackground.getValue()) && screen.getBinding().colorTransparencyPref.isEnabled());
        // 80 is set on the range dialog's slider, confirmed, then awaited in opacity.
        chooseInRange(tapForDialog(screen.getBinding().colorTransparencyPref), 80);
        waitFor(() -> Integer.valueOf(80).equals(settings.opacity.getValue()));

        // The gradient choice is a view inside the source row, not a row of its own.
        screen.getBinding().sourcePref.findViewById(R.id.preferenceGradientBackground).performClick();
        waitFor(() -> settings.backgroundType.getValue() == BackgroundType.BACKGROUND_GRADIENT);
        // Choosing a gradient shows the gradient section and hides the colour section.
        waitFor(() -> screen.getBinding().gradientSection.isShown() && !screen.getBinding().colorSection.isShown());
        // from the first colour (blue) at the top to the second (black) at the bottom
        waitFor(() -> isGradient(preview()) && isGradient(widgetImage(widget, R.id.main_background)));
    }

    @Test
    public void anImagePickedWithOneOfTheGalleryAppsIsStoredAndDrawn() throws Exception {
        int widget = placeWidget(305);
        // Two picker activities are registered for ACTION_GET_CONTENT on openable images, which is
        // why the image row's app list has two entries.
        for (String app : new String[] {"com.example.gallery", "com.example.files"}) {
            ComponentName picker = new ComponentName(app, app + ".Pick");
            IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
            filter.addDataType("image/*");
            filter.addCategory(Intent.CATEGORY_OPENABLE);
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(picker);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(picker, filter);
        }
        ConfigBackgroundFragment screen = open(mainMenu().menuItemTwo, ConfigBackgroundFragment.class, ConfigBackgroundFragment::getViewModel);
        screen.getBinding().enablePref.performClick();
        waitFor(() -> screen.getBinding().sourcePref.findViewById(R.id.preferenceImageBackground).isEnabled());
        screen.getBinding().sourcePref.findViewById(R.id.preferenceImageBackground).performClick();
        waitFor(() -> settings.backgroundType.getValue() == BackgroundType.BACKGROUND_IMAGE && screen.getBinding().imagePref.isShown() && screen.getBinding().imagePref.isEnabled());

        // Tapping the image row opens the app list; picking the first entry starts it for a
        // result.
        AlertDialog apps = tapForDialog(screen.getBinding().imagePref);
        assertEquals(2, apps.getListView().getCount());
        chooseInList(apps, 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // the gallery app answers with a red picture
        File picture = new File(activity.getCacheDir(), "picture.png");
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back to the request that was started, with the picture file's uri as
        // data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls the pixel at the middle column, two rows from the top, until the preview shows
        // red.
        waitFor(() -> preview().getPixel(preview().getWidth() / 2, 2) == Color.RED);
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK)); // the next minute's redraw
        shadowOf(Looper.getMainLooper()).idle();
        // After the tick and the idle, the widget background's pixel at (2, 2) must be red.
        assertEquals(Color.RED, widgetImage(widget, R.id.main_background).getPixel(2, 2));
    }

    /**
     * Samples one column at the middle: near the top must be exactly blue, near the bottom exactly
     * black, and the centre neither; for a height of 100 these are rows 2, 97 and 50.
     */
    static boolean isGradient(Bitmap picture) {
        int x = picture.getWidth() / 2;
        int middle = picture.getPixel(x, picture.getHeight() / 2);
        return picture.getPixel(x, 2) == Color.BLUE && picture.getPixel(x, picture.getHeight() - 3) == Color.BLACK
                && middle != Color.BLUE && middle != Color.BLACK;
    }

    /** the drawn (not transparent) part of the picture is wider than high */
    static boolean drawnWide(Bitmap picture) {
        // The bounds start inverted, so the first pixel that is not transparent sets all four.
        int left = picture.getWidth(), right = -1, top = picture.getHeight(), bottom = -1;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (Color.alpha(picture.getPixel(x, y)) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Compares spans: pixels from x 10 to 89 and y 20 to 39 give 79 > 19, so wide; a fully
        // transparent 100 × 50 picture gives -101 > -51, false.
        return right - left > bottom - top;
    }

    @Test
    public void aRotationAndTheWidgetSizeThroughTheRangeDialog() throws Exception {
        int widget = placeWidget(303);
        ConfigScaleFragment screen = open(mainMenu().menuItemTen, ConfigScaleFragment.class, ConfigScaleFragment::getViewModel);
        // Before any rotation, the widget's clock bitmap is wider than high.
        assertTrue(drawnWide(widgetImage(widget, R.id.main_bitmap)));
        Bitmap previewBefore = preview();
        chooseInRange(tapForDialog(screen.getBinding().configScaleRotatePref), 90);
        waitFor(() -> Integer.valueOf(90).equals(settings.rotate.getValue()));
        // After a 90-degree rotation, neither the preview nor the widget drawing is wider than
        // high.
        waitFor(() -> preview() != previewBefore && !drawnWide(preview()) && !drawnWide(widgetImage(widget, R.id.main_bitmap)));

        // The size row uses the same range dialog; only the stored scale is checked.
        chooseInRange(tapForDialog(screen.getBinding().configScaleWidgetSizePref), 80);
        waitFor(() -> Integer.valueOf(80).equals(settings.scale.getValue()));
    }

    @Test
    public void anAreaSetToAlarmsOpensThemFromTheWidgetAndAnAppPickedForAnotherIsStored() throws Exception {
        int widget = placeWidget(304);
        ConfigClickActionFragment screen = open(mainMenu().menuItemFour, ConfigClickActionFragment.class, ConfigClickActionFragment::getViewModel);
        // ACT3_OPEN_ALARM's ordinal picks its item in the first area's dialog.
        chooseInList(tapForDialog(screen.getBinding().clickAction1), QuickAction.ACT3_OPEN_ALARM.ordinal());
        waitFor(() -> settings.clickAction.getValue() == QuickAction.ACT3_OPEN_ALARM
                && "Open alarms".equals(screen.getBinding().clickAction1.getCommonBinding().subtitleView.getText().toString()));
        // the widget is drawn again from the settings the app has read
        waitFor(() -> snapshot.configSource.clickAction1 == QuickAction.ACT3_OPEN_ALARM);
        // Idled so the widget's views come from that configuration before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking image_view_11 in the widget's views fires its intent, and the started activity
        // is read from the application's shadow.
        shadowOf(manager).getViewFor(widget).findViewById(R.id.image_view_11).performClick();
        assertEquals("android.intent.action.SHOW_ALARMS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Choosing to open an application for the second area starts ApplicationPickerActivity for
        // a result.
        chooseInList(tapForDialog(screen.getBinding().clickAction2), QuickAction.ACT4_OPEN_APPLICATION.ordinal());
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ApplicationPickerActivity.class.getName(), picker.getComponent().getClassName());
        // the picker's answer: the key it was opened with and the chosen package
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("res_key", picker.getStringExtra("arg_key")).putExtra("res_package_name", activity.getPackageName()));
        // The stored package, the shown launch row and its subtitle, which is this app's name, are
        // awaited together.
        waitFor(() -> activity.getPackageName().equals(settings.launchApp2.getValue()) && screen.getBinding().launchApp2.isShown()
                && activity.getString(R.string.app_name).equals(screen.getBinding().launchApp2.getCommonBinding().subtitleView.getText().toString()));
        assertEquals(QuickAction.ACT4_OPEN_APPLICATION, settings.clickAction2.getValue());
    }

    @Test
    public void theReadAloudActionWhileUnpaidOpensThePremiumScreenAndLeavesTheAction() {
        // No widget is placed in this test, so close() skips the service.
        ConfigClickActionFragment screen = open(mainMenu().menuItemFour, ConfigClickActionFragment.class, ConfigClickActionFragment::getViewModel);
        // Saved to check afterwards that the action was left as it was.
        Object before = settings.clickAction3.getValue();
        chooseInList(tapForDialog(screen.getBinding().clickAction3), QuickAction.AC7_DATE_TIME_READ_ALOUD.ordinal());
        // Choosing read aloud closes the list dialog and shows an AlertDialog that is not a dialog
        // fragment, so it is found through ShadowDialog.
        waitFor(() -> dialogFragment() == null && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Its positive button starts InAppPurchasesActivity; the read aloud row stays hidden.
        assertEquals(InAppPurchasesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, settings.clickAction3.getValue());
        assertFalse(screen.getBinding().readAloud3.isShown());
    }
}
