/*
 * Routes toolbar and popup menu events for three screens through one class. onCreateMenu inflates
 * the read-aloud menu in mode 0 and the backup menu otherwise. onMenuItemSelected finishes the
 * host activity on save in mode 0; in the other modes it either launches the import picker or
 * starts a view-model coroutine for export. onMenuItemClick handles the popup on a backup row and
 * builds its dialogs from the list fragment's context. Unknown ids make onMenuItemSelected return
 * false, while onMenuItemClick returns true for every id.
 */
package readaloud;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.backup.resources.BackupMenuIds;
import app.backup.resources.BackupViewIds;
import app.cache.BackupPreviewViewModel;
import app.cache.FileCacheCleaner;
import app.resources.StringResources;
import backup.list.BackupAndRestoreAdapterItem;
import backup.list.BackupViewHolder;
import backup4.BackupActionCallback;
import helpers2.ContextUtilsKt;
import app.readaloud.res.ReadAloudIds;
import app.readaloud.res.ReadAloudMenuIds;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;

/**
 * Mode 0 serves ReadAloudConfigFragment, mode 10 the more menu of a backup row (target is its
 * BackupViewHolder, item its row) and any other mode serves BackupAndRestoreActivity. target must be
 * of the matching type, or the casts throw.
 */
public final class MenuActionHandler implements MenuProvider, PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final Object target;
    /**
     * Read only by onMenuItemClick; null when the handler is built through the two-argument
     * constructor.
     */
    public final Object item;

    public MenuActionHandler(int kind, Object target) {
        this(kind, target, null);
    }

    public MenuActionHandler(int kind, Object target, Object item) {
        this.mode = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * Mode 10: the backup row's more menu. Apply and delete ask for confirmation; info shows when
     * and on which device the backup was made.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Takes the list fragment from the holder's adapterInterface, so each dialog uses that
        // fragment's context and resources.
        BackupAndRestoreListFragment fragment = (BackupAndRestoreListFragment) ((BackupViewHolder) this.target).adapterInterface;
        BackupAndRestoreAdapterItem backup = (BackupAndRestoreAdapterItem) this.item;
        int itemId = menuItem.getItemId();
        if (itemId == BackupViewIds.menu_backup_item_apply) {
            // Apply goes straight to the fragment, which shows its own dialog.
            fragment.showApplyDialog(backup);
        } else if (itemId == BackupViewIds.menu_backup_item_more_delete) {
            // Nothing is removed here; the BackupActionCallback passed in is what runs once the
            // user confirms.
            ContextUtilsKt.showConfirmDialog(fragment.requireContext(), Integer.valueOf(StringResources.pref_backup_delete_dialog_title), StringResources.pref_backup_delete_dialog_message,
                    StringResources.pref_delete, 0, new BackupActionCallback(fragment, backup, 1), null, null, 104);
        } else if (itemId == BackupViewIds.menu_backup_item_more_info) {
            // Slot 0 takes the formatted time and slot 1 the device, in the order they are passed
            // to getString. The time is shown in the current default zone and locale at MEDIUM
            // length.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(Locale.getDefault());
            Object[] messageArgs = new Object[2];
            // dateOfCreation is in epoch milliseconds; for example 0 becomes 1970-01-01T00:00 when
            // the system zone is UTC, and is then formatted for the locale.
            messageArgs[0] = LocalDateTime.ofInstant(Instant.ofEpochMilli(backup.backup.dateOfCreation), ZoneId.systemDefault()).format(formatter);
            messageArgs[1] = backup.backup.deviceName;
            Context context = fragment.requireContext();
            // The title takes the backup file's name as its only format argument.
            String title = fragment.getResources().getString(StringResources.pref_backup_info_title, backup.srcFile.getName());
            String message = fragment.getResources().getString(StringResources.pref_backup_info_message, messageArgs);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            if (title != null) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            // The info dialog offers only a cancel button that dismisses it and has no other
            // action.
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
        // Returns true for every id, unknown ones included, so the popup always treats the click
        // as handled.
        return true;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int mode = this.mode;
        boolean visible = false;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Save only closes the host activity; this handler writes no settings itself.
                if (menuItem.getItemId() == ReadAloudIds.read_aloud_menu_save) {
                    ((ReadAloudConfigFragment) target).requireActivity().finish();
                    visible = true;
                }
                return visible;
            default:
                BackupAndRestoreActivity activity = (BackupAndRestoreActivity) target;
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                int id = menuItem.getItemId();
                if (id == BackupViewIds.menu_backup_import_backup) {
                    // The MIME filter lets the picker offer any file whose type starts with
                    // application/.
                    activity.importLauncher.launch("application/*");
                } else {
                    if (id != BackupViewIds.menu_backup_export_config) {
                        // Unknown ids return false so other menu providers on the activity can
                        // still handle them.
                        return visible;
                    }
                    BackupPreviewViewModel value = (BackupPreviewViewModel) activity.viewModelDelegate.getValue();
                    // Launched in the view model's scope, so the work outlives this click and is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileCacheCleaner(value));
                }
                return true;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(ReadAloudMenuIds.read_aloud_menu, menu);
                return;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // Every mode other than 0 inflates the same backup menu.
                menuInflater.inflate(BackupMenuIds.backup_menu, menu);
                return;
        }
    }
}
