/*
 * Binds changelog releases into one of two row layouts, chosen once for the whole adapter by the
 * constructor argument rather than per item. onCreateViewHolder and onBindViewHolder switch on the
 * same field, so the holder type created always matches the cast made when binding. Each entry in
 * the inherited items list is cast to ChangeLogRelease and passed, with the LinearLayout that
 * should hold it, to ChangeLogReleaseBinder.bind.
 */
package app.changelog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.changelog2.ChangeLogRelease;

import app.ui.binding2.LayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.SimpleLorneViaWidget.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeLogAdapter extends ChangeLogArrayAdapterBase {
    // 0 selects the dialog layout, any other value the full-screen card layout
    public final int viewType;

    public ChangeLogAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType is not consulted, so every row in one adapter uses the same branch as
        // onCreateViewHolder.
        switch (this.viewType) {
            case 0:
                ChangeLogTextViewHolder textViewHolder = (ChangeLogTextViewHolder) viewHolder;
                ChangeLogRelease release = (ChangeLogRelease) this.items.get(position);
                Intrinsics.checkNotNullParameter(release, "release");
                LayoutBinding layoutBinding = textViewHolder.binding;
                // For the dialog layout, root and content hold the same LinearLayout, so binding
                // into root fills the inflated row itself.
                LinearLayout linearLayout = (LinearLayout) layoutBinding.root;
                ChangeLogReleaseBinder.bind(release, linearLayout);
                return;
            default:
                ChangeLogCardViewHolder cardViewHolder = (ChangeLogCardViewHolder) viewHolder;
                ChangeLogRelease release2 = (ChangeLogRelease) this.items.get(position);
                Intrinsics.checkNotNullParameter(release2, "release");
                LayoutBinding layoutBinding2 = cardViewHolder.binding;
                // The card branch binds into the inner container, not into the MaterialCardView
                // root.
                LinearLayout linearLayout2 = (LinearLayout) layoutBinding2.content;
                ChangeLogReleaseBinder.bind(release2, linearLayout2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The second parameter is ignored, because the layout depends only on the field.
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches item views itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_log_dialog_release_layout, viewGroup, false);
                if (inflate != null) {
                    // The same view is passed as root and content, which matches
                    // ChangeLogTextViewHolder using content as its item view.
                    return new ChangeLogTextViewHolder(new LayoutBinding((LinearLayout) inflate, (LinearLayout) inflate));
                }
                throw new NullPointerException("rootView");
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.change_log_full_screen_release_layout, viewGroup, false);
                int i2 = R.id.changelogReleaseContainer;
                // If the card layout lacks changelogReleaseContainer, the lookup returns null and
                // the code below throws with that ID's resource name.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, i2);
                if (linearLayout != null) {
                    return new ChangeLogCardViewHolder(new LayoutBinding((MaterialCardView) inflate2, linearLayout));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }
}
