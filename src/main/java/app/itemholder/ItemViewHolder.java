/*
 * RecyclerView holder that keeps the picker adapter next to the row's font picker item binding,
 * using the binding's container as the item view.
 */
package app.itemholder;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;


import ui.picker.PickerAdapter;

import ui.fontpicker.FontPickerItemViewHolder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final FontPickerItemViewHolder itemBinding;

    public ItemViewHolder(PickerAdapter itemBinding, FontPickerItemViewHolder binding) {
        // The container must be a LinearLayout, otherwise construction throws ClassCastException.
        super((LinearLayout)binding.container);
        this.adapter = itemBinding;
        this.itemBinding = binding;
    }
}
