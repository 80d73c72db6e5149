/*
 * Feeds a RecyclerView with one of two row kinds chosen by constructor. The first constructor sets
 * mode 0, library entries in card rows; the second sets mode 1, widget choices with a name, an
 * optional description, an image and an inflated preview. onCreateViewHolder, onBindViewHolder and
 * getItemCount each switch on mode, with mode 1 handled as the default branch. Row views are
 * looked up by id at creation, throwing with the resource name if a required one is missing, and
 * each bound row gets an ActionClickListener of kind 0 or 8 that carries out the click.
 */
package adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import app.res.ViewIds;

import app.dispatch.LambdaDispatcher;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.NoWhenBranchMatchedException;

import app.layout.DispatchLambda;

import ui.fontpicker.FontPickerItemViewHolder;

import libraries.LibraryInfo;

import app.resources2.LayoutIds;
import app.resources2.LibItemIds;

import app.resources.DimenRes;

import screenbinding.FontPickerItemBinding;

import app.widget.picker.WidgetPickerItem;

import app.widget.picker2.WidgetItemHolder;
import app.widget.picker2.WidgetPickerDialogFragment;

public final class PickerAdapter extends RecyclerView.Adapter {

    /**
     * List of row items shared with the caller, since it is held rather than copied. Rows are cast
     * per mode to LibraryInfo or WidgetPickerItem when bound, and positions index it directly.
     */
    public final ArrayList items;

    /**
     * 0 for library rows and 1 for widget rows, fixed by the chosen constructor; any non-zero
     * value takes the widget branches.
     */
    public final int mode;

    /**
     * The dispatcher in mode 0, or the widget picker fragment in mode 1, which the widget branches
     * cast back for inflation, resources and clicks.
     */
    public final Object host;

    public PickerAdapter(ArrayList items, LambdaDispatcher launcher) {
        this.mode = 0;
        this.items = items;
        this.host = launcher;
    }

