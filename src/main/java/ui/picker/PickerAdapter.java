/*
 * Backs a RecyclerView list in one of two modes fixed by the constructor: mode 0 shows application
 * items for an application picker fragment, and mode 1 shows locales for a locale settings
 * fragment. Items live in allItems. The filter methods rebuild visibleItems from them and refresh
 * the list, and filtered decides which of the two lists counting and binding read. Row views are
 * built per mode and bound with click listeners that receive the fragment or adapter along with
 * the tapped item.
 */
package ui.picker;

import views.ViewFinder;
import kotlin.text.StringsKt;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.picker.ApplicationPickerListItem;

import app.picker.ids.ApplicationPickerLayouts;

import app.ui.binding2.LayoutBinding;

import ui.fontpicker.FontPickerItemViewHolder;

import app.itemholder.ItemViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import adapters.ActionClickListener;


import app.res.LayoutIds;
import app.res.ViewIds;

import app.ui.locale.LocaleSettingsFragment;

import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;


import app.ui.BaseConfigActivity2;


public final class PickerAdapter extends RecyclerView.Adapter {

    /**
     * 0 for application items, 1 for locales; every override and every cast of selection and list
     * elements depends on it.
     */
    public final int mode;

    public final BaseConfigActivity2 listener;
    /**
     * When true, counting and binding use visibleItems, and positions index that list instead of
     * allItems.
     */
    public final boolean filtered;

    public ArrayList allItems;
    public ArrayList visibleItems;
    public String filterText;
    /**
     * Holds an Integer row position in mode 0 and a Locale in mode 1; null leaves every row
     * unchecked.
     */
    public Serializable selection;

    public PickerAdapter(ApplicationPickerListFragment listener, boolean filtered) {
        mode = 0;
        this.listener = listener;
        this.filtered = filtered;
        allItems = new ArrayList<>();
        visibleItems = new ArrayList<>();
        filterText = "";
    }

    public PickerAdapter(LocaleSettingsFragment localeSettingsFragment, boolean filtered) {
        mode = 1;
        this.listener = localeSettingsFragment;
        this.filtered = filtered;
        allItems = new ArrayList<>();
        visibleItems = new ArrayList<>();
        filterText = "";
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                int size;
                if (this.filtered) {
                    size = visibleItems.size();
                } else {
                    size = allItems.size();
                }
                return size;
            default:
                return this.filtered ? visibleItems.size() : allItems.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.mode) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                List appsList = this.filtered ? this.visibleItems : this.allItems;

                Object obj = appsList.get(position);

                ApplicationPickerListItem appItem = (ApplicationPickerListItem) obj;
                String label = appItem.label;
                Integer selectedIndex = (Integer) selection;
                // A row is checked only when the stored Integer equals its index in the list
                // currently shown, so the index shifts meaning when filtering changes.
                boolean checked = selectedIndex != null && selectedIndex.intValue() == position;
                String highlight = this.filtered ? filterText : null;
                ApplicationPickerListFragment actionListener = (ApplicationPickerListFragment) listener;

                LayoutBinding binding = appViewHolder.binding;
                View root = (CheckedTextView) binding.root;
                CheckedTextView content = (CheckedTextView) binding.content;
                // The icon is sized to a square of the platform app icon size and placed at the
                // start edge, so it moves to the right in right-to-left layouts.
                int iconSize = root.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                Drawable icon = appItem.icon;
                icon.setBounds(0, 0, iconSize, iconSize);
                content.setCompoundDrawablesRelative(icon, null, null, null);
                // Show the matching part of the label in bold while filtering
                SpannableStringBuilder builder = new SpannableStringBuilder(label);
                // Only a non-blank filter is highlighted, matched ignoring case. For label
                // "Camera" and filter "MER", start is 2 and the bold span covers 2 to 5, the text
                // "mer".
                if (highlight != null && !StringsKt.isBlank(highlight)) {
                    int start = StringsKt.indexOf(label, highlight, 0, true);
                    builder.setSpan(new StyleSpan(1), start, highlight.length() + start, 33);
                }
                content.setText(builder);
                // Each bind replaces the listener, so a recycled view carries the current fragment
                // and item, not those of its previous row.
                content.setOnClickListener(new ActionClickListener(3, actionListener, appItem));
                content.setChecked(checked);

