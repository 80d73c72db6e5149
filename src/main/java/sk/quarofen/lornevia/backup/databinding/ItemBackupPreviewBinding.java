/*
 * Holds the views of one backup preview card, exactly as the caller passes them: the card root,
 * the share and more buttons, the image, a progress indicator and a view over the click area.
 */
package sk.quarofen.lornevia.backup.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of item_backup_preview (hand-written; the adapter binds the views). */
public final class ItemBackupPreviewBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which returns it typed as a
     * MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageButton backupPreviewActionsMore;
    @NonNull
    public final ImageButton backupPreviewActionsShare;
    @NonNull
    public final View backupPreviewClickAreaOverlay;
    @NonNull
    public final AppCompatImageView backupPreviewImage;
    @NonNull
    public final CircularProgressIndicator backupPreviewProgressIndicator;

    /**
     * The NonNull annotations only inform tools; each argument is stored as given, without any
     * check.
     */
    public ItemBackupPreviewBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton backupPreviewActionsMore,
            @NonNull ImageButton backupPreviewActionsShare, @NonNull View backupPreviewClickAreaOverlay,
            @NonNull AppCompatImageView backupPreviewImage, @NonNull CircularProgressIndicator backupPreviewProgressIndicator) {
        this.rootView = rootView;
        this.backupPreviewActionsMore = backupPreviewActionsMore;
        this.backupPreviewActionsShare = backupPreviewActionsShare;
        this.backupPreviewClickAreaOverlay = backupPreviewClickAreaOverlay;
        this.backupPreviewImage = backupPreviewImage;
        this.backupPreviewProgressIndicator = backupPreviewProgressIndicator;
    }

    /**
     * The narrowed return type lets callers set card properties on the root without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
