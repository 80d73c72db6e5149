/*
 * Row holder for predefined-font mode. It keeps the inflated LayoutBinding, whose content
 * LinearLayout becomes itemView, and the owning adapter, whose fragment supplies the context
 * during binding.
 */
package app.fontpicker5;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import app.ui.binding2.LayoutBinding;

public final class FontPickerViewHolder extends RecyclerView.ViewHolder {
    public final FontPickerAdapter adapter;
    public final LayoutBinding binding;

    public FontPickerViewHolder(FontPickerAdapter fontPickerAdapter, LayoutBinding layoutBinding) {
        super((LinearLayout) layoutBinding.content);
        this.adapter = fontPickerAdapter;
        this.binding = layoutBinding;
    }
}
