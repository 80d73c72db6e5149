/*
 * Walks the configuration screen's time and date settings screens under Robolectric, with one
 * placed widget (id 7) kept drawn by a started update service. It checks that each change made
 * through a row or dialog is stored in WidgetSettings and reaches the preview and the widget.
 * Setup installs providers, binds the widget, starts ClockWidgetService and opens ConfigActivity,
 * waiting until the preview avatar is visible and the widget has a bitmap. Each test calls
 * openScreen first, which clears the recorded texts and sets viewModel for toggle to read. Drawn
 * text is checked through DrawnTexts, and colours by scanning the preview and widget bitmaps for a
 * matching pixel.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.SimpleLorneViaWidget.ConfigActivityTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.configstate.ConfigDataViewModel;
import app.delegate.PersistedPref;
import app.date.format.DateCapitalisation;
import app.date.format.FontPredefined;
import app.date.format.VerticalPosition;
import app.di.AppComponent;
import app.settings3.WidgetSettings;
import customdatepattern.ui.CustomDatePatternFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.config.view.BasePreferenceView;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.lornevia.widget.system.ClockWidgetService;

/**
 * The time and date settings screens, opened from the configuration screen's main menu; what is
 * changed through their rows and dialogs is stored, and the preview and a placed widget redraw with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class TimeDateSettingsTest {
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's AppWidgetManager; its shadow binds widget id 7 and returns the views pushed to
     * it.
     */
    final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    ConfigActivity activity;
    WidgetSettings settings;
    /**
     * Kept so the update service can be destroyed after each test.
     */
    ServiceController<ClockWidgetService> service;
    /** the view model of the screen shown */
    ConfigDataViewModel viewModel;

    @Before
    public void open() throws Exception {
        AppStart.installProviders(context);
        // The stored settings come from the component's schedulerProvider field; each
        // PersistedPref in it is read with getValue.
        settings = (WidgetSettings) ((AppComponent) ((GeneratedComponentManager<?>) context).generatedComponent()).schedulerProvider.get();
        // a widget on the home screen, kept drawn by the update service
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(context, SimpleClockWidget2x4.class));
        // startCommand(0, 1) delivers one start with no flags and start id 1.
        service = Robolectric.buildService(ClockWidgetService.class).create().startCommand(0, 1);
        activity = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // widget() stays null until the service has pushed views for id 7, so tests begin only
        // after the first draw of both the preview and the widget.
        waitFor(() -> activity.getBinding().avatar.getVisibility() == View.VISIBLE && widget() != null);
    }

    @After
    public void stopService() {
        // Ends the service started in open, so each test gets a new one.
        service.destroy();
    }

    @Test
    public void timeSettingsShow24HourTimeWithSecondsAndTheChosenDelimiterAndOffset() throws Exception {
        View screen = openScreen(R.id.configItemTimeParameters, R.id.fragment_time_parameters);
        // Flips show12Hour and then showSeconds; with seconds shown, the seconds delimiter row
        // must be enabled.
        toggle(screen, R.id.configTimeParamShow12Pref, settings.show12Hour);
        toggle(screen, R.id.configTimeParamShowSecPref, settings.showSeconds);
        assertTrue(screen.findViewById(R.id.configTimeParamSecondsDelimiterPref).isEnabled());

        click(screen, R.id.configTimeParamMinutesDelimiterPref);
        Dialog dialog = waitForDialog();
        // The delimiter is chosen with dialogDelimiterBtn7 and applied with the positive button;
        // the wait below expects it to be ".".
        dialog.findViewById(R.id.dialogDelimiterBtn7).performClick();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the stored value and the row's subtitle must read ".", so the screen has refreshed
        // as well as the storage.
        waitFor(() -> ".".equals(settings.minutesDelimiter.getValue()) && ".".equals(subtitle(screen, R.id.configTimeParamMinutesDelimiterPref)));
        // "HH.mm:ss" in the preview and on the widget
        waitFor(() -> drawnTwice("\\d\\d\\.\\d\\d:\\d\\d"));

        // The time offset must end exactly one above its stored value.
        oneUpInTheRangeDialog(screen, R.id.configTimeParamOffsetPref, settings.timeOffset);
    }

    @Test
    public void timeColourAndFontFromTheirPickersAndAShadow() throws Exception {
        View screen = openScreen(R.id.configItemTimeColorAndFont, R.id.fragment_time_color_font);
        // The picked red is checked in storage and as a pixel in both the preview and the widget.
        pickColour(screen, R.id.configTimeColorPref, Color.RED, settings.timeColor);
        // the shadow is off at first; once on, its rows apply
        toggle(screen, R.id.configTimeShadowEnablePref, settings.showTimeShadow);
        // After the toggle, the shadow radius row must be enabled.
        assertTrue(screen.findViewById(R.id.configTimeShadowRadiusPref).isEnabled());

        click(screen, R.id.configTimeFontPref);
        Intent picker = waitForStartedActivity(FontPickerActivity.class);
        // The picker receives the predefined fonts in arg_predefined_fonts; the first one is sent
        // back as the result, as if the user chose it.
        FontPickerPredefinedFont font = (FontPickerPredefinedFont) picker.getParcelableArrayExtra("arg_predefined_fonts")[0];
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("res_font_predefined", font));
        // The stored timeFont must become a FontPredefined whose key equals the first value key of
        // that font.
        waitFor(() -> settings.timeFont.getValue() instanceof FontPredefined
                && ((FontPredefined) settings.timeFont.getValue()).predefinedFontValueKey.equals(font.getValueKeys()[0]));
    }

    @Test
    public void dateSettingsPutTheDateInACustomPatternAboveTheTime() throws Exception {
        View screen = openScreen(R.id.configItemDateParameters, R.id.fragment_date_parameters);
        click(screen, R.id.configDateParamPositionPref);
        AlertDialog dialog = (AlertDialog) waitForDialog();
        // The first list item is expected to store POSITION_TOP and to show the pref_top text as
        // the row's subtitle.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
        waitFor(() -> settings.datePosition.getValue() == VerticalPosition.POSITION_TOP
                && context.getString(R.string.pref_top).equals(subtitle(screen, R.id.configDateParamPositionPref)));

        toggle(screen, R.id.configDateParamEnableCustomFormatPref, settings.dateEnableCustomFormat);
        click(screen, R.id.configDateParamCustomPatternPref);
        // The pattern row starts a DetailActivity that hosts CustomDatePatternFragment.
        // Robolectric only records started activities, so it is built here from the started
        // intent.
        DetailActivity patternScreen = openPatternScreen();
        enterPattern(patternScreen, "yyyy-MM-dd");
        // Tapping the full-screen OK item must store the pattern and finish the pattern screen.
        shadowOf(patternScreen).clickMenuItem(R.id.dialog_fullscreen_ok);
        waitFor(() -> "yyyy-MM-dd".equals(settings.customDateFormat.getValue()) && patternScreen.isFinishing());
        // LocalDate.toString gives ISO year-month-day, the same text as the yyyy-MM-dd pattern, so
        // it is the expected subtitle and drawn text.
        String today = LocalDate.now().toString();
        waitFor(() -> today.equals(subtitle(screen, R.id.configDateParamCustomPatternPref)) && drawnTwice(today));
    }

    @Test
    public void theCapitalisationListStartsOnTheStoredChoiceAndStoresThePickedOne() throws Exception {
        View screen = openScreen(R.id.configItemDateParameters, R.id.fragment_date_parameters);
        click(screen, R.id.configDateCapitalisationPref);
        AlertDialog dialog = (AlertDialog) waitForDialog();
        // three choices: the stored "not set yet" resolves to the first
        assertEquals(3, dialog.getListView().getCount());
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Item 1 is expected to store DATE_CAPITALISATION_UPPERCASE and to show its label as the
        // subtitle.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        waitFor(() -> settings.dateCapitalisation.getValue() == DateCapitalisation.DATE_CAPITALISATION_UPPERCASE
                && context.getString(R.string.pref_date_capitalisation_uppercase).equals(subtitle(screen, R.id.configDateCapitalisationPref)));
        // The expected text is today's date formatted with "EEEE, d MMMM" in the default locale,
        // then upper-cased whole, day and month names included.
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM")).toUpperCase();
        waitFor(() -> drawnTwice(date));
    }

    @Test
    public void anEmptyCustomDatePatternIsRefusedWithItsMessage() throws Exception {
        View screen = openScreen(R.id.configItemDateParameters, R.id.fragment_date_parameters);
        toggle(screen, R.id.configDateParamEnableCustomFormatPref, settings.dateEnableCustomFormat);
        click(screen, R.id.configDateParamCustomPatternPref);
        DetailActivity patternScreen = openPatternScreen();
        // Kept to show that an empty pattern leaves the stored one unchanged.
        Object stored = settings.customDateFormat.getValue();
        // Entering an empty pattern must set this error on the input layout.
        CustomDatePatternFragment fragment = enterPattern(patternScreen, "");
        assertEquals("pattern is empty or blank", fragment.getBinding().dialogCustomDateEnterMaskTextInputLayout.getError().toString());
        // OK can't be tapped, and nothing is stored
        assertFalse(shadowOf(patternScreen).getOptionsMenu().findItem(R.id.dialog_fullscreen_ok).isEnabled());
        assertEquals(stored, settings.customDateFormat.getValue());
        assertFalse(patternScreen.isFinishing());
    }

    @Test
    public void dateColourFromItsPickerAndAShadowFromItsRows() throws Exception {
        View screen = openScreen(R.id.configItemDateColorAndFont, R.id.fragment_date_color_font);
        pickColour(screen, R.id.configDateColorPref, Color.GREEN, settings.dateColor);

        toggle(screen, R.id.configDateShadowEnablePref, settings.showDateShadow);
        oneUpInTheRangeDialog(screen, R.id.configDateShadowRadiusPref, settings.dateShadowRadius);
    }

    /** opens a main menu item's screen, once it shows the stored values; every row shows its title */
    View openScreen(int menuItem, int destination) throws ReflectiveOperationException {
        // Clears recorded texts, so drawnTwice counts only what was drawn after this screen
        // opened.
        DrawnTexts.texts.clear();
        activity.findViewById(menuItem).performClick();
        // Waits until navigation has reached the destination and the shown fragment has a view.
        waitFor(() -> activity.navHostFragment.getNavController().getCurrentDestination().getId() == destination
                && activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        Fragment shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // The screens are of different fragment types that each expose getViewModel, so it is
        // called by reflection and held as ConfigDataViewModel for toggle.
        viewModel = (ConfigDataViewModel) shown.getClass().getMethod("getViewModel").invoke(shown);
        // currentData stays null until the stored values are loaded; the idle then lets the rows
        // bind them.
        waitFor(() -> viewModel.currentData() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The rows are the children of the fragment view's first child; each must be a
        // BasePreferenceView, or the cast fails.
        ViewGroup rows = (ViewGroup) ((ViewGroup) shown.getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            BasePreferenceView row = (BasePreferenceView) rows.getChildAt(i);
            assertTrue(row.isShown() && row.getCommonBinding().titleView.getText().length() > 0);
        }
        return rows;
    }

    /** a colour row opens the colour picker; the colour it answers is stored and drawn in the preview and on the widget */
    void pickColour(View screen, int row, int colour, PersistedPref setting) {
        click(screen, row);
        Intent picker = waitForStartedActivity(ColorPickerActivity.class);
        // The picker's arg_key is sent back as res_key, with the chosen colour in res_color.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("res_key", picker.getStringExtra("arg_key")).putExtra("res_color", colour));
        // The stored value is compared as an Integer, so a colour stored as another type never
        // matches.
        waitFor(() -> Integer.valueOf(colour).equals(setting.getValue()));
        waitFor(() -> hasPixel(preview(), colour) && hasPixel(widget(), colour));
    }

    /** a range row's dialog: one step up, OK, stored */
    void oneUpInTheRangeDialog(View screen, int row, PersistedPref setting) {
        // The setting must hold a non-null Integer; after one press of plus and OK it must be
        // exactly one higher, e.g. 3 becomes 4.
        Object before = setting.getValue();
        click(screen, row);
        Dialog dialog = waitForDialog();
        dialog.findViewById(R.id.rangeDialogPlusBtn).performClick();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> Integer.valueOf((Integer) before + 1).equals(setting.getValue()));
    }

    /** a user's tap: only on an enabled row */
    static void click(View screen, int row) {
        // Asserts the row is enabled first, so a test never taps a row a user could not.
        assertTrue(screen.findViewById(row).isEnabled());
        screen.findViewById(row).performClick();
    }

    /** a switch row: the change is stored, and the screen shows it before the next tap, as a user sees it */
    void toggle(View screen, int row, PersistedPref setting) {
        Object stored = setting.getValue();
        Object shown = viewModel.currentData();
        click(screen, row);
        // The refresh is detected by identity: the view model must publish a new data object, not
        // the one shown before the tap. stored must be non-null for equals.
        waitFor(() -> !stored.equals(setting.getValue()) && viewModel.currentData() != shown);
        // Lets the rows rebind to the new data before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String subtitle(View screen, int row) {
        return ((BasePreferenceView) screen.findViewById(row)).getCommonBinding().subtitleView.getText().toString();
    }

    Dialog waitForDialog() {
        // Remembers the latest dialog, so a dialog left from an earlier step isn't taken for the
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    Intent waitForStartedActivity(Class<?> target) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The start is popped, not peeked, so a later wait sees only the next start; its target
        // must be the expected picker class.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }

    DetailActivity openPatternScreen() {
        // The pattern screen is started without a result, so it sits in the plain started-activity
        // queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomDatePatternFragment.class.getName(), started.getStringExtra("extra_fragment_class"));
        DetailActivity patternScreen = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        // Waits for the pattern fragment to be added and to have its view.
        waitFor(() -> patternScreen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustomDatePatternFragment && f.getView() != null));
        return patternScreen;
    }

    static CustomDatePatternFragment enterPattern(DetailActivity patternScreen, String pattern) {
        CustomDatePatternFragment fragment = (CustomDatePatternFragment) patternScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomDatePatternFragment).findFirst().get();
        fragment.getBinding().dialogCustomDateEnterMaskEditText.setText(pattern);
        // Waits until the text has reached the view model's patternFlow.
        waitFor(() -> pattern.equals(fragment.getViewModel().configCustomDateDepotRepository.patternFlow.getValue()));
        // Advances the main looper by one second, so work posted with up to that delay has run
        // before the caller checks the error or the menu state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fragment;
    }

    /** the text was drawn at least twice since the screen opened: in the preview and on the widget */
    static boolean drawnTwice(String regex) {
        // String.matches needs the whole text to match the regex; two or more matches count as
        // drawn twice.
        return DrawnTexts.texts.stream().filter(t -> t.matches(regex)).count() >= 2;
    }

    Bitmap preview() {
        return ((BitmapDrawable) activity.getBinding().avatar.getDrawable()).getBitmap();
    }

    Bitmap widget() {
        // The view the shadow built for widget 7 from the RemoteViews it last received; null
        // before the first push.
        View shown = shadowOf(manager).getViewFor(7);
        return shown == null ? null : ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.main_bitmap)).getDrawable()).getBitmap();
    }

    static boolean hasPixel(Bitmap bitmap, int color) {
        // Reads every second pixel in both directions, a quarter of them, e.g. 50×25 = 1250 reads
        // for a 100×50 bitmap. The colour must match exactly, alpha included.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }
}
