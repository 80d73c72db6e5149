/*
 * Recycler view holder for one row of FontPickerAdapter. It keeps the adapter and the row binding,
 * and uses the binding's container, cast to LinearLayout, as the item view.
 */
package app.fontpicker5;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import ui.fontpicker.FontPickerItemViewHolder;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontPickerAdapter adapter;
    public final FontPickerItemViewHolder binding;

    public FontViewHolder(FontPickerAdapter fontPickerAdapter, FontPickerItemViewHolder binding) {
        super((LinearLayout) binding.container);
        this.adapter = fontPickerAdapter;
        this.binding = binding;
    }
}
