/*
 * Pairs a library row's view binding with the launcher function that ActionClickListener kind 0
 * invokes with a VIEW intent for the library's URL.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import ui.fontpicker.FontPickerItemViewHolder;
import app.layout.DispatchLambda;

public final class LibItemHolder extends RecyclerView.ViewHolder {

    public final FontPickerItemViewHolder binding;
    public final Function1 launcher;

    public LibItemHolder(FontPickerItemViewHolder binding, Function1 launcher) {
        super((MaterialCardView) binding.container);
        this.binding = binding;
        this.launcher = launcher;

    }

}
