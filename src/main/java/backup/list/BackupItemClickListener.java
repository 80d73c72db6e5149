/*
 * Click handler for one backup row. The index given at construction selects the action: 0 opens
 * the row's overflow menu, 1 shares the backup file, and any other value asks the list fragment to
 * show its apply dialog for the item. BackupPreviewAdapter creates one instance for each clickable
 * view on every bind.
 */
package backup.list;

import android.content.Intent;
import android.view.View;

import app.analytics2.FirebaseEventLogger;

import app.backup.resources.BackupMenuIds;

import app.resources.StringResources;

import readaloud.MenuActionHandler;



import androidx.appcompat.widget.PopupMenu;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupItemClickListener implements View.OnClickListener {

    public final int index;
    public final BackupViewHolder holder;
    public final BackupAndRestoreAdapterItem item;

    public BackupItemClickListener(final BackupViewHolder backupViewHolder, final BackupAndRestoreAdapterItem backupAndRestoreAdapterItem, final int index) {
        this.index = index;
        holder = backupViewHolder;
        item = backupAndRestoreAdapterItem;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
        case 0:
            final PopupMenu popup = new PopupMenu(view.getContext(), view);
            popup.getMenuInflater().inflate(BackupMenuIds.backup_item_more_context_menu, popup.getMenu());
            // Clicks on menu items go to a MenuActionHandler built with this row's holder and
            // item, so the menu acts on the row that was tapped.
            popup.setOnMenuItemClickListener(new MenuActionHandler(10, holder, item));
            popup.show();
            return;
        case 1:
            // The holder's adapterInterface must be a BackupAndRestoreListFragment, or this cast
            // throws ClassCastException.
            final BackupAndRestoreListFragment backup_and_restore_list_fragment = (sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment) holder.adapterInterface;
            // getClass throws NullPointerException if the interface is null, before any analytics
            // event or intent is made.
            backup_and_restore_list_fragment.getClass();
            FirebaseEventLogger.logEventWithoutParams(backup_and_restore_list_fragment.getAnalytics(), "backup_share");
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/*");
            intent.putExtra("android.intent.extra.STREAM", item.srcFile.getUri());
            backup_and_restore_list_fragment.startActivity(Intent.createChooser(intent, backup_and_restore_list_fragment.getString(StringResources.pref_backup_share_title)));
            return;
        default:
            ((BackupAndRestoreListFragment) holder.adapterInterface).showApplyDialog(item);
        }
    }
}
