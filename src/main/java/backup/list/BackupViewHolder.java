/*
 * Row holder for the backup list. It keeps the row's ItemBackupPreviewBinding, whose root becomes
 * the item view, plus the adapter interface and preview cache that BackupPreviewAdapter passes to
 * every holder. Bind and click code read these fields instead of going back to the adapter.
 */
package backup.list;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.backup.databinding.ItemBackupPreviewBinding;
import screenbinding.FontPickerItemBinding;

public final class BackupViewHolder extends RecyclerView.ViewHolder {

    public final BackupAdapterInterface adapterInterface;

    public final ItemBackupPreviewBinding binding;

    public final LruCache<String, Bitmap> previewCache;

    public BackupViewHolder(final ItemBackupPreviewBinding fontPickerItemBinding, final BackupAdapterInterface adapterInterface, final LruCache<String, Bitmap> backupPreviewBitmapCache) {
        // The binding's root is handed to super, and RecyclerView uses it as this holder's
        // itemView.
        super(fontPickerItemBinding.getRoot());
        this.binding = fontPickerItemBinding;
        this.adapterInterface = adapterInterface;
        this.previewCache = backupPreviewBitmapCache;
        Intrinsics.checkNotNullParameter(adapterInterface, "adapterInterface");
        Intrinsics.checkNotNullParameter(backupPreviewBitmapCache, "backupPreviewBitmapCache");
    }
}
