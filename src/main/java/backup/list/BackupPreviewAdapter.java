/*
 * RecyclerView adapter for the backup list. Each row shows a preview image of one backup, plus
 * overflow, share and whole-row click targets. Rows come from the public items list, and
 * getItemCount reads its size. Preview bitmaps come from an LruCache keyed by the backup's
 * dateOfCreation as a string. On a cache miss, the row shows a progress indicator and starts a
 * load in the list fragment's BackupPreviewViewModel. Every holder gets the same cache and adapter
 * interface that were given to the constructor.
 */
package backup.list;

import androidx.viewbinding.ViewBindings;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LruCache;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.resources.BackupLayoutIds;
import app.backup.resources.BackupViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.backup.databinding.ItemBackupPreviewBinding;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import app.cache.BackupPreviewViewModel;
import screenbinding.FontPickerItemBinding;

public final class BackupPreviewAdapter extends RecyclerView.Adapter {

    /**
     * The callback target handed to every holder. Bind and click code cast it to
     * BackupAndRestoreListFragment, so it must be one.
     */
    public final BackupAdapterInterface adapterInterface;

    /**
     * The one cache shared with every holder; its keys are String.valueOf(dateOfCreation).
     */
    public final LruCache<String, Bitmap> backupPreviewBitmapCache;

    /**
     * Rows in display order: position n shows element n.
     */
    public LinkedList items;

