/*
 * Lists PickedFile entries in a RecyclerView, one checkable row per file showing its display name.
 * Each holder keeps a back reference to this adapter, and binding goes through it to the
 * fragment's selectedFileUri to decide which row is checked. Every bind gives the row fresh click
 * and long-click listeners that carry that row's file. The two FontPickerCallback values passed in
 * are held as public fields.
 */
package app.fontpicker5;

import views.ViewBindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LauncherItemBinding;
import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import adapters.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

import java.util.ArrayList;

public final class DiskFontAdapter extends RecyclerView.Adapter
{
    public final FontPickerCallback onItemClick;
    public final FontPickerCallback onItemLongClick;
    /**
     * Raw list whose elements must be PickedFile, because binding casts them. It starts empty, and
     * its size is the item count.
     */
    public ArrayList items;
    public final DiskFontPickerFragment fragment;

    public DiskFontAdapter(final DiskFontPickerFragment fragment, final FontPickerCallback onItemClick, final FontPickerCallback onItemLongClick) {
        super();
        this.fragment = fragment;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final FontPickerItemViewHolder holder = (FontPickerItemViewHolder)viewHolder;
        final Object value = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        final PickedFile file = (PickedFile)value;
        // A row is checked only when its URI string equals selectedFileUri exactly, so a null
        // selection matches no row.
        final LauncherItemBinding binding = holder.binding;
        ((CheckableLinearLayout)binding.icon).setChecked(Intrinsics.areEqual(file.getUri().toString(), holder.adapter.fragment.selectedFileUri));
        ((TextView)binding.text).setText((CharSequence)file.getDisplayName());
        final View itemView = holder.itemView;
        // Listeners are replaced on each bind because holders are recycled across positions. A
        // stale listener would act on the previous file.
        itemView.setOnClickListener(new ActionClickListener(7, holder.adapter, file));
        itemView.setOnLongClickListener(new FontPickerLongClickListener(holder.adapter, file, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Inflated without attaching, as RecyclerView adds the row to the list itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(FontPickerLayouts.font_picker_item_disk_scoped, viewGroup, false);
        final CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout)inflate;
        final int app_fontPicker_item_disk_scoped_nameTxt = FontPickerViewIds.fontPickerItemDiskScopedNameTxt;
        final TextView textView = (TextView)ViewBindingUtils.findChildViewById(app_fontPicker_item_disk_scoped_nameTxt, inflate);
        if (textView != null) {
            // The inflated root fills both of the first two binding slots; only the name text is a
            // separate child.
            final LauncherItemBinding binding = new LauncherItemBinding(checkableLinearLayout, (CheckableLinearLayout)inflate, textView);
            return new FontPickerItemViewHolder(this, binding);
        }
        // Reached when the name text is absent from the row layout; the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(app_fontPicker_item_disk_scoped_nameTxt)));
    }
}