    public PickerAdapter(WidgetPickerDialogFragment listener, ArrayList items) {
        this.mode = 1;
        this.host = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0: {

                Context context = viewGroup.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated without attaching so that the RecyclerView can add it itself. The three
                // text views are then looked up in order, and the first missing one stops the
                // chain.
                View view = layoutInflater.inflate(LayoutIds.adapter_item_lib_item, viewGroup, false);
                int i = LibItemIds.libItemAuthorTxt;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    MaterialCardView root = (MaterialCardView) view;
                    i = LibItemIds.libItemDescriptionTxt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = LibItemIds.libItemNameTxt;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {

                            // The card root fills two of the binding's slots, alongside the
                            // author, description and name texts.
                            FontPickerItemViewHolder binding = new FontPickerItemViewHolder(
                                    root,
                                    textView,
                                    root,
                                    textView2,
                                    textView3);

                            // Each holder gets a new DispatchLambda built with selector 2 and this
                            // adapter; ActionClickListener kind 0 later calls it with the
                            // library's VIEW intent.
                            DispatchLambda launcher = new DispatchLambda(2, this);
                            return new LibItemHolder(binding, launcher);
                        }
                    }
                }
                // i still holds the id of whichever lookup failed, so the message names that view;
                // for example, a missing description text reports the resource name of
                // libItemDescriptionTxt.
                String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
                throw new NullPointerException(errorMessage);
            }
            default: {

                WidgetPickerDialogFragment widgetPickerListFragment = (WidgetPickerDialogFragment) host;
                WidgetItemHolder holder;
                View view;
                LinearLayout contentContainer;
                AppCompatImageView drawableView;
                FrameLayout previewContainer;
                TextView textView, nameSwitch;
                int id = ViewIds.itemWidgetPickerDescriptionTxt;

                // Uses the fragment's inflater. The description and name texts are required, while
                // the image and preview container may be absent and are null-checked at bind time.
                LayoutInflater layoutInflater = widgetPickerListFragment.getLayoutInflater();
                view = layoutInflater.inflate(app.res.LayoutIds.item_widget_picker, viewGroup, false);
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    drawableView = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewIds.itemWidgetPickerImg);
                    contentContainer = (LinearLayout) view;
                    id = ViewIds.itemWidgetPickerNameTxt;
                    nameSwitch = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nameSwitch != null) {
                        previewContainer = (FrameLayout) ViewBindings.findChildViewById(view, ViewIds.itemWidgetPickerPreviewContainer);

                        FontPickerItemBinding binding = new FontPickerItemBinding(
                                contentContainer,
                                textView,
                                drawableView,
                                contentContainer,
                                nameSwitch,
                                previewContainer);

                        holder = new WidgetItemHolder(this, binding);
                        return holder;
                    }
                }
                // id holds the description id until that lookup succeeds and the name id
                // afterwards, so the error names whichever required text view is missing.
                Resources resources = view.getResources();
                String errorMessage = "Missing required view with ID: ".concat(resources.getResourceName(id));
                throw new NullPointerException(errorMessage);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0: {

                // The item is checked to be non-null, then its name, author and description are
                // copied into the binding's three text views.
                Object object = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");

                LibItemHolder libItemHolder = (LibItemHolder) viewHolder;

                LibraryInfo item = (LibraryInfo) object;
                TextView textView = (TextView) libItemHolder.binding.checkView;

                textView.setText(item.name);
                textView = libItemHolder.binding.titleView;
                textView.setText(item.author);
                textView = libItemHolder.binding.subtitleView;
                textView.setText(item.description);

                MaterialCardView root = (MaterialCardView) libItemHolder.binding.itemContainer;
                // A new listener is set on every bind, replacing the one from the row's previous
                // item, so a recycled holder opens the right library.
                root.setOnClickListener(new ActionClickListener(0, libItemHolder, item));

                break;

            }
            default: {

                Object object = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");

                WidgetItemHolder widgetItemHolder = (WidgetItemHolder) viewHolder;
                WidgetPickerItem item = (WidgetPickerItem) object;

                FontPickerItemBinding binding = widgetItemHolder.binding;
                Object host = widgetItemHolder.adapter.host;

                WidgetPickerDialogFragment widgetPickerListFragment = (WidgetPickerDialogFragment) host;

                // A null description resource means the item has no description, which hides the
                // description view below.
                Number resource = item.descriptionResource;

                // Preview width in pixels is taken from a dimension resource chosen by size
                // ordinal: ordinals 0 and 6 use wsize2, 1 and 2 use wsize4, 3 and 4 use wsize5, 5
                // uses wsize6, and any other ordinal throws NoWhenBranchMatchedException. For
                // example, ordinal 3 gives the pixel size of wsize5, which then bounds both the
                // preview and the image.
                int maxWidth = 0;
                switch (item.size.ordinal()) {
                    case 0: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize2);
                        break;
                    }
                    case 1: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize4);
                        break;
                    }
                    case 2: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize4);
                        break;
                    }
                    case 3: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize5);
                        break;
                    }
                    case 4: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize5);
                        break;
                    }
                    case 5: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize6);
                        break;
                    }
                    case 6: {
                        Context context = widgetPickerListFragment.requireContext();
                        Resources resources = context.getResources();
                        maxWidth = resources.getDimensionPixelSize(DimenRes.wsize2);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                FrameLayout previewContainer = (FrameLayout) binding.fontPickerItemWebFontVariantProgressIndicator;
                TextView title = (TextView) binding.fontPickerItemWebFontVariantTxt;
                if (previewContainer != null) {
                    Context ctx = widgetPickerListFragment.getContext();
                    LayoutInflater layoutInflater = LayoutInflater.from(ctx);
                    int layoutResource = item.layoutResource;
                    // Clearing first keeps a recycled row from stacking the previous item's
                    // preview under the new one. The layout is inflated straight into the
                    // container, and the container's width is then fixed to maxWidth.
                    previewContainer.removeAllViews();
                    layoutInflater.inflate(layoutResource, previewContainer);
                    ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();
                    layoutParams.width = maxWidth;
                    previewContainer.requestLayout();
                }

                AppCompatImageView drawableView = binding.fontPickerItemWebFontVariantLoadFailed;
                if (drawableView != null) {
                    // The image is capped at the same width as the preview, so both match for a
                    // given size.
                    drawableView.setMaxWidth(maxWidth);
                    int drawableResource = item.drawableResource;
                    drawableView.setImageResource(drawableResource);
                }

                TextView textView = (TextView) binding.fontPickerItemWebFontVariantDivider;
                int nameResource = item.nameResource;
                textView.setText(nameResource);
                // 0 is View.VISIBLE and 8 is View.GONE, so an item without a description takes no
                // space. The text is set only when a resource exists, so a hidden recycled view
                // keeps its old text.
                int visibility = resource != null ? 0 : 8;
                title.setVisibility(visibility);

                if (resource != null) {
                    title.setText(resource.intValue());
                }

                LinearLayout root = (LinearLayout) binding.fontPickerItemWebFontVariantCheckableRoot;
                // Kind 8 routes to ActionClickListener's default branch, which logs the choice and
                // requests pinning of the widget for this item's size.
                root.setOnClickListener(new ActionClickListener(8, widgetPickerListFragment, item));

                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both modes report the list's current size, so changes to the shared list show once the
        // adapter is notified.
        switch (mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }
}
