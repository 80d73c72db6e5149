/*
 * Supplies one of three objects from the activity hosting a backup-and-restore list fragment, as a
 * no-argument function. Each invoke call reads the activity again, and requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package backup4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupListProvider extends Lambda implements Function0 {
    public final int kind;
    public final BackupAndRestoreListFragment fragment;

    public BackupListProvider(BackupAndRestoreListFragment backupAndRestoreListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = backupAndRestoreListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which object of the hosting activity is supplied
        switch (this.kind) {
            // Kind 0 gives the view-model store, kind 1 the default creation extras, and any other
            // value, such as 2 or -1, falls to the default view-model provider factory.
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