                break;

            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                List localesList = this.filtered ? this.visibleItems : this.allItems;
                Object objectAt = localesList.get(position);

                Locale localeItem = (Locale) objectAt;

                boolean localeChecked = position == getSelectedPosition();
                FontPickerItemViewHolder itemBinding = itemViewHolder.itemBinding;
                PickerAdapter adapter = itemViewHolder.adapter;

                // The title is the name in the default locale and the subtitle the name in the
                // locale itself; German under an English default shows "German" and "Deutsch".
                itemBinding.titleView.setText(localeItem.getDisplayName());
                itemBinding.subtitleView.setText(localeItem.getDisplayName(localeItem));
                RadioButton radioButton = (RadioButton) itemBinding.checkView;
                radioButton.setChecked(localeChecked);
                // Both the radio button and the whole row get a listener, so tapping either passes
                // this locale to the adapter.
                radioButton.setOnClickListener(new ActionClickListener(4, adapter, localeItem));
                ((LinearLayout) itemBinding.container)
                        .setOnClickListener(new ActionClickListener(4, adapter, localeItem));

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int viewMode = mode;
        // Mode 0 rows are a single CheckedTextView that serves as both binding root and content,
        // so the layout's root must be that type.
        if (viewMode == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(ApplicationPickerLayouts.application_picker_item_layout, viewGroup, false);
            if (itemView == null) {
                throw new NullPointerException("rootView");
            } else {
                CheckedTextView itemView2 = (CheckedTextView) itemView;
                LayoutBinding binding = new LayoutBinding(itemView2, itemView2);
                return new AppViewHolder(binding);
            }
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_locale, viewGroup, false);

            LinearLayout linearLayout = (LinearLayout) itemView;
            // missingId holds the ID being looked up, and the lookups stop at the first null. The
            // thrown message therefore names the first missing view, checked in the order
            // localized text, native text, radio button.
            int missingId = ViewIds.itemLocaleDisplayLocalizedTxt;
            TextView textView1 = (TextView) ViewFinder.findChildViewById(missingId, itemView);
            if (textView1 != null) {
                missingId = ViewIds.itemLocaleDisplayNativeTxt;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, itemView);
                if (textView2 != null) {
                    missingId = ViewIds.itemLocaleRadioBtn;
                    RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(missingId, itemView);
                    if (radioButton != null) {
                        FontPickerItemViewHolder binding =
                                new FontPickerItemViewHolder(linearLayout, linearLayout, textView1, textView2, radioButton);
                        return new ItemViewHolder(this, binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }


    /**
     * Keeps items whose label contains filterText ignoring case, in allItems order. A blank filter
     * matches nothing, so visibleItems becomes empty rather than full. The result only shows when
     * filtered is true.
     */
    public void filterApps() {
        Iterable iterable = this.allItems;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ApplicationPickerListItem appItem = (ApplicationPickerListItem) obj;
            if (!StringsKt.isBlank(filterText) && StringsKt.contains(appItem.label,
                    filterText, true)) {
                arrayList.add(obj);
            }
        }
        this.visibleItems = new ArrayList<>(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Keeps a locale when either its default-locale name or its native name contains filterText
     * ignoring case. An empty filter is contained in every name, so it keeps all locales, unlike
     * filterApps.
     */
    public void filterLocales() {
        Iterable iterable = allItems;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Locale locale = (Locale) obj;

            String displayName = locale.getDisplayName();

            if (!StringsKt.contains(displayName, filterText, true)) {
                String displayName2 = locale.getDisplayName(locale);
                if (!StringsKt.contains(displayName2, filterText, true)) {
                    continue;
                }
            }
            arrayList.add(obj);
        }
        visibleItems = new ArrayList<>(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Returns 0 whenever selection equals the current default locale, wherever that locale sits in
     * the list. Otherwise returns the index of selection in the displayed list, or -1 if it is
     * absent, for example filtered out, so no radio button is checked.
     */
    public int getSelectedPosition() {
        boolean areEqual = Objects.equals((Locale) selection, Locale.getDefault());
        if (areEqual) {
            return 0;
        }
        List list;
        if (filtered) {
            list = visibleItems;
        } else {
            list = allItems;
        }

        Locale selectedLocale = (Locale) selection;
        return list.indexOf(selectedLocale);
    }
}
