/*
 * Holds the binding of one application picker row, whose CheckedTextView root becomes the
 * RecyclerView item view.
 */
package ui.picker;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.LayoutBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final LayoutBinding binding;

    public AppViewHolder(LayoutBinding binding) {
        super((CheckedTextView) binding.root);
        this.binding = binding;
    }
}
