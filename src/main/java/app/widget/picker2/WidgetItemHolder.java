/*
 * Row holder for the picker list that keeps the item's view binding and the adapter that created
 * it; the binding's root view becomes the row's itemView.
 */
package app.widget.picker2;

import android.widget.LinearLayout;

import adapters.PickerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import screenbinding.FontPickerItemBinding;

public final class WidgetItemHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final FontPickerItemBinding binding;

    public WidgetItemHolder(PickerAdapter adapter, FontPickerItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
