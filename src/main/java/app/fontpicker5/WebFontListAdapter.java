/*
 * Backs an expandable list of web font families, with one group per WebFontItem and one child per
 * entry in its variants array. getChildView keys each variant as family:variant and checks three
 * shared collections: typefaces already loaded, keys that failed, and keys already requested. The
 * first time a key is drawn, a provider request starts. Its callback fills typefaces or failed and
 * calls notifyDataSetChanged, which redraws the row with the outcome. The variant matching the
 * fragment's argFamily and argVariant is shown checked.
 */
package app.fontpicker5;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import app.fontpicker4.FontLoadCallback;
import app.fontpicker4.TypefaceCallback;

import helpers.BackgroundHandlers;

import sk.quarofen.lornevia.base.font.DownloadableFonts;
import sk.quarofen.lornevia.fontpicker.data.WebFontItem;
import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

/**
 * The web fonts as families (groups) with their variants (children). Each variant row shows its
 * name in its own typeface, requested once from the downloadable-fonts provider; until it
 * arrives a progress indicator turns, and a failed request shows the failure mark.
 */
public final class WebFontListAdapter extends BaseExpandableListAdapter {
    public final FontPickerWebFragment fragment;
    public final List<WebFontItem> fonts;
    /**
     * Loaded typefaces by family:variant key. Only the request callback's onLoaded writes to it.
     */
    public final HashMap<String, Typeface> typefaces = new HashMap<>();
    public final HashSet<String> failed = new HashSet<>();
    /**
     * Keys whose request has started. Nothing removes a key, so each variant is requested at most
     * once per adapter, even after a failure.
     */
    public final HashSet<String> requested = new HashSet<>();

    public WebFontListAdapter(FontPickerWebFragment fragment, List<WebFontItem> fonts) {
        this.fragment = fragment;
        this.fonts = fonts;
    }

    @Override
    public final int getGroupCount() {
        return fonts.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return fonts.get(groupPosition).variants.length;
    }

    @Override
    public final WebFontItem getGroup(int groupPosition) {
        return fonts.get(groupPosition);
    }

    @Override
    public final String getChild(int groupPosition, int childPosition) {
        return fonts.get(groupPosition).variants[childPosition];
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, so they repeat across groups: every group's first variant
        // has id 0.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when the list offers one, and otherwise inflates a family row without
        // attaching it, since the list adds it itself.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(FontPickerLayouts.font_picker_item_webfont_family, parent, false);
        ((TextView) view.findViewById(FontPickerViewIds.fontPickerItemWebFontFamilyTxt)).setText(getGroup(groupPosition).family);
        // The divider closes a family; an expanded family is closed by its last variant's.
        view.findViewById(FontPickerViewIds.fontPickerItemWebFontFamilyDivider).setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(FontPickerLayouts.font_picker_item_webfont_variant, parent, false);
        String family = getGroup(groupPosition).family;
        String variant = getChild(groupPosition, childPosition);
        // The key joins family and variant, for example "Lato" and "italic" give "Lato:italic". It
        // is shared by typefaces, failed and requested.
        String key = family + ":" + variant;
        TextView text = view.findViewById(FontPickerViewIds.fontPickerItemWebFontVariantTxt);
        CircularProgressIndicator progress = view.findViewById(FontPickerViewIds.fontPickerItemWebFontVariantProgressIndicator);
        View loadFailed = view.findViewById(FontPickerViewIds.fontPickerItemWebFontVariantLoadFailed);
        text.setText(FontPickerWebFragment.joinWithSpace(fragment, family, variant));
        ((CheckableLinearLayout) view.findViewById(FontPickerViewIds.fontPickerItemWebFontVariantCheckable))
                .setChecked(family.equals(fragment.argFamily) && variant.equals(fragment.argVariant));
        // A recycled row still holds the state of the row it last showed, so the divider, check,
        // typeface, spinner and failure mark are all set on every bind.
        view.findViewById(FontPickerViewIds.fontPickerItemWebFontVariantDivider).setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        Typeface typeface = typefaces.get(key);
        // Falls back to Typeface.DEFAULT while the variant's own typeface is pending, so a reused
        // row does not keep another variant's typeface.
        text.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        // The spinner stops once there is an outcome, either a typeface or a failure.
        if (typeface != null || failed.contains(key)) {
            progress.hide();
        } else {
            progress.show();
        }
        loadFailed.setVisibility(failed.contains(key) ? View.VISIBLE : View.GONE);
        // add returns false for a key already present, so scrolling back to a row does not request
        // it again. The key is recorded before the request starts, so redrawing a row that is
        // still pending does not start a second request.
        if (requested.add(key)) {
            requestTypeface(parent.getContext(), family, variant, key);
        }
        return view;
    }

    private void requestTypeface(Context context, String family, String variant, String key) {
        // FontLoadCallback kind 1 forwards the provider's outcome to this TypefaceCallback. The
        // request is given the shared background Handler.
        DownloadableFonts.request(context, family, variant, new FontLoadCallback(1, new TypefaceCallback() {
            @Override
            public void onLoaded(Typeface typeface) {
                typefaces.put(key, typeface);
                // Redraws the list so the row for this key picks up its new typeface and hides its
                // spinner.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(int reason) {
                // The failure is remembered for good; since the key stays in requested, this
                // variant keeps showing the failure mark and is not requested again.
                failed.add(key);
                notifyDataSetChanged();
            }
        }), (Handler) BackgroundHandlers.backgroundHandler.getValue());
    }
}
