package app.fontpicker5;

import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j2_2;
import androidx.lifecycle.d1_2;

import app.binding.LauncherItemBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import app.lornevia.lambdas.FontListCallback;

import java.util.ArrayList;

import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import app.fontpicker.FontViewModel;
import helpers.BackgroundHandlers;
import app.fontpicker3.ChipUpdateLambda;
import ui.binding.FontPickerFragmentFromWebBinding;
import pc.ColorPickerSettings;
import v7.WidgetDimensions;

/**
 * Web font list with a bottom-sheet filter for name, categories and subsets. The list, expansion
 * and filter state survive recreation through the state_* keys.
 */
public final class FontPickerWebFragment extends HiltInjectedDialogFragment {

    public static final ig.d_2[] delegatedProperties;
    public static final ColorPickerSettings logger = new ColorPickerSettings();

    public final d1_2 viewModel;
    public final jf.a_2 bindingDelegate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WebFontListAdapter adapter;
    public String argFamily = null;
    public String argVariant = null;
    public String expandedFamily = null;
    public String filterFontName = "";
    public ArrayList filterCategories = new ArrayList();
    public ArrayList filterSubsets = new ArrayList();
    public boolean filterSheetOpen = false;
    public final String tag = "FontPickerFromWeb";

    static {
        // getBinding reads index 0 of this array, so this descriptor must stay first.
        bg.n_2 bindingProperty = new PropertyReference1Impl(FontPickerWebFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromWebBinding;", 0);
        delegatedProperties = new ig.d_2[]{bindingProperty};
    }

    public FontPickerWebFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_web);
        bg.e_2 kClass = bg.u_2.a(FontViewModel.class);
        ViewModelProviderSupplier supplier0 = new ViewModelProviderSupplier(this, 0);
        ViewModelProviderSupplier supplier1 = new ViewModelProviderSupplier(this, 1);
        ViewModelProviderSupplier supplier2 = new ViewModelProviderSupplier(this, 2);
        // Suppliers are passed in the order 0, 2, 1. Each slot gets a different Q() value, so
        // reordering them changes what the view-model lazy receives.
        this.viewModel = new d1_2(kClass, supplier0, supplier2, supplier1);

