/*
 * Builds the predefined-font page from its arguments. getInstance stores the current font and the
 * font list in a Bundle. onViewCreated reads both back, finds the current font's row and gives the
 * fonts to a FontPickerAdapter shown in a vertical list. The two FontPickerSelectionHandler
 * instances wrap this fragment, so the adapter's taps come back to it.
 */
package app.fontpicker5;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

/**
 * Page of the predefined fonts the caller passed. A tap returns the font, a long tap previews it
 * (FontPickerSelectionHandler kinds 0 and 1).
 */
public final class FontPickerHostFragment extends HiltHostFragment {
    /**
     * Read by the selection handler only to make sure this class is initialised.
     */
    public static final int CLASS_FLAGS = 0;

    public FontPickerAdapter adapter;
    /**
     * Returned by getAnalyticsScreenName as this page's analytics name.
     */
    public final String screenName = "FontPickerFromAssets";

    public FontPickerHostFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_assets);
    }

    public static FontPickerHostFragment getInstance(FontPickerPredefinedFont selectedFont, FontPickerPredefinedFont[] predefinedFonts) {
        FontPickerHostFragment fragment = new FontPickerHostFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones onViewCreated reads back, and setArguments keeps them
        // when the fragment is re-created.
        arguments.putParcelable("extra_font_selected_font_predefined", selectedFont);
        arguments.putParcelableArray("font_picker_predefined_fonts", predefinedFonts);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        Parcelable[] parcelables = BundleCompat.getParcelableArray(arguments, "font_picker_predefined_fonts", FontPickerPredefinedFont.class);
        // getParcelableArray returns a Parcelable[], so its contents are copied into a typed
        // array. Missing arguments give an empty page instead of a null array.
        FontPickerPredefinedFont[] fonts = parcelables != null
                ? Arrays.copyOf(parcelables, parcelables.length, FontPickerPredefinedFont[].class)
                : new FontPickerPredefinedFont[0];
        FontPickerPredefinedFont selectedFont = BundleCompat.getParcelable(arguments, "extra_font_selected_font_predefined", FontPickerPredefinedFont.class);
        // -1 (no checked row) when the caller's font is not among the predefined ones.
        int selectedPosition = Arrays.asList(fonts).indexOf(selectedFont);
        this.adapter = new FontPickerAdapter(this, fonts, selectedPosition, new FontPickerSelectionHandler(this, 0), new FontPickerSelectionHandler(this, 1));
        RecyclerView recyclerView = view.findViewById(FontPickerViewIds.fontPickerFromAssetsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The list is scrolled only to a font that was found, since -1 is no valid position.
        if (selectedPosition >= 0) {
            recyclerView.scrollToPosition(selectedPosition);
        }
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }
}
