package readaloud;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import app.backup.resources.BackupMenuIds;
import app.backup.resources.BackupViewIds;
import app.cache.BackupPreviewViewModel;
import app.cache.FileCacheCleaner;
import app.coroutines.CoroutineBuilders;
import app.lifecycle.LifecycleScopes;
import app.readaloud.res.ReadAloudIds;
import app.readaloud.res.ReadAloudMenuIds;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;

/**
 * Mode 0 serves ReadAloudConfigFragment and any other mode serves BackupAndRestoreActivity. target
 * must be of the matching type, or the casts throw.
 */
public final class MenuActionHandler implements MenuProvider {
    public final int mode;
    public final Object target;

    public MenuActionHandler(int kind, Object target) {
        this.mode = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int mode = this.mode;
        boolean visible = false;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Save only finishes the activity. True is returned just for this item, so other
                // items fall through to other menu providers.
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
                    // The import picker accepts any application MIME type.
                    activity.importLauncher.launch("application/*");
                } else {
                    // Unknown items return false so other providers can still handle them.
                    if (id != BackupViewIds.menu_backup_export_config) {
                        return visible;
                    }
                    int i = BackupAndRestoreActivity.DEFAULT_FLAGS;
                    BackupPreviewViewModel value = (BackupPreviewViewModel) activity.viewModelDelegate.getValue();
                    // Export runs as a coroutine in the view model's scope, not inside the menu
                    // callback.
                    CoroutineBuilders.launch(LifecycleScopes.viewModelScope(value), null, new FileCacheCleaner(value, null), 3);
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
                menuInflater.inflate(BackupMenuIds.backup_menu, menu);
                return;
        }
    }
}