        this.bindingDelegate = oh.l_2.w(this, FontPickerWebFragmentBinder.BINDER);
    }

    public static FontPickerWebFragment getInstance(String family, String variant) {
        FontPickerWebFragment fragment = new FontPickerWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_family", family);
        arguments.putString("arg_variant", variant);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Example: "Family" and "Regular" give "Family Regular".
     */
    public static final String joinWithSpace(FontPickerWebFragment fontPickerWebFragment, String str, String str2) {
        return str + " " + str2;
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        this.argFamily = R().getString("arg_family");
        this.argVariant = R().getString("arg_variant");
        String expanded;
        // A saved expanded family wins. With no saved state or a null saved value it falls back to
        // arg_family, which may itself be null.
        if (bundle == null || (expanded = bundle.getString("state_expanded_family")) == null) {
            expanded = this.argFamily;
        }
        this.expandedFamily = expanded;
    }

    @Override
    public final void C() {
        ((Handler) BackgroundHandlers.backgroundHandler.getValue()).removeCallbacksAndMessages(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        this.h0 = true;
    }

    @Override
    public final void I(Bundle outState) {
        // Scroll is saved as the first visible position, so the binding must still exist when
        // state is saved.
        outState.putInt("state_scroll_position", this.getBinding().list.getFirstVisiblePosition());
        outState.putString("state_expanded_family", this.expandedFamily);
        outState.putBoolean("state_filter_bottom_sheet_open_state", this.filterSheetOpen);
        outState.putString("state_filter_bottom_sheet_font_name", this.filterFontName);
        outState.putStringArrayList("state_filter_bottom_sheet_categories", this.filterCategories);
        outState.putStringArrayList("state_filter_bottom_sheet_subsets", this.filterSubsets);
    }

    @Override
    public final void L(View view, Bundle bundle) {
        super.L(view, bundle);
        final d1_2 viewModelLazy = this.viewModel;
        // The fonts observer gets the saved bundle, which is null on a first start.
        WidgetDimensions.observe(((FontViewModel) viewModelLazy.getValue()).fonts, this.p(), new FontListCallback(5, this, bundle));
        Context context = S();
        TypedValue typedValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when it is defined, otherwise the library's
        // light bottom-sheet dialog theme.
        int themeId = context.getTheme().resolveAttribute(ka.c_2.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId
                : ka.l_2.Theme_Design_Light_BottomSheetDialog;
        qa.f_2 sheetDialog = new qa.f_2(context, themeId);
        sheetDialog.L = true;
        sheetDialog.M = true;
        sheetDialog.R = new qa.d_2(sheetDialog, 0);
        sheetDialog.c().g(1);
        // enableEdgeToEdge defaults to false when the theme lacks it. Each TypedArray must be
        // recycled after it is read.
        TypedArray typedArray = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{ka.c_2.enableEdgeToEdge});
        sheetDialog.P = typedArray.getBoolean(0, false);
        typedArray.recycle();
        TypedArray typedArray2 = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{ka.c_2.enableEdgeToEdge});
        sheetDialog.P = typedArray2.getBoolean(0, false);
        typedArray2.recycle();
        // Inflated without a parent. filter_clear holds the id being looked up, so the exception
        // at the end names the first missing child.
        View view2 = sheetDialog.getLayoutInflater().inflate(FontPickerLayouts.font_picker_dialog_webfont_filter, null, false);
        LinearLayout linearLayout = (LinearLayout) view2;
        int filter_clear = FontPickerViewIds.fontPickerWebFontFilterClear;
        Button buttonClear = (Button) ViewBindings.findChildViewById(view2, filter_clear);
        if (buttonClear != null) {
            filter_clear = FontPickerViewIds.fontPickerWebFontFilterFontName;
            TextInputEditText editFontName = (TextInputEditText) ViewBindings.findChildViewById(view2, filter_clear);
            if (editFontName != null) {
                filter_clear = FontPickerViewIds.fontPickerWebFontFilterGroupCategories;
                ChipGroup chipCategories = (ChipGroup) ViewBindings.findChildViewById(view2, filter_clear);
                if (chipCategories != null) {
                    filter_clear = FontPickerViewIds.fontPickerWebFontFilterGroupSubsets;
                    ChipGroup chipSubsets = (ChipGroup) ViewBindings.findChildViewById(view2, filter_clear);
                    if (chipSubsets != null) {
                        filter_clear = FontPickerViewIds.fontPickerWebFontFilterSearch;
                        Button buttonSearch = (Button) ViewBindings.findChildViewById(view2, filter_clear);
                        if (buttonSearch != null) {
                            LauncherItemBinding filterBinding = new LauncherItemBinding(linearLayout, buttonClear, editFontName, chipCategories, chipSubsets, buttonSearch);
                            sheetDialog.setContentView(linearLayout);
                            if (bundle != null) {
                                String state = bundle.getString("state_filter_bottom_sheet_font_name");
                                // A missing saved name becomes an empty string, so the field and
                                // the text box are never null.
                                String stateFilterName = state != null ? state : "";
                                this.filterFontName = stateFilterName;
                                editFontName.setText(new SpannableStringBuilder(stateFilterName));
                                // getStringArrayList returns null for a missing key, which is
                                // replaced with an empty list below.
                                this.filterCategories = bundle.getStringArrayList("state_filter_bottom_sheet_categories");
                                if (filterCategories == null) {
                                    filterCategories = new ArrayList();
                                }
                                this.filterSubsets = bundle.getStringArrayList("state_filter_bottom_sheet_subsets");
                                if (filterSubsets == null) {
                                    filterSubsets = new ArrayList();
                                }
                            }

                            // Listener kind 0 serves categories and kind 1 serves subsets. Each
                            // observer rebuilds its own chip group.
                            ChipCheckListener categoryCheckListener = new ChipCheckListener(this, 0);
                            WidgetDimensions.observe(((FontViewModel) viewModelLazy.getValue()).categories, this.p(), new ChipUpdateLambda(filterBinding, sheetDialog, this, categoryCheckListener, 1));

                            ChipCheckListener subsetCheckListener = new ChipCheckListener(this, 1);
                            WidgetDimensions.observe(((FontViewModel) viewModelLazy.getValue()).subsets, this.p(), new ChipUpdateLambda(filterBinding, sheetDialog, this, subsetCheckListener, 2));

                            // H is built by f() when still null, because the next line
                            // dereferences it.
                            if (sheetDialog.H == null) {
                                sheetDialog.f();
                            }

                            // Passes the full physical screen height in pixels, taken from system
                            // resources rather than from this window.
                            sheetDialog.H.K(Resources.getSystem().getDisplayMetrics().heightPixels);

                            sheetDialog.setOnShowListener(new FontPickerDialogShowListener(this));
                            sheetDialog.setOnDismissListener(new FontPickerDismissListener(this));
                            editFontName.addTextChangedListener(new j2_2(3, this));
                            buttonClear.setOnClickListener(new FilterClickListener(filterBinding, this, sheetDialog, 0));
                            buttonSearch.setOnClickListener(new FilterClickListener(filterBinding, this, sheetDialog, 1));
                            this.getBinding().fab.setOnClickListener(new com.google.android.material.datepicker.n_2(6, sheetDialog));
                            // Reopens the sheet only if it was open when state was saved. Both
                            // paths return, so the throw below is reached only when a view is
                            // missing.
                            if (bundle != null && bundle.getBoolean("state_filter_bottom_sheet_open_state")) {
                                sheetDialog.show();
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(filter_clear)));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return tag;
    }

    /**
     * Resolves the binding through the delegate, keyed by the property descriptor at index 0.
     */
    public final FontPickerFragmentFromWebBinding getBinding() {
        ig.d_2 property = FontPickerWebFragment.delegatedProperties[0];
        Object value = this.bindingDelegate.k(this, property);
        return (FontPickerFragmentFromWebBinding) value;
    }
}
