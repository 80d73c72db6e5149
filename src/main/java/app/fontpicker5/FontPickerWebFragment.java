/*
 * Dialog fragment that lists downloadable web fonts grouped by family and returns the chosen
 * family and variant to the hosting FontPickerActivity. The font list comes from an
 * activity-scoped FontViewModel, and each emission rebuilds the adapter in showFonts.
 * onViewCreated also builds a bottom-sheet filter whose category and subset chips follow the view
 * model. The sheet's name text, selected chips and open flag are kept in fields so
 * onSaveInstanceState can save them and onViewCreated can restore them. Posted scroll and FAB
 * tasks run on mainHandler, which onDestroy clears together with the background handler.
 */
package app.fontpicker5;

import ui.binding.ExpandableListBinding;
import sk.quarofen.lornevia.fontpicker.data.WebFontItem;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import appset.TaskRunner;
import app.picker.ui.SearchTextWatcher;
import app.fontpicker4.FontPickerPreviewDialogFragment;
import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.core.os.BundleKt;
import android.widget.ExpandableListView;
import android.content.Intent;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


import app.binding.LauncherItemBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;


import java.util.ArrayList;

import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import app.fontpicker.FontViewModel;
import helpers.BackgroundHandlers;
import app.fontpicker3.ChipUpdateLambda;
import android.content.res.TypedArray;

public final class FontPickerWebFragment extends HiltInjectedDialogFragment {

    public static final KProperty[] delegatedProperties;
    public static final BillingProductInfo logger = new BillingProductInfo();

    /**
     * Created on the first getValue from the activity's store, factory and creation extras. The
     * model therefore lives at activity scope rather than fragment scope.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate bindingDelegate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WebFontListAdapter adapter;
    public String argFamily = null;
    public String argVariant = null;
    /**
     * Family whose group is expanded. It is updated on every group expansion, and showFonts uses
     * it to reopen that group.
     */
    public String expandedFamily = null;
    /**
     * The filter sheet's name, categories, subsets and open flag are mirrored in these fields so
     * onSaveInstanceState can save them.
     */
    public String filterFontName = "";
    public ArrayList filterCategories = new ArrayList();
    public ArrayList filterSubsets = new ArrayList();
    public boolean filterSheetOpen = false;
    public final String tag = "FontPickerFromWeb";

