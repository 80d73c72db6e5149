/*
 * Supplies one of the activity's ViewModel pieces each time it is invoked. Selector 0 returns the
 * default factory, 1 returns the ViewModel store, and any other value returns the default creation
 * extras, all read from the activity at call time.
 */
package backup3;

import kotlin.jvm.functions.Function0;
import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;

public final class BackupActionSupplier implements Function0 {
    // Picks which of the activity's values this supplier returns
    public final int selector;
    public final BackupAndRestoreActivity activity;

    public BackupActionSupplier(BackupAndRestoreActivity backupAndRestoreActivity, int i) {
        this.selector = i;
        this.activity = backupAndRestoreActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
