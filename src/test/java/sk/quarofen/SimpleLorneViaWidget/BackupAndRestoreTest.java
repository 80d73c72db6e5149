/*
 * Tests the settings backups from start to finish in Robolectric. setUp creates the providers and
 * serves a new temp folder as a document tree through FolderDocumentsProvider. It also takes the
 * WidgetSettings from the app component, so tests can change preferences directly. openBackups
 * goes from the main screen's menu through the folder picker to the backup screen. The tests make,
 * list, delete, share, export and restore backups and check the widget's redraw through the texts
 * DrawnTexts records. They also carry a background image through a backup and refuse a file that
 * is not a backup. The static helpers find rows, popup items and dialog buttons.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.SimpleLorneViaWidget.ConfigActivityTest.waitFor;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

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
import app.backup3.BackupService;
import app.date.format.BackgroundType;
import app.delegate.PersistedPref;
import app.di.AppComponent;
import app.settings3.WidgetSettings;
import backup5.BackupDataSet;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;
import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.lornevia.widget.system.ClockWidgetService;

/** Backups of the settings in a folder the user picks, from the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DrawnTexts.class)
public class BackupAndRestoreTest {
    ServiceController<ClockWidgetService> service;
    File folder;
    Uri tree;
    WidgetSettings settings;
    PersistedPref showSeconds;

    @Before
    public void setUp() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        // A new folder for each test, so every test starts with no backups.
        folder = Files.createTempDirectory("backups").toFile();
        tree = FolderDocumentsProvider.serve(folder);
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        // The provider's value is cast to WidgetSettings; the tests set and read preferences
        // through it.
        settings = (WidgetSettings) component.schedulerProvider.get();
        showSeconds = settings.showSeconds;
    }

    @After
    public void stopService() {
        if (service != null) service.destroy();
    }

    /** Main menu "Backup and restore", the folder picked as the system answers the tree picker: the backup screen it opens. */
    BackupAndRestoreActivity openBackups() {
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ConfigActivity config = controller.get();
        // The avatar becoming visible is taken as the sign that the main screen has loaded, before
        // its fragment is read.
        waitFor(() -> config.getBinding().avatar.getVisibility() == View.VISIBLE);
        BaseConfigFragment main = (BaseConfigFragment) config.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // This entry first shows a dialog; only after confirm() does the folder picker start.
        main.getBinding2().menuItemThree.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        Intent picker = shadowOf(config).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Answers the picker as the system would, with the served tree's URI; the app then starts
        // the backup screen, which the next line waits for.
        shadowOf(config).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        waitFor(() -> shadowOf(config).peekNextStartedActivity() != null);
        Intent opened = shadowOf(config).getNextStartedActivity();
        assertEquals(BackupAndRestoreActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the main screen is paused and
        // stopped here and the backup screen is built from the intent it sent.
        controller.pause().stop(); // covered by the backup screen
        return Robolectric.buildActivity(BackupAndRestoreActivity.class, opened).setup().get();
    }

    static BackupAndRestoreListFragment list(BackupAndRestoreActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activityBackupAndRestoreFragmentContainer);
        return (BackupAndRestoreListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static View row(BackupAndRestoreListFragment list, int position, int id) {
        RecyclerView rows = list.getBinding().recyclerView;
        // RecyclerView creates view holders only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition returns null and the next call throws.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Clicks the item with this title in the popup menu on screen (the newest window). */
    static void clickPopupItem(String title) {
        // The popup menu opens as its own window, the newest one, and its items are in a ListView.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        // No item has that title, so the test fails here.
        throw new AssertionError("no popup item " + title);
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that checks the view itself before its children; it returns the first
        // match, or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** the latest dialog's positive button (its click is handled on the main looper) */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler runs on the main looper, so this idle makes it take effect before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void setShowSeconds(boolean value) {
        showSeconds.set(value);
        // The set applies asynchronously; waiting for the stored value means the next backup
        // captures it.
        waitFor(() -> showSeconds.getValue().equals(value));
    }

    @Test
    public void backupsAreMadeListedSharedDeletedAndRestored() throws Exception {
        BackupAndRestoreActivity activity = openBackups();
        BackupAndRestoreListFragment list = list(activity);
        // The empty-list text shows once the list has loaded with no backups.
        waitFor(() -> list.getBinding().textView.getVisibility() == View.VISIBLE); // an empty folder
        // The subfolder of the picked folder that holds the backup files.
        File backups = new File(folder, "Sample Timepiece Backup");

        // The two backups differ only in seconds, with seconds then without, so a restore can be
        // told apart from the current settings.
        setShowSeconds(true);
        list.getBinding().fab.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.getBinding().textView.getVisibility());
        setShowSeconds(false);
        list.getBinding().fab.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, backups.list().length);
        // each row shows the widget as its backup draws it
        waitFor(() -> row(list, 1, R.id.backupPreviewImage).getVisibility() == View.VISIBLE);

        // the newest is listed first: its row's more menu deletes it
        row(list, 0, R.id.backupPreviewActionsMore).performClick();
        clickPopupItem(activity.getString(R.string.pref_delete));
        confirm();
        waitFor(() -> backups.list().length == 1 && list.getAdapter().getItemCount() == 1);
        // The only file left, which the share and restore steps below use.
        File kept = backups.listFiles()[0];

        // sharing a row sends its file's content URI to a chooser
        row(list, 0, R.id.backupPreviewActionsShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The SEND intent is wrapped in the chooser; its stream has to be the kept file's document
        // URI inside the served tree.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FolderDocumentsProvider.documentUri(tree, kept), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // the current settings are shared through the FileProvider
        shadowOf(activity).clickMenuItem(R.id.menu_backup_export_config);
        // The export is prepared asynchronously, so this waits until its chooser is started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("sk.quarofen.SimpleLorneViaWidget.fileprovider", shared.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            // Read back through the content resolver; the export holds the dateOfCreation field.
            assertTrue(new String(in.readAllBytes()).contains("dateOfCreation"));
        }

        // restoring the first brings its setting back, closes the screen and redraws the widget
        // (through the running update service) with seconds
        shadowOf(AppWidgetManager.getInstance(activity)).bindAppWidgetId(7, new ComponentName(activity, SimpleClockWidget2x4.class));
        DrawnTexts.texts.clear();
        // Seconds are off now, so the first redraw must show a time with no seconds, such as 9:05;
        // matches() needs the whole text to fit, so 9:05:07 would not count.
        service = Robolectric.buildService(ClockWidgetService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> DrawnTexts.texts.stream().anyMatch(text -> text.matches("\\d+:\\d\\d")));
        // Cleared so that only texts drawn after the restore are checked.
        DrawnTexts.texts.clear();
        row(list, 0, R.id.backupPreviewClickAreaOverlay).performClick();
        confirm();
        // The kept backup had seconds on; its value comes back and the backup screen finishes.
        waitFor(() -> showSeconds.getValue().equals(true) && activity.isFinishing());
        // A time with seconds, such as 9:05:07, shows that the running service redrew the widget
        // with the restored setting.
        waitFor(() -> DrawnTexts.texts.stream().anyMatch(text -> text.matches("\\d+:\\d\\d:\\d\\d")));
    }

    @Test
    public void aBackgroundImageTravelsInTheBackupAsBase64() throws Exception {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        BackupService backups = config.getJsonImportViewModel().backupService;
        settings.showBackground.set(true);
        settings.backgroundType.set(BackgroundType.BACKGROUND_IMAGE);
        waitFor(() -> settings.backgroundType.getValue() == BackgroundType.BACKGROUND_IMAGE && (Boolean) settings.showBackground.getValue());
        // The app's local copy of the background image; five bytes written there act as the image.
        File image = new File(backups.backgroundImageLocalCopyPathRepository.getBackgroundPath());
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(image.toPath(), bytes);
        // runBlocking's lambda receives the continuation, which lets Java call the suspend
        // createBackup.
        BackupDataSet backup = (BackupDataSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> backups.createBackup(false, c));
        // Base64.DEFAULT wraps lines and ends with a newline, so the expected text uses the same
        // flags.
        assertEquals(Base64.encodeToString(bytes, Base64.DEFAULT), backup.encodedBackgroundImage);
        // Deleted so the restore has to write the image again.
        assertTrue(image.delete());
        // The byte check below shows that this call writes the image back to its local path.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> backups.restoreBackupFonts(backup, c));
        assertArrayEquals(bytes, Files.readAllBytes(image.toPath()));
    }

    @Test
    public void aFileThatIsNoBackupIsSkippedAndRefusedOnImport() throws Exception {
        File backups = new File(folder, "Sample Timepiece Backup");
        assertTrue(backups.mkdir());
        File broken = new File(backups, "1.json");
        // Truncated JSON that cannot be parsed as a backup.
        Files.writeString(broken.toPath(), "{\"formatVersion\": 4, \"configuration");
        BackupAndRestoreActivity activity = openBackups();
        BackupAndRestoreListFragment list = list(activity);
        waitFor(() -> list.getBinding().textView.getVisibility() == View.VISIBLE);
        // The broken file is skipped, so the list stays empty.
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_backup_import_backup);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers the GET_CONTENT picker with the broken file's document URI, as the system would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FolderDocumentsProvider.documentUri(tree, broken)));
        // Waits for the dialog whose message is the import failure text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                        .equals(activity.getString(R.string.pref_backup_import_failed)));
        // A failed import leaves the backup screen open.
        assertFalse(activity.isFinishing());
    }
}