    static {
        KProperty bindingProperty = new PropertyReference1Impl(FontPickerWebFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromWebBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public FontPickerWebFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_web);
        KClass kClass = Reflection.getOrCreateKotlinClass(FontViewModel.class);
        ViewModelProviderSupplier supplier0 = new ViewModelProviderSupplier(this, 0);
        ViewModelProviderSupplier supplier1 = new ViewModelProviderSupplier(this, 1);
        ViewModelProviderSupplier supplier2 = new ViewModelProviderSupplier(this, 2);
        // ViewModelLazy takes the class, then the store, factory and extras producers. That is why
        // supplier2 (factory) is passed before supplier1 (extras).
        this.viewModel = new ViewModelLazy(kClass, supplier0, supplier2, supplier1);

        this.bindingDelegate = FragmentViewBindingKt.viewBinding(this, FontPickerWebFragmentBinder.INSTANCE);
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
     * Ignores the fragment argument. For example, "Roboto" and "Bold" give "Roboto Bold".
     */
    public static final String joinWithSpace(FontPickerWebFragment fontPickerWebFragment, String str, String str2) {
        return str + " " + str2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.argFamily = requireArguments().getString("arg_family");
        this.argVariant = requireArguments().getString("arg_variant");
        String expanded;
        // Saved state takes priority. On a first start, or when the saved value is null, the
        // caller's family is expanded.
        if (bundle == null || (expanded = bundle.getString("state_expanded_family")) == null) {
            expanded = this.argFamily;
        }
        this.expandedFamily = expanded;
    }

    @Override
    public final void onDestroy() {
        ((Handler) BackgroundHandlers.backgroundHandler.getValue()).removeCallbacksAndMessages(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Scroll is saved as the first visible position, so it is saved only while the view and
        // its binding still exist.
        if (getView() != null) {
            outState.putInt("state_scroll_position", this.getBinding().list.getFirstVisiblePosition());
        }
        outState.putString("state_expanded_family", this.expandedFamily);
        outState.putBoolean("state_filter_bottom_sheet_open_state", this.filterSheetOpen);
        outState.putString("state_filter_bottom_sheet_font_name", this.filterFontName);
        outState.putStringArrayList("state_filter_bottom_sheet_categories", this.filterCategories);
        outState.putStringArrayList("state_filter_bottom_sheet_subsets", this.filterSubsets);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        final ViewModelLazy viewModelLazy = this.viewModel;
        ((FontViewModel) viewModelLazy.getValue()).fonts.observe(getViewLifecycleOwner(), fonts -> showFonts((List) fonts, bundle));
        Context context = requireContext();
        TypedValue typedValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme if that attribute resolves, or else the Material
        // light bottom sheet style.
        int themeId = context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId
                : com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, themeId);
        View view2 = sheetDialog.getLayoutInflater().inflate(FontPickerLayouts.font_picker_dialog_webfont_filter, null, false);
        LinearLayout linearLayout = (LinearLayout) view2;
        // filter_clear holds the ID of the lookup in progress, so the exception below names the
        // first child that is missing.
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
                            // Groups the filter sheet's root, both buttons, the name field and
                            // both chip groups for the chip and click handlers.
                            LauncherItemBinding filterBinding = new LauncherItemBinding(linearLayout, buttonClear, editFontName, chipCategories, chipSubsets, buttonSearch);
                            sheetDialog.setContentView(linearLayout);
                            // Restores the filter from saved state. A missing name becomes "", and
                            // a missing list becomes a new empty list, so none of these fields is
                            // ever null.
                            if (bundle != null) {
                                String state = bundle.getString("state_filter_bottom_sheet_font_name");
                                String stateFilterName = state != null ? state : "";
                                this.filterFontName = stateFilterName;
                                editFontName.setText(new SpannableStringBuilder(stateFilterName));
                                this.filterCategories = bundle.getStringArrayList("state_filter_bottom_sheet_categories");
                                if (filterCategories == null) {
                                    filterCategories = new ArrayList();
                                }
                                this.filterSubsets = bundle.getStringArrayList("state_filter_bottom_sheet_subsets");
                                if (filterSubsets == null) {
                                    filterSubsets = new ArrayList();
                                }
                            }

                            ChipCheckListener categoryCheckListener = new ChipCheckListener(this, 0);
                            ((FontViewModel) viewModelLazy.getValue()).categories.observe(getViewLifecycleOwner(), new ChipUpdateLambda(filterBinding, sheetDialog, this, categoryCheckListener, 1)::invoke);

                            ChipCheckListener subsetCheckListener = new ChipCheckListener(this, 1);
                            ((FontViewModel) viewModelLazy.getValue()).subsets.observe(getViewLifecycleOwner(), new ChipUpdateLambda(filterBinding, sheetDialog, this, subsetCheckListener, 2)::invoke);

                            // Peek height is set to the full screen height, so the sheet first
                            // opens at full height rather than part way.
                            sheetDialog.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

                            sheetDialog.setOnShowListener(new FontPickerDialogShowListener(this));
                            sheetDialog.setOnDismissListener(new FontPickerDismissListener(this));
                            editFontName.addTextChangedListener(new SearchTextWatcher(3, this));
                            buttonClear.setOnClickListener(new FilterClickListener(filterBinding, this, sheetDialog, 0));
                            buttonSearch.setOnClickListener(new FilterClickListener(filterBinding, this, sheetDialog, 1));
                            this.getBinding().fab.setOnClickListener(v -> sheetDialog.show());
                            // On view destruction the dismiss listener is removed before
                            // dismissing, so closing the sheet here does not run the dismiss
                            // handler.
                            getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                                if (event == Lifecycle.Event.ON_DESTROY) {
                                    sheetDialog.setOnDismissListener(null);
                                    sheetDialog.dismiss();
                                }
                            });
                            // Reopens the sheet if it was open when state was saved.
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

