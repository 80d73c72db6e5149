/*
 * Drives a RecyclerView of font choices in one of two modes, fixed by kind at construction. Kind 0
 * lists a FontPickerPredefinedFont array from the host fragment and shows each name in its own
 * typeface. Kind 1 lists LegacyFileListItem entries from the disk fragment: files with size and
 * date, folders with date, and a ".." row for the parent. In both modes the row at
 * selectedPosition is drawn checked, and clicks and long clicks go through ActionClickListener and
 * FontPickerLongClickListener. onCreateViewHolder and onBindViewHolder cast holders by kind, so
 * the two must agree.
 */
package app.fontpicker5;

import sk.quarofen.lornevia.base.font.PredefinedTypefaces;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.ui.binding2.LayoutBinding;
import ui.fontpicker.FontPickerItemViewHolder;


import adapters.ActionClickListener;


import app.fontpicker.ids.FontPickerDrawables;
import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

public final class FontPickerAdapter extends RecyclerView.Adapter {
    /**
     * 0 for predefined fonts and 1 for disk items. It is set only by the constructors, and every
     * override tests it as 0 versus anything else.
     */
    public final int kind;
    /**
     * Kind 0 stores the first FontPickerSelectionHandler here. Kind 1 stores the second
     * FontPickerNavigationHandler, which FontPickerLongClickListener invokes on a long press.
     */
    public final Function1 clickListener;
    /**
     * Mutable and untyped. In kind 1 it is the ArrayList of LegacyFileListItem rows that
     * getItemCount and binding read, and it starts empty. In kind 0 it holds the second
     * FontPickerSelectionHandler, which long presses invoke.
     */
    public Object diskItems;
    public final FontPickerBaseFragment fragment;
    /**
     * The FontPickerPredefinedFont array in kind 0; in kind 1 it holds the first
     * FontPickerNavigationHandler instead.
     */
    public final Object predefinedFonts;
    /**
     * Adapter position drawn as checked. In disk mode it starts at -1, which matches no row.
     */
    public int selectedPosition;

