package backup4;

import androidx.lifecycle.w0_2;

import app.analytics2.FirebaseEventLogger;

import async.CoroutineBuilders;

import backup5.BackupDataSet;

import app.cache.BackupPreviewViewModel;

import config.ConfigItem;

import app.coroutines.MultiSuspendLambda;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import backup.list.BackupAndRestoreAdapterItem;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

/**
 * Action for one backup row. Action 0 applies the row's backup and any other value deletes it. The
 * analytics event is logged before the work is launched in the view model's scope.
 */
public final class BackupActionCallback implements Function0 {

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
                ConfigItem[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_applied");

                BackupPreviewViewModel viewModel = fragment.getViewModel();
                BackupDataSet backup = backupItem.backup;
                // The apply task below gets the backup data set, so a null one fails here.
                Intrinsics.checkNotNullParameter(backup, "backup");
                // Variant 5 is used for applying; the delete branch uses 6 and passes the whole
                // row item instead.
                CoroutineBuilders.launch(w0_2.h(viewModel), null, new MultiSuspendLambda(viewModel, backup, null, 5), 3);
                return unit;
            default:
                ConfigItem[] viewBindingProperties2 = BackupAndRestoreListFragment.viewBindingProperties;
                FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_deleted");

                BackupPreviewViewModel viewModel2 = fragment.getViewModel();
                CoroutineBuilders.launch(w0_2.h(viewModel2), null, new MultiSuspendLambda(viewModel2, backupItem, null, 6), 3);

                return unit;
        }

    }

}
