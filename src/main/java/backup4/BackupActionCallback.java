/*
 * Runs one of two backup actions for a list item when called as a no-argument function: action 0
 * applies the item's backup, and any other value deletes the item. Each path passes an analytics
 * event name to the fragment's logger, then launches a MultiSuspendLambda in the fragment view
 * model's viewModelScope. The work is therefore tied to the view model's lifetime, and invoke
 * returns Unit without waiting for it.
 */
package backup4;

import androidx.lifecycle.ViewModelKt;

import app.analytics2.FirebaseEventLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import backup5.BackupDataSet;

import app.cache.BackupPreviewViewModel;

import kotlin.reflect.KProperty;

import app.coroutines.MultiSuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import backup.list.BackupAndRestoreAdapterItem;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupActionCallback implements Function0 {

    /**
     * Selects the branch in invoke; only 0 gets its own path, and every other value takes the
     * delete path.
     */
    public final int action;
    public final BackupAndRestoreListFragment fragment;
    public final BackupAndRestoreAdapterItem item;

    public BackupActionCallback(BackupAndRestoreListFragment fragment, BackupAndRestoreAdapterItem item, int action) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        BackupAndRestoreAdapterItem backupItem = this.item;
        BackupAndRestoreListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                KProperty[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_applied");

                BackupPreviewViewModel viewModel = fragment.getViewModel();
                BackupDataSet backup = backupItem.backup;
                // Fails with a NullPointerException before anything is launched if the item
                // carries no backup, since the apply coroutine is built from the data set alone.
                Intrinsics.checkNotNullParameter(backup, "backup");
                // Variant 5 of MultiSuspendLambda receives the view model and the data set; the
                // confirm dialog in BackupListCollector launches the same variant for a backup
                // loaded from a file.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSuspendLambda(viewModel, backup, null, 5));
                return unit;
            default:
                KProperty[] viewBindingProperties2 = BackupAndRestoreListFragment.viewBindingProperties;
                FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_deleted");

                BackupPreviewViewModel viewModel2 = fragment.getViewModel();
                // Unlike the apply path, the delete coroutine (variant 6) is handed the whole
                // adapter item, not just its backup.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSuspendLambda(viewModel2, backupItem, null, 6));

                return unit;
        }

    }

}
