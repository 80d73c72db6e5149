package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.layout.DispatchLambda;

import ui.fontpicker.FontPickerItemViewHolder;

/**
 * Row holder for one library entry. It keeps the binding for the texts and the launcher that opens
 * the entry's url.
 */
public final class LibItemHolder extends RecyclerView.ViewHolder {

    public final FontPickerItemViewHolder binding;
    public final DispatchLambda launcher;

    public LibItemHolder(FontPickerItemViewHolder binding, DispatchLambda launcher) {
        super((MaterialCardView) binding.container);
        this.binding = binding;
        this.launcher = launcher;

    }

}
