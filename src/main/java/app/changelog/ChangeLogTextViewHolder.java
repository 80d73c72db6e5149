/*
 * Wraps a LayoutBinding for a dialog row, using its content cast to LinearLayout as the item view;
 * the adapter passes one view as both root and content.
 */
package app.changelog;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.LayoutBinding;

public final class ChangeLogTextViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public ChangeLogTextViewHolder(LayoutBinding layoutBinding) {
        super((LinearLayout) layoutBinding.content);
        this.binding = layoutBinding;
    }
}
