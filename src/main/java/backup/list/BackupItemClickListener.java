package backup.list;

import android.content.Intent;
import android.view.View;

import app.analytics2.FirebaseEventLogger;

import app.backup.resources.BackupMenuIds;

import app.resources.StringResources;

import handlers.MenuActionHandler;

import inflater.PopupMenuInflater;

import menu.MenuModel;
import menu.PopupHelper;

import prefs.StringSetPref;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

/**
 * One listener class serves three buttons of a row. index 0 opens the more menu, 1 shares, and any
 * other value shows the apply dialog.
 */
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
            final StringSetPref string_set_pref = new StringSetPref(view.getContext(), view);
            new PopupMenuInflater(view.getContext()).inflate(BackupMenuIds.backup_item_more_context_menu, (MenuModel) string_set_pref.menu);
            string_set_pref.menuItemClickListener = new MenuActionHandler(10, holder, item);
            final PopupHelper popup_helper = (PopupHelper) string_set_pref.popupHelper;
            // A click while the popup is already showing does nothing.
            if (!popup_helper.isShowing()) {
                if (popup_helper.anchor == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popup_helper.show(0, 0, false, false);
                return;
            }
            return;
        case 1:
            // Assumes the adapter interface is the list fragment. Any other implementation throws
            // ClassCastException here.
            final BackupAndRestoreListFragment backup_and_restore_list_fragment = (sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment) holder.adapterInterface;
            backup_and_restore_list_fragment.getClass();
            FirebaseEventLogger.logScreenFromFontPicker(backup_and_restore_list_fragment.Z(), "backup_share");
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/*");
            // The backup's source file URI is sent as the share stream under a generic text type.
            intent.putExtra("android.intent.extra.STREAM", item.srcFile.getUri());
            backup_and_restore_list_fragment.W(Intent.createChooser(intent, backup_and_restore_list_fragment.o(StringResources.pref_backup_share_title)));
            return;
        default:
            ((BackupAndRestoreListFragment) holder.adapterInterface).showApplyDialog(item);
        }
    }
}