    public FontPickerAdapter(FontPickerDiskFragment fontPickerDiskFragment, FontPickerNavigationHandler fontPickerNavigationHandler, FontPickerNavigationHandler fontPickerNavigationHandler2) {
        this.kind = 1;
        this.fragment = fontPickerDiskFragment;
        this.predefinedFonts = fontPickerNavigationHandler;
        this.clickListener = fontPickerNavigationHandler2;
        this.selectedPosition = -1;
        this.diskItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // The row count is the array length in kind 0 and the list size otherwise. Either
                // cast throws if the field holds the other mode's object.
                return ((FontPickerPredefinedFont[]) this.predefinedFonts).length;
            default:
                return ((ArrayList) this.diskItems).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                FontPickerViewHolder fontPickerViewHolder = (FontPickerViewHolder) viewHolder;
                FontPickerPredefinedFont fontPickerPredefinedFont = ((FontPickerPredefinedFont[]) this.predefinedFonts)[position];
                // The checked state is recomputed on every bind, so a change to selectedPosition
                // shows only after the affected rows are rebound.
                boolean isSelected = position == this.selectedPosition;
                View view = fontPickerViewHolder.itemView;
                Intrinsics.checkNotNullParameter(fontPickerPredefinedFont, "predefinedFont");
                CheckedTextView checkedTextView = (CheckedTextView) fontPickerViewHolder.binding.root;
                FontPickerAdapter holderAdapter = fontPickerViewHolder.adapter;
                // The context comes from the adapter's fragment, so binding requires that fragment
                // to be attached; requireContext throws otherwise.
                Context context = holderAdapter.fragment.requireContext();
                Typeface typeface = PredefinedTypefaces.getTypeface(context, fontPickerPredefinedFont);
                // Falls back to the platform default typeface when the font cannot be loaded, so
                // the row still shows its name.
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                checkedTextView.setTypeface(typeface);
                checkedTextView.setText(fontPickerPredefinedFont.getFontName());
                checkedTextView.setChecked(isSelected);
                // Listeners are set again on each bind because holders are recycled. Each listener
                // captures this row's font object, not its position.
                view.setOnClickListener(new ActionClickListener(5, holderAdapter, fontPickerPredefinedFont));
                view.setOnLongClickListener(new FontPickerLongClickListener(holderAdapter, fontPickerPredefinedFont, 0));
                break;
            default:
                FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
                Object obj = ((ArrayList) this.diskItems).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // Kind 1 rows are LegacyFileListItem; the null check rejects a null list entry
                // before the cast.
                LegacyFileListItem legacyFileListItem = (LegacyFileListItem) obj;
                boolean itemSelected = position == this.selectedPosition;
                View view2 = fontViewHolder.itemView;
                long lastModified = legacyFileListItem.lastModified;
                FontPickerItemViewHolder fontPickerItemViewHolder = fontViewHolder.binding;
                FontPickerDiskFragment fontPickerDiskFragment = (FontPickerDiskFragment) fontViewHolder.adapter.fragment;
                fontPickerItemViewHolder.subtitleView.setText(legacyFileListItem.file.getName());
                // A file shows a font icon, its name in subtitleView and "size, date" in
                // titleView. A folder shows a folder icon and its date only.
                if (legacyFileListItem.isFile) {
                    ((AppCompatImageView) fontPickerItemViewHolder.checkView).setImageResource(FontPickerDrawables.ic_font_picker_font_black_24dp);
                    long length = legacyFileListItem.length;
                    String size;
                    // Zero or negative lengths skip the logarithm and show a bare "0" with no
                    // unit.
                    if (length <= 0L) {
                        size = "0";
                    } else {
                        // Example: length 1536 gives log10(1536)/log10(1024) ≈ 1.06, so index 1,
                        // and 1536/1024 = 1.5 formats as "1.5 kB". Length 500 gives index 0 and
                        // "500 B". Length 1,500,000 gives index 2 and 1.43, which formats as "1.4
                        // MB".
                        String[] units = {"B", "kB", "MB", "GB", "TB"};
                        double bytes = length;
                        // 1024-based unit index of the size
                        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
                        size = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
                    }
                    // The date uses the device's date format for the fragment's context.
                    // Arrays.copyOf with length 2 only passes the two strings as the format's
                    // arguments.
                    fontPickerItemViewHolder.titleView.setText(String.format("%s, %s", Arrays.copyOf(new Object[]{size, DateFormat.getDateFormat(fontPickerDiskFragment.requireContext()).format(new Date(lastModified))}, 2)));
                } else {
                    // directory is a late-initialized property of the disk fragment. Reading it
                    // before it is set throws an uninitialized-property exception instead of a
                    // null dereference.
                    File file = fontPickerDiskFragment.directory;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory");
                        throw null;
                    }
                    // A root directory has no parent, and then every folder row takes the normal
                    // folder branch below.
                    File parentFile = file.getParentFile();
                    // The up entry is the current directory's parent itself, compared by path: it
                    // gets the up icon, "..", and an empty title.
                    if (parentFile != null && Intrinsics.areEqual(parentFile, legacyFileListItem.file)) {
                        ((AppCompatImageView) fontPickerItemViewHolder.checkView).setImageResource(FontPickerDrawables.ic_font_picker_folder_up_black_24dp);
                        fontPickerItemViewHolder.subtitleView.setText("..");
                        fontPickerItemViewHolder.titleView.setText("");
                    } else {
                        ((AppCompatImageView) fontPickerItemViewHolder.checkView).setImageResource(FontPickerDrawables.ic_font_picker_folder_black_24dp);
                        String format = DateFormat.getDateFormat(fontPickerDiskFragment.requireContext()).format(new Date(lastModified));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        fontPickerItemViewHolder.titleView.setText(format);
                    }
                }
                ((CheckableLinearLayout) fontPickerItemViewHolder.itemContainer).setChecked(itemSelected);
                // The kind 1 long-press listener passes this item to the adapter's clickListener.
                view2.setOnClickListener(new ActionClickListener(6, fontViewHolder.adapter, legacyFileListItem));
                view2.setOnLongClickListener(new FontPickerLongClickListener(fontViewHolder.adapter, legacyFileListItem, 1));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(FontPickerLayouts.font_picker_item_asset, viewGroup, false);
                int titleId = FontPickerViewIds.fontPickerItemAssetTitleTxt;
                CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(inflate, titleId);
                if (checkedTextView != null) {
                    // The holder wraps the row's root LinearLayout and its CheckedTextView. If
                    // that child is missing, the code below throws with the id's resource name.
                    return new FontPickerViewHolder(this, new LayoutBinding((LinearLayout) inflate, checkedTextView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(titleId)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(FontPickerLayouts.font_picker_item_disk_legacy, viewGroup, false);
                // viewId is reassigned before each lookup, so the exception below names the first
                // child that is missing.
                int viewId = FontPickerViewIds.fontPickerItemDiskLegacyCheckableItem;
                CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) ViewBindings.findChildViewById(inflate2, viewId);
                if (checkableLinearLayout != null) {
                    viewId = FontPickerViewIds.fontPickerItemDiskLegacyIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, viewId);
                    if (appCompatImageView != null) {
                        viewId = FontPickerViewIds.fontPickerItemDiskLegacyInfoTxt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                        if (textView != null) {
                            viewId = FontPickerViewIds.fontPickerItemDiskLegacyTitleTxt;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                            if (textView2 != null) {
                                // All four children must exist, and the binding keeps them
                                // together with the root LinearLayout.
                                return new FontViewHolder(this, new FontPickerItemViewHolder((LinearLayout) inflate2, checkableLinearLayout, appCompatImageView, textView, textView2));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
        }
    }

    /**
     * Predefined-font mode takes its initial selectedPosition from the caller, unlike disk mode,
     * which starts at -1.
     */
    public FontPickerAdapter(FontPickerHostFragment fontPickerHostFragment, FontPickerPredefinedFont[] fontPickerPredefinedFontArr, int selectedPosition, FontPickerSelectionHandler fontPickerSelectionHandler, FontPickerSelectionHandler fontPickerSelectionHandler2) {
        super();
        this.kind = 0;
        this.fragment = fontPickerHostFragment;
        this.predefinedFonts = fontPickerPredefinedFontArr;
        this.selectedPosition = selectedPosition;
        this.clickListener = fontPickerSelectionHandler;
        // The second selection handler is kept in diskItems; FontPickerLongClickListener kind 0
        // reads it from here on a long press.
        this.diskItems = fontPickerSelectionHandler2;
    }
}