    public final ExpandableListBinding getBinding() {
        KProperty property = FontPickerWebFragment.delegatedProperties[0];
        Object value = this.bindingDelegate.getValue(this, property);
        return (ExpandableListBinding) value;
    }

    /**
     * Shows the loaded (or filtered) web fonts: a tap on a variant returns it, a long tap previews
     * it. The expanded family is opened again, and the list goes back to the saved scroll position
     * or, on a first start, to the caller's family. Once placed, the filter button appears and
     * hides while scrolling down.
     */
    public final void showFonts(List fonts, Bundle bundle) {
        // A null emission shows an empty list with the empty title visible.
        List<WebFontItem> items = fonts != null ? (List<WebFontItem>) fonts : new ArrayList<>();
        this.adapter = new WebFontListAdapter(this, items);
        ExpandableListView list = getBinding().list;
        list.setAdapter(this.adapter);
        list.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // actionListener must be a FontPickerActivity. The choice is returned as RESULT_OK
            // (-1) with the family, the variant and the activity's font key, and then the activity
            // finishes.
            FontPickerActivity activity = (FontPickerActivity) this.actionListener;
            Intent intent = new Intent();
            intent.putExtra("res_font_downloadable_family", this.adapter.getGroup(groupPosition).family);
            intent.putExtra("res_font_downloadable_variant", this.adapter.getChild(groupPosition, childPosition));
            intent.putExtra("res_font_key", activity.fontKey);
            activity.setResult(-1, intent);
            activity.finish();
            return true;
        });
        list.setOnItemLongClickListener((parent, v, position, id) -> {
            // Long clicks report flat positions, so the position is converted first. Only child
            // rows are previewed; group rows return false and default long-click handling
            // proceeds.
            long packed = list.getExpandableListPosition(position);
            if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                return false;
            }
            int groupPosition = ExpandableListView.getPackedPositionGroup(packed);
            int childPosition = ExpandableListView.getPackedPositionChild(packed);
            FontPickerPreviewDialogFragment dialog = new FontPickerPreviewDialogFragment();
            // Only the downloadable family and variant are given. The file path, URI and assets
            // name are passed as null.
            dialog.setArguments(BundleKt.bundleOf(new Pair("arg_font_file_path", null), new Pair("arg_font_file_uri", null),
                    new Pair("arg_downloadable_family", this.adapter.getGroup(groupPosition).family),
                    new Pair("arg_downloadable_variant", this.adapter.getChild(groupPosition, childPosition)),
                    new Pair("arg_font_assets_name", null)));
            dialog.show(getParentFragmentManager(), FontPickerPreviewDialogFragment.class.getSimpleName());
            return true;
        });
        list.setOnGroupExpandListener(groupPosition -> this.expandedFamily = this.adapter.getGroup(groupPosition).family);
        int familyPosition = -1;
        // The loop does not stop at a match. If several groups share the expanded family, each one
        // is expanded and the last index is scrolled to. A null expandedFamily matches nothing.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).family.equals(this.expandedFamily)) {
                familyPosition = i;
                list.expandGroup(i);
            }
        }
        getBinding().progress.hide();
        getBinding().title.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (bundle != null && bundle.containsKey("state_scroll_position")) {
            // A saved scroll jumps straight there with kind 0 (setSelection). Otherwise the list
            // scrolls smoothly to the expanded family's group row with kind 1. Both are posted to
            // run after the current main-thread work.
            this.mainHandler.post(new ScrollToPositionRunnable(this, bundle.getInt("state_scroll_position"), 0));
        } else if (familyPosition != -1) {
            this.mainHandler.post(new ScrollToPositionRunnable(this, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(familyPosition)), 1));
        }
        this.mainHandler.post(new TaskRunner(21, this));
    }
}
