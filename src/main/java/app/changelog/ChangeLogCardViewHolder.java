/*
 * Wraps a LayoutBinding for a card row, using its root cast to MaterialCardView as the item view
 * while the adapter binds into the content container.
 */
package app.changelog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding2.LayoutBinding;

public final class ChangeLogCardViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public ChangeLogCardViewHolder(LayoutBinding layoutBinding) {
        super((MaterialCardView) layoutBinding.root);
        this.binding = layoutBinding;
    }
}
