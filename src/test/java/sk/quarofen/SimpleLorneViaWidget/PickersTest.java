/*
 * Drives the app, font and colour picker activities under Robolectric, each opened with the intent
 * extras its caller would build, then simulates a tap, a menu save or a system result and checks
 * the result code and extras the picker sends back. start() installs the providers and takes the
 * generated component before each test, and later tests reach repositories and settings through
 * it. open() builds an activity and drains the main looper; assertAnswered() checks that the
 * picker finished with RESULT_OK. The web-font test follows the answer through the stored settings
 * into a widget update. The DrawnTypefaces canvas shadow, registered in @Config, records which
 * typefaces the widget drew.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.fonts.MachineFontsProvider;
import com.google.android.material.chip.Chip;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import ads.AdState;
import adconfig.AdConfigurationRepository;
import app.background2.PredefinedFonts;
import app.colorpicker.ColorPickerIntentFactory;
import app.colorpicker.ui.ColorPickerRgbFragment;
import app.date.format.FontDownloadable;
import app.di.AppComponent;
import app.font.manager.FontManagerRepository;
import app.font.manager.FontManagerState;
import app.fontpicker.ids.FontPickerViewIds;
import app.fontpicker4.LoadFailed;
import app.fontpicker4.LoadSuccess;
import app.fontpicker5.DiskFontPickerFragment;
import app.fontpicker5.FontPickerDiskFragment;
import app.fontpicker5.FontPickerWebFragment;
import app.helpers.WidgetHelpers;
import app.settings3.WidgetSettings;
import sk.quarofen.library.colorpicker.view.ColorPickerGridView;
import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity;
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;
import sk.quarofen.lornevia.base.font.DownloadableFonts;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerRgbBarView;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel;

/** The app, font and colour pickers, each opened by the intent its settings screen builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PickersTest.DrawnTypefaces.class)
public class PickersTest {
    /**
     * The Robolectric application; the package manager shadow and every picker built here share
     * this one instance.
     */
    final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set afresh in start(); its provider fields are cast to the concrete classes the tests need.
     */
    AppComponent component;

    @Before
    public void start() throws Exception {
        // Runs before the component is read, so each picker opened later starts with the providers
        // in place.
        AppStart.installProviders(context);
        // The cast holds only because the test application is a LorneViaWidgetApplication; any
        // other application class would throw ClassCastException.
        component = (AppComponent) ((LorneViaWidgetApplication) context).generatedComponent();
    }

    <T extends Activity> T open(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume; the idle that follows runs
        // work posted to the main looper, so lists and adapters are filled before the caller
        // inspects them.
        T opened = Robolectric.buildActivity(activity, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /**
     * Fails unless the picker both called setResult with RESULT_OK and finished; a cancelled
     * picker or one still open fails here.
     */
    static void assertAnswered(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    // ---- the application picker, as the click-action screen opens it ----

    @Test
    public void appPickerListsTheLaunchableAppsAndAnswersTheTappedOne() {
        // Two installed apps plus this app give the three launchable entries the list is waited
        // for.
        installApp("org.example.notes", "Notes");
        installApp("org.example.atlas", "Atlas");
        // arg_key comes back as res_key; arg_package_name names the app already chosen, yet the
        // answer is the tapped row, not this one.
        ApplicationPickerActivity picker = open(ApplicationPickerActivity.class, new Intent(context, ApplicationPickerActivity.class)
                .putExtra("arg_key", "clickLaunchApp11").putExtra("arg_package_name", "org.example.notes"));
        Fragment host = picker.getSupportFragmentManager().findFragmentById(R.id.applicationPickerFragmentContainer);
        // The list is the primary navigation child of the host fragment, not a direct fragment of
        // the activity.
        ApplicationPickerListFragment list = (ApplicationPickerListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView apps = list.getBinding().resultsList;
        // Polled because the app list loads asynchronously; 3 is the two apps above plus this app.
        waitFor(() -> apps.getAdapter().getItemCount() == 3);
        // by label: Atlas, Notes, then this app
        apps.measure(1080, 1920);
        apps.layout(0, 0, 1080, 1920);
        // Position 0 is Atlas because rows are sorted by label, so the answer differs from the
        // preselected Notes.
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertAnswered(picker);
        Intent answer = shadowOf(picker).getResultIntent();
        assertEquals("org.example.atlas", answer.getStringExtra("res_package_name"));
        assertEquals("clickLaunchApp11", answer.getStringExtra("res_key"));
    }

    /**
     * Registers a package whose single ".Main" activity carries a MAIN/LAUNCHER filter, the shape
     * a launcher-activity query matches.
     */
    void installApp(String packageName, String label) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        // With no label resource, the package manager reports nonLocalizedLabel as the app label,
        // and the list sorts on that label.
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // The activity must be registered before a filter is added to it; the shadow's
        // addIntentFilterForActivity throws NameNotFoundException for an unknown component.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    // ---- the font picker, as the time font row opens it ----

    Intent fontPickerIntent() {
        // Copied to a typed array so it can go in as Parcelable[]; the casts below pick the
        // Parcelable[] and Parcelable overloads of putExtra.
        FontPickerPredefinedFont[] fonts = (FontPickerPredefinedFont[]) PredefinedFonts.fonts.toArray(new FontPickerPredefinedFont[0]);
        // Mirrors the time font row with a predefined font (the first) selected and the file and
        // downloadable selections passed as empty strings; a disk font that is picked is copied to
        // the storing path given here.
        return new Intent(context, FontPickerActivity.class)
                .putExtra("arg_title", "Time font")
                .putExtra("arg_key", "timeFont")
                .putExtra("arg_path_for_storing_font_file", WidgetHelpers.localCopyPath(context, "fontTimeLocalCopy.ttf"))
                .putExtra("arg_predefined_fonts", (Parcelable[]) fonts)
                .putExtra("arg_selected_file_path", "")
                .putExtra("arg_selected_file_uri", "")
                .putExtra("arg_selected_font_downloadable_family", "")
                .putExtra("arg_selected_font_downloadable_variant", "")
                .putExtra("arg_selected_font_predefined", (Parcelable) fonts[0]);
    }

    @Test
    public void fontPickerListsThePredefinedFontsAndAnswersTheTappedOne() {
        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        RecyclerView fonts = picker.findViewById(FontPickerViewIds.fontPickerFromAssetsRecyclerView);
        // One adapter row for each predefined font, in the same order as PredefinedFonts.fonts.
        assertEquals(PredefinedFonts.fonts.size(), fonts.getAdapter().getItemCount());
        // Row 4 is expected to be the monospace font; a change to the order of PredefinedFonts
        // breaks the assertion below.
        fonts.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertAnswered(picker);
        Intent answer = shadowOf(picker).getResultIntent();
        assertEquals(PredefinedFonts.monospaceFont, answer.getParcelableExtra("res_font_predefined", FontPickerPredefinedFont.class));
        assertEquals("timeFont", answer.getStringExtra("res_font_key"));
    }

    @Test
    public void fontPickerListsTheFontFilesOfThePickedFolderAndAnswersTheTappedOne() throws Exception {
        // Only one of the two files is a font, so the waited-for count of 1 also shows that
        // notes.txt is left out.
        File folder = new File(context.getCacheDir(), "Fonts");
        folder.mkdirs();
        Files.copy(Paths.get("src/main/assets/fonts/clockopia.ttf"), new File(folder, "Clockopia.ttf").toPath());
        Files.writeString(new File(folder, "notes.txt").toPath(), "no font");
        // Exposes the folder as a document tree and returns the tree URI the system folder picker
        // would hand back.
        Uri tree = FolderDocumentsProvider.serve(folder);

        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        // Tab index 2 is the disk page, which the activity adds under the tag looked up next.
        picker.getBinding().tabs.getTabAt(2).select();
        DiskFontPickerFragment disk = (DiskFontPickerFragment) picker.getSupportFragmentManager().findFragmentByTag("fp_fragment_F");
        // The primary button asks the system to pick a folder; the started intent is checked next.
        disk.getBinding8().primaryButton.performClick();
        // the system's folder picker answers with the tree the user chose
        Intent asked = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
        // Delivers the result to the picker as if the user had chosen the tree.
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(tree));
        // Polled because the tree is listed asynchronously.
        waitFor(() -> disk.adapter.getItemCount() == 1);

        // Laid out again so view holders exist for the rows that arrived after the first layout.
        RecyclerView files = disk.getBinding8().list;
        files.measure(1080, 1920);
        files.layout(0, 0, 1080, 1920);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker copies the chosen file before it closes, so finishing happens only after that
        // asynchronous work.
        waitFor(picker::isFinishing);
        assertAnswered(picker);
        Intent answer = shadowOf(picker).getResultIntent();
        // The answer carries the file's document URI inside the tree, built here the same way to
        // compare strings.
        assertEquals(FolderDocumentsProvider.documentUri(tree, new File(folder, "Clockopia.ttf")).toString(), answer.getStringExtra("res_font_file_uri"));
        assertEquals("timeFont", answer.getStringExtra("res_font_key"));
        // the chosen file is copied to the caller's storing path before the picker closes
        assertEquals(356668, new File(WidgetHelpers.localCopyPath(context, "fontTimeLocalCopy.ttf")).length());
    }

    @Test
    public void theLegacyDiskPageOfOlderSystemsOpensFoldersListsFontFilesAndAnswersAPath() throws Exception {
        // Lives on external storage, which is why READ_EXTERNAL_STORAGE is granted before the
        // picker opens.
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Fonts");
        new File(folder, "More").mkdirs();
        // a subfolder named as the folder's parent is listed as a folder, not as a second ".."
        new File(folder, folder.getParentFile().getName()).mkdirs();
        // The upper-case .TTF extension is still listed as a font, so the extension match does not
        // depend on case.
        Files.copy(Paths.get("src/main/assets/fonts/clockopia.ttf"), new File(folder, "Clockopia.TTF").toPath());
        Files.writeString(new File(folder, "notes.txt").toPath(), "no font");
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        // below API 30 the file tab shows this page (FontPickerActivity.showFragment)
        FontPickerDiskFragment legacy = FontPickerDiskFragment.getInstance("");
        // commitNow attaches the page synchronously in the activity's own fragment container, so
        // the wait below starts with the fragment live.
        picker.getSupportFragmentManager().beginTransaction().add(FontPickerViewIds.fontPickerFragmentContainer, legacy).commitNow();
        // At the start a single row is shown; tapping it opens the folder and replaces the
        // listing.
        waitFor(() -> legacy.adapter.getItemCount() == 1);
        RecyclerView files = legacy.getBinding().list;
        files.measure(1080, 1920);
        files.layout(0, 0, 1080, 1920);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // in the folder: its parent, the subfolders, then the font file; no other file
        waitFor(() -> legacy.adapter.getItemCount() == 4);
        // Laid out again because the new listing needs fresh view holders.
        files.measure(1080, 1920);
        files.layout(0, 0, 1080, 1920);
        // Counts rows labelled ".." among the four; the subfolder named after the parent must show
        // its own name, leaving exactly one.
        int upRows = 0;
        for (int row = 0; row < 4; row++) {
            TextView label = files.findViewHolderForAdapterPosition(row).itemView.findViewById(FontPickerViewIds.fontPickerItemDiskLegacyTitleTxt);
            upRows += "..".contentEquals(label.getText()) ? 1 : 0;
        }
        assertEquals(1, upRows);
        // Row 3 is the font file, listed after the parent row and the two subfolders.
        files.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(picker::isFinishing);
        // This older page answers with an absolute path in res_font_file_path, where the newer
        // page answers with a document URI.
        assertEquals(new File(folder, "Clockopia.TTF").getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("res_font_file_path"));
        assertEquals(356668, new File(WidgetHelpers.localCopyPath(context, "fontTimeLocalCopy.ttf")).length());
    }

    /** Play services as a device has it: the stand-in font provider under its package, signed as the app's certificates ask. */
    void installFontProvider() {
        // Uses the authority and package the app's downloadable-font requests address, and is
        // exported so other packages can query it.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = DownloadableFonts.PROVIDER_AUTHORITY;
        provider.packageName = DownloadableFonts.PROVIDER_PACKAGE;
        provider.name = MachineFontsProvider.class.getName();
        provider.exported = true;
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.packageName = DownloadableFonts.PROVIDER_PACKAGE;
        PackageInfo services = new PackageInfo();
        services.packageName = DownloadableFonts.PROVIDER_PACKAGE;
        services.applicationInfo = provider.applicationInfo;
        services.providers = new ProviderInfo[] {provider};
        // The first entry of the app's certificate array; the package below is signed with it so
        // the font request's certificate check matches the provider package.
        String certificate = context.getResources().getStringArray(R.array.com_google_android_gms_fonts_certs_prod)[0];
        services.signatures = new Signature[] {new Signature(Base64.decode(certificate, Base64.DEFAULT))};
        // The provider package must be registered with its signatures before the provider is
        // created.
        shadowOf(context.getPackageManager()).installPackage(services);
        // Creating the provider with this ProviderInfo registers it under the authority, so
        // queries from the picker reach it.
        Robolectric.buildContentProvider(MachineFontsProvider.class).create(provider);
    }

    @Test
    public void aWebFontFromTheAssetListIsPreviewedChosenAndDrawnByTheWidget() throws Exception {
        installFontProvider();
        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        // Tab 1 is the web page, added under the tag looked up next.
        picker.getBinding().tabs.getTabAt(1).select();
        FontPickerWebFragment web = (FontPickerWebFragment) picker.getSupportFragmentManager().findFragmentByTag("fp_fragment_D");
        // The adapter is built asynchronously from the asset list; the null check covers the time
        // before it exists.
        waitFor(() -> web.adapter != null && web.adapter.getGroupCount() == 6);
        ExpandableListView list = web.getBinding().list;
        assertEquals("DejaVu Sans Mono", web.adapter.getGroup(2).family);
        // Expanding adds child rows; the idle, measure and layout that follow create their views
        // so getChildAt can find them.
        list.expandGroup(2);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // a long press on a variant previews it through the font provider
        int bold = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 2));
        assertEquals("700", web.adapter.getChild(2, 2));
        // The listener is called directly because no long-press gesture is simulated.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(bold), bold, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Taken from the dialog fragment's own store, so it is the same view model instance the
        // dialog uses.
        FontPickerPreviewDialogViewModel preview = new androidx.lifecycle.ViewModelProvider(
                (androidx.fragment.app.DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("FontPickerPreviewDialogFragment"))
                .get(FontPickerPreviewDialogViewModel.class);
        // LoadSuccess means the provider answered with the font.
        waitFor(() -> preview.loadState.getValue() instanceof LoadSuccess);
        ShadowDialog.getLatestDialog().dismiss();

        // A short click on the same row chooses the variant and sends the answer.
        list.performItemClick(list.getChildAt(bold), bold, 0);
        assertAnswered(picker);
        Intent answer = shadowOf(picker).getResultIntent();
        assertEquals("DejaVu Sans Mono", answer.getStringExtra("res_font_downloadable_family"));
        assertEquals("700", answer.getStringExtra("res_font_downloadable_variant"));

        // the time font row stores the answer (TimeColorFontHandler kind 1); the widget draws with the downloaded font
        FontManagerRepository fonts = (FontManagerRepository) component.dispatcherProvider.get();
        // The first value is kept so that the change caused by the new setting can be detected.
        waitFor(() -> fonts.timeTypefaceFlow.getValue() != null);
        Object stored = fonts.timeTypefaceFlow.getValue();
        WidgetSettings settings = (WidgetSettings) component.schedulerProvider.get();
        // Stores the answer as the time font row does, building a FontDownloadable from the
        // returned family and variant.
        settings.timeFont.set(new FontDownloadable(answer.getStringExtra("res_font_downloadable_family"), answer.getStringExtra("res_font_downloadable_variant"), false));
        // Compared by reference: the wait ends when a new typeface object replaces the stored one.
        waitFor(() -> fonts.timeTypefaceFlow.getValue() != stored);
        Typeface downloaded = (Typeface) fonts.timeTypefaceFlow.getValue();
        FontManagerState snapshot = (FontManagerState) component.settingsRepository.get();
        // The widget update renders from the snapshot, so it must hold settings first.
        waitFor(() -> snapshot.configSource != null);
        // Cleared so that only text drawn by the update below is counted.
        DrawnTypefaces.typefaces.clear();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName widget = new ComponentName(context, SimpleClockWidget2x4.class);
        // Widget id 201 is bound to the 2x4 provider before the update broadcast is sent, so the
        // update renders a view for it.
        shadowOf(manager).bindAppWidgetId(201, widget);
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {201}));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getViewFor(201));
        // The very Typeface object loaded from the provider was used to draw text for the widget.
        assertTrue(DrawnTypefaces.typefaces.contains(downloaded));
    }

    @Test
    public void aFamilyTheProviderLacksEndsInThePreviewsFailure() {
        installFontProvider();
        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        // Built directly with arguments instead of through the list, to ask for a family the
        // provider does not know.
        app.fontpicker4.FontPickerPreviewDialogFragment dialog = new app.fontpicker4.FontPickerPreviewDialogFragment();
        dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("arg_downloadable_family", "No Such Family"),
                new kotlin.Pair<>("arg_downloadable_variant", "regular")));
        dialog.show(picker.getSupportFragmentManager(), "preview");
        shadowOf(Looper.getMainLooper()).idle();
        FontPickerPreviewDialogViewModel preview = new androidx.lifecycle.ViewModelProvider(dialog).get(FontPickerPreviewDialogViewModel.class);
        // The preview's state must end in LoadFailed rather than waiting forever.
        waitFor(() -> preview.loadState.getValue() instanceof LoadFailed);
    }

    @Test
    public void theWebFontFilterKeepsTheFamiliesOfTheCheckedCategory() {
        FontPickerActivity picker = open(FontPickerActivity.class, fontPickerIntent());
        picker.getBinding().tabs.getTabAt(1).select();
        FontPickerWebFragment web = (FontPickerWebFragment) picker.getSupportFragmentManager().findFragmentByTag("fp_fragment_D");
        waitFor(() -> web.adapter != null && web.adapter.getGroupCount() == 6);
        // The button opens the filter sheet, whose views are found through the latest dialog.
        web.getBinding().fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(FontPickerViewIds.fontPickerWebFontFilterGroupCategories);
        for (int i = 0; i < ((android.view.ViewGroup) sheet).getChildCount(); i++) {
            Chip chip = (Chip) ((android.view.ViewGroup) sheet).getChildAt(i);
            // Only the chip labelled "serif" is checked; chips already checked keep their state.
            if (chip.getText().toString().equals("serif")) chip.setChecked(true);
        }
        // The search button applies the checked categories to the list.
        ShadowDialog.getLatestDialog().findViewById(FontPickerViewIds.fontPickerWebFontFilterSearch).performClick();
        // Of the six families, two remain, and DejaVu Serif comes first.
        waitFor(() -> web.adapter.getGroupCount() == 2);
        assertEquals("DejaVu Serif", web.adapter.getGroup(0).family);
    }

    // ---- the colour picker, as the time colour row opens it ----

    @Test
    public void colourPickerShowsTheSwatchGridAndAnswersTheTappedColourWhenSaved() {
        // Opens with colour 0xff123456 and the key the answer must carry.
        ColorPickerActivity picker = open(ColorPickerActivity.class, new ColorPickerIntentFactory(context).createIntent(0xff123456, "timeColor"));
        ColorPickerGridView grid = picker.findViewById(R.id.colorPickerGridView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // With an exact 800 x 1600 size, cells are 192 px wide, so the tap at x 300 falls in
        // column 1 (192 to 383) and y 100 in row 0, the swatch at COLORS[1].
        grid.layout(0, 0, 800, 1600);
        // the second swatch of the first row (4 columns of 192 px cells)
        tap(grid, 300, 100);
        // The answer is sent only on Save; the swatch tap alone does not finish the picker.
        picker.getBinding().toolbar.getMenu().performIdentifierAction(colorpicker.Id.color_picker_menu_save, 0);
        assertAnswered(picker);
        // as the time colour row reads the answer
        Object[] picked = new Object[2];
        // Decodes the result code and intent and passes the key and colour to the callback; the
        // array captures them because a lambda can only write to effectively final locals.
        ColorPickerActivity.handleResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent(), (key, color) -> {
            picked[0] = key;
            picked[1] = color;
            // The callback is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("timeColor", picked[0]);
        assertEquals(ColorPickerGridView.Companion.getCOLORS()[1], picked[1]);
    }

    /**
     * DOWN then UP at the same point 50 ms later with no move between them, so the view sees a tap
     * rather than a drag.
     */
    static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theRgbPageRefusesAnInvalidHexAndTakesAValidOne() {
        ColorPickerActivity picker = open(ColorPickerActivity.class, new ColorPickerIntentFactory(context).createIntent(0xff123456, "timeColor"));
        // Tab index 2 is the RGB page; the idle lets it attach before it is looked up by tag.
        picker.getBinding().tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerRgbFragment rgb = (ColorPickerRgbFragment) picker.getSupportFragmentManager().findFragmentByTag(ColorPickerActivity.TAG_PAGE_RGB);
        // The hex field shows the starting colour without its alpha byte.
        assertEquals("123456", rgb.getBinding().hexInput.getText().toString());
        rgb.getBinding().hexInput.setText("12x");
        // "12x" is not valid hex, so red keeps 0x12 from the starting colour.
        assertEquals(0x12, rgb.getBinding().redBar.value);
        rgb.getBinding().hexInput.setText("ff8000");
        assertEquals(0xff, rgb.getBinding().redBar.value);
        assertEquals(0x80, rgb.getBinding().greenBar.value);
        // a tap on the blue bar's middle, with no drag, sets blue
        ColorPickerRgbBarView blue = rgb.getBinding().blueBar;
        tap(blue, blue.haloRadius + blue.trackWidth / 2f, blue.haloRadius);
        // Blue was 0x00 after "ff8000", so any positive value shows the tap took effect.
        assertTrue(blue.value > 0);
        picker.getBinding().toolbar.getMenu().performIdentifierAction(colorpicker.Id.color_picker_menu_save, 0);
        // The answer combines alpha ff, red ff and green 80 with blue in the low byte; for
        // example, blue 0x7f gives 0xffff807f.
        assertEquals(0xffff8000 | blue.value, shadowOf(picker).getResultIntent().getIntExtra("res_color", 0));
    }

    // ---- the banner on these screens ----

    @Test
    public void thePickersBannerLoadsOnlyWhenAdsAreReadyToLoad() {
        // The billingClient provider yields the ad configuration that the banner reads.
        AdConfigurationRepository ads = (AdConfigurationRepository) component.billingClient.get();
        ColorPickerActivity before = open(ColorPickerActivity.class, new ColorPickerIntentFactory(context).createIntent(0, "timeColor"));
        // The frame stays empty while ads are not ready to load.
        assertEquals(0, before.getBinding().frameLayout.getChildCount());
        ads.setAdState(AdState.AD_STATE_READY_TO_LOAD);
        // A new activity is needed because the ad state is read when the screen is created.
        ColorPickerActivity after = open(ColorPickerActivity.class, new ColorPickerIntentFactory(context).createIntent(0, "timeColor"));
        FrameLayout banner = after.getBinding().frameLayout;
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /** Canvas that also notes the typeface of each text drawn. */
    @Implements(value = Canvas.class, minSdk = 26, callNativeMethodsByDefault = true)
    public static class DrawnTypefaces extends DrawnTexts {
        /**
         * Static so the test can read what any canvas drew; a CopyOnWriteArrayList allows adds
         * from other threads while the test reads, and the test clears it before use.
         */
        static final List<Typeface> typefaces = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            // The typeface is recorded before the canvas draws as usual through super.
            typefaces.add(paint.getTypeface());
            super.drawText(text, x, y, paint);
        }
    }
}
