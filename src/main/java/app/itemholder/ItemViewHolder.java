package app.itemholder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.m_2;

import ui.picker.PickerAdapter;

import ui.fontpicker.FontPickerItemViewHolder;

public final class ItemViewHolder extends m_2 {
    public final PickerAdapter binding;
    public final FontPickerItemViewHolder itemBinding;

    /**
     * The holder's root view is the second argument's container, cast to LinearLayout. The first
     * argument is kept as binding.
     */
    public ItemViewHolder(PickerAdapter itemBinding, FontPickerItemViewHolder binding) {
        super((LinearLayout)binding.container);
        this.binding = itemBinding;
        this.itemBinding = binding;
    }
}
