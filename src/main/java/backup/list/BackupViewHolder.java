package backup.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.xv1;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import screenbinding.FontPickerItemBinding;

/**
 * Row holder that keeps the binding, the click target and the preview cache for binding.
 */
public final class BackupViewHolder extends RecyclerView.ViewHolder {

    public final BackupAdapterInterface adapterInterface;

    public final FontPickerItemBinding binding;

    public final xv1 previewCache;

    public BackupViewHolder(final FontPickerItemBinding fontPickerItemBinding, final BackupAdapterInterface adapterInterface, final xv1 backupPreviewBitmapCache) {
        super((MaterialCardView)fontPickerItemBinding.root);
        this.binding = fontPickerItemBinding;
        this.adapterInterface = adapterInterface;
        this.previewCache = backupPreviewBitmapCache;
        // These checks run after the fields and super are set, so a null argument fails only after
        // construction has begun.
        Intrinsics.checkNotNullParameter(adapterInterface, "adapterInterface");
        Intrinsics.checkNotNullParameter(backupPreviewBitmapCache, "backupPreviewBitmapCache");
    }
}