    public BackupPreviewAdapter(final BackupAdapterInterface adapterInterface, final LruCache<String, Bitmap> backupPreviewBitmapCache) {
        this.adapterInterface = adapterInterface;
        this.backupPreviewBitmapCache = backupPreviewBitmapCache;
        Intrinsics.checkNotNullParameter(backupPreviewBitmapCache, "backupPreviewBitmapCache");
        items = new LinkedList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BackupViewHolder backup_view_holder = (BackupViewHolder) holder;
        final Object object = items.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        final BackupAndRestoreAdapterItem backup_and_restore_adapter_item = (BackupAndRestoreAdapterItem) object;
        final ItemBackupPreviewBinding font_picker_item_binding = backup_view_holder.binding;
        final LruCache<String, Bitmap> preview_cache = backup_view_holder.previewCache;
        final backup5.BackupDataSet backup_data_set = backup_and_restore_adapter_item.backup;
        // The cache is keyed by the creation value as text, so a backup with dateOfCreation 42 is
        // looked up under "42".
        final Bitmap bitmap = preview_cache.get(String.valueOf(backup_data_set.dateOfCreation));
        // 1 when a bitmap was cached, else 0.
        final int bitmap_nullable = ((bitmap != null) ? 1 : 0);
        final View imageView = font_picker_item_binding.backupPreviewImage;
        final CircularProgressIndicator circular_progress_indicator = font_picker_item_binding.backupPreviewProgressIndicator;
        // 0 is View.VISIBLE and 8 is View.GONE, so the image takes no space while its preview is
        // missing.
        imageView.setVisibility(bitmap_nullable != 0 ? 0 : 8);
        if (bitmap != null) {
            // Cache hit: the spinner is hidden and the bitmap is shown at once, with no load
            // started.
            circular_progress_indicator.hide();
            font_picker_item_binding.backupPreviewImage.setImageBitmap(bitmap);
        } else {
            circular_progress_indicator.show();
            // Cache miss: the spinner is shown and the interface must be a
            // BackupAndRestoreListFragment for the load to start.
            final BackupAndRestoreListFragment backup_and_restore_list_fragment = (sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment) backup_view_holder.adapterInterface;

            // getClass throws NullPointerException here if the interface is null.
            backup_and_restore_list_fragment.getClass();
            final BackupPreviewViewModel backup_preview_view_model = backup_and_restore_list_fragment.getViewModel();
            // The load is posted to the main thread rather than started inside the bind, so no
            // coroutine resumed here can notify the adapter while the list is being laid out.
            BuildersKt.launch(ViewModelKt.getViewModelScope(backup_preview_view_model), Dispatchers.getMain(), CoroutineStart.DEFAULT, new l_2(backup_preview_view_model, backup_data_set, null, 14));
        }
        // Fresh listeners are set on every bind and replace those left from the holder's previous
        // item, so a recycled row never acts on an old backup.
        font_picker_item_binding.backupPreviewActionsMore.setOnClickListener(new BackupItemClickListener(backup_view_holder, backup_and_restore_adapter_item, 0));
        font_picker_item_binding.backupPreviewActionsShare.setOnClickListener(new BackupItemClickListener(backup_view_holder, backup_and_restore_adapter_item, 1));
        // Index 2 falls to the default branch of BackupItemClickListener, which opens the apply
        // dialog.
        font_picker_item_binding.backupPreviewClickAreaOverlay.setOnClickListener(new BackupItemClickListener(backup_view_holder, backup_and_restore_adapter_item, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int index) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches holder views itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(BackupLayoutIds.item_backup_preview, viewGroup, false);
        final int backup_preview_actions_more = BackupViewIds.backupPreviewActionsMore;
        // Lookups run in this order: more, panel, share, overlay, image, progress. The first
        // missing id throws a NullPointerException naming it.
        final View more_child = ViewBindings.findChildViewById(inflate, backup_preview_actions_more);
        if (more_child != null) {
            final ImageButton image_button = (ImageButton)more_child;
            final int backup_preview_actions_panel = BackupViewIds.backupPreviewActionsPanel;
            final View panel_child = ViewBindings.findChildViewById(inflate, backup_preview_actions_panel);
            // The actions panel is only required to exist; the binding does not keep it.
            if (panel_child != null) {
                final int backup_preview_actions_share = BackupViewIds.backupPreviewActionsShare;
                final View share_child = ViewBindings.findChildViewById(inflate, backup_preview_actions_share);
                if (share_child != null) {
                    final ImageButton image_button2 = (ImageButton)share_child;
                    final int backup_preview_click_area_overlay = BackupViewIds.backupPreviewClickAreaOverlay;
                    final View overlay_child = ViewBindings.findChildViewById(inflate, backup_preview_click_area_overlay);
                    // The overlay is kept as a plain View, so any view type works for it.
                    if (overlay_child != null) {
                        final int backup_preview_image = BackupViewIds.backupPreviewImage;
                        final View image_child = ViewBindings.findChildViewById(inflate, backup_preview_image);
                        if (image_child != null) {
                            final int backup_preview_progress_indicator = BackupViewIds.backupPreviewProgressIndicator;
                            final View progress_child = ViewBindings.findChildViewById(inflate, backup_preview_progress_indicator);
                            if (progress_child != null) {
                                // The inflated root must be a MaterialCardView. Each holder
                                // receives this adapter's interface and cache rather than copies
                                // of them.
                                return new BackupViewHolder(new ItemBackupPreviewBinding((MaterialCardView)inflate, image_button, image_button2, overlay_child, (AppCompatImageView)image_child, (CircularProgressIndicator)progress_child), this.adapterInterface, this.backupPreviewBitmapCache);
                            }
                            // Every view except the progress indicator was found.
                            String concat = "Missing required view with ID: ";
                            final String s = concat.concat(inflate.getResources().getResourceName(
                                    backup_preview_progress_indicator));
                            throw new NullPointerException(s);
                        }
                        // The preview image is absent; the progress indicator was not looked up.
                        String concat0 = "Missing required view with ID: ";
                        final String s0 = concat0.concat(inflate.getResources().getResourceName(
                                backup_preview_image));
                        throw new NullPointerException(s0);
                    }
                    // The click-area overlay is absent.
                    String concat1 = "Missing required view with ID: ";
                    final String s1 = concat1.concat(inflate.getResources().getResourceName(
                            backup_preview_click_area_overlay));
                    throw new NullPointerException(s1);
                }
                // The share button is absent.
                String concat2 = "Missing required view with ID: ";
                final String s2 = concat2.concat(inflate.getResources().getResourceName(
                        backup_preview_actions_share));
                throw new NullPointerException(s2);
            }
            // The actions panel is absent, even though the panel itself would not be stored.
            String concat3 = "Missing required view with ID: ";
            final String s3 = concat3.concat(inflate.getResources().getResourceName(
                    backup_preview_actions_panel));
            throw new NullPointerException(s3);
        }
        // The first lookup, the more button, failed, so nothing else under the root was examined.
        String concat4 = "Missing required view with ID: ";
        final String s4 = concat4.concat(inflate.getResources().getResourceName(
                backup_preview_actions_more));
        throw new NullPointerException(s4);
    }
}
