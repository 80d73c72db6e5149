/*
 * Shows web fonts in an expandable grouped list and offers a bottom-sheet filter for font name,
 * categories and subsets. onCreate reads the chosen font and variant from the shared view model
 * and builds the adapter. onViewCreated needs that adapter, so it must run after onCreate.
 * onViewCreated also builds the filter dialog and restores its saved values. onSaveInstanceState
 * writes the expanded groups, the dialog's open flag and the filter values under fixed keys, and
 * onViewCreated reads the filter keys back. The filter state lives in fields of the fragment, so
 * it outlasts each dialog, which is rebuilt with every view and dismissed in onDestroyView. A
 * main-thread handler holds pending work, and onDestroyView clears it.
 */
package sk.quarofen.lornevia.fontpicker.ui.features.web.system;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.Attrs;
import unnamed.BaseScopedFragment;
import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import unnamed.Checks;
import unnamed.ChildViewSequence;
import unnamed.ChipCheckedListener;
import unnamed.ChipFunction;
import unnamed.ChipPredicate;
import unnamed.CompatDialog;
import unnamed.ComponentContextWrapper;
import unnamed.Errors;
import unnamed.FilterBinding;
import unnamed.FilterButtonClickListener;
import unnamed.FilterDialogShowListener;
import unnamed.FilterTextWatcher;
import unnamed.FilteredSequence;
import unnamed.FilteredSequenceIterator;
import unnamed.FontPickerFragmentFromWebBinding;
import unnamed.FontPickerFromWebFragmentInjector;
import unnamed.FontPickerFromWebViewModel;
import unnamed.FontPickerSharedViewModel;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDependency;
import unnamed.FragmentDismissListener;
import unnamed.FragmentTask;
import unnamed.GeneratedComponentSource;
import unnamed.GetContextFix;
import unnamed.KotlinChecks;
import unnamed.KotlinProperty;
import unnamed.Layouts;
import unnamed.Lazies;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyOwnerProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.MappedSequence;
import unnamed.PropertyReferenceImpl;
import unnamed.Reflections;
import unnamed.SequenceUtils;
import unnamed.SheetCallback;
import unnamed.SheetDialog;
import unnamed.ShowDialogClickListener;
import unnamed.Styles;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelObserver;
import unnamed.WebBindingFactory;
import unnamed.WebChildClickListener;
import unnamed.WebFontAdapter;
import unnamed.WebGroupExpandListener;
import unnamed.WebItemLongClickListener;
import unnamed.WebProducer;
import unnamed.WebScrollListener;

public final class FontPickerFromWebFragment extends BaseScopedFragment implements GeneratedComponentSource {
    /**
     * Index 0 is the binding property that getBinding passes to the delegate.
     */
    public static final KotlinProperty[] DELEGATED_PROPERTIES = {new PropertyReferenceImpl(FontPickerFromWebFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/ui/databinding/FontPickerFragmentFromWebBinding;")};
    /**
     * Set only after every view of the filter layout is found in onViewCreated.
     */
    public FilterBinding filterBinding;
    /**
     * Null until onViewCreated finishes, and set back to null in onDestroyView, so it refers to
     * the dialog of the current view only.
     */
    public SheetDialog filterDialog;
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentHolder componentManager;
    /**
     * Built in onCreate. onViewCreated throws if it is still null.
     */
    public WebFontAdapter adapter;
    public String webFont;
    public String webFontVariant;
    /**
     * Saved under the open-state key. When restored as true, onViewCreated shows the dialog again.
     */
    public boolean filterDialogOpen;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final String logTag;
    public final BindingDelegate bindingDelegate;
    /**
     * Bound to the main looper, so its posts run on the UI thread. onDestroyView removes all of
     * them.
     */
    public final Handler handler;
    public final FragmentTask delayedTask;
    public final LazyViewModel sharedViewModel;
    public final LazyViewModel viewModel;
    /**
     * Written with putIntegerArrayList, so it should only hold Integer values.
     */
    public ArrayList expandedGroups;
    /**
     * Starts empty and is restored in onViewCreated, falling back to "" when the key is missing.
     */
    public String filterFontName;
    public ArrayList filterCategories;
    public ArrayList filterSubsets;
    public final ChipCheckedListener categoriesCheckedListener;
    public final ChipCheckedListener subsetsCheckedListener;

    public FontPickerFromWebFragment() {
        super(Layouts.font_picker_fragment_from_web, (byte) 2);
        this.logTag = "FontPickerFromWeb";
        this.bindingDelegate = BindingDelegates.viewBinding(this, WebBindingFactory.INSTANCE);
        this.handler = new Handler(Looper.getMainLooper());
        this.delayedTask = new FragmentTask(this, (byte) 17);
        this.sharedViewModel = new LazyViewModel(Reflections.getKotlinClass(FontPickerSharedViewModel.class), new WebProducer(this, (byte) 0), new WebProducer(this, (byte) 2), new WebProducer(this, (byte) 1));
        LazyInitializer ownerInitializer = new LazyInitializer(new WebProducer(this, (byte) 3), (byte) 8);
        LazyValue ownerLazy = Lazies.lazyOf(LazyMode.NONE, ownerInitializer);
        this.viewModel = new LazyViewModel(Reflections.getKotlinClass(FontPickerFromWebViewModel.class), new LazyOwnerProducer(ownerLazy, (byte) 8), new ViewModelFactoryProducer(this, ownerLazy, (byte) 18), new LazyOwnerProducer(ownerLazy, (byte) 9));
        this.expandedGroups = new ArrayList();
        this.filterFontName = "";
        this.filterCategories = new ArrayList();
        this.filterSubsets = new ArrayList();
        this.categoriesCheckedListener = new ChipCheckedListener(this, (byte) 0);
        this.subsetsCheckedListener = new ChipCheckedListener(this, (byte) 1);
    }

    public static void clearChecked(ChipGroup chipGroup) {
        // Walks the group's children that pass CHIPS_TO_CLEAR and unchecks each one. An empty
        // group does nothing.
        FilteredSequenceIterator it = new FilteredSequenceIterator(new FilteredSequence(new ChildViewSequence(chipGroup, (byte) 4), true, ChipPredicate.CHIPS_TO_CLEAR));
        while (it.hasNext()) {
            ((Chip) it.next()).setChecked(false);
        }
    }

    public static ArrayList getCheckedTexts(ChipGroup chipGroup) {
        // Two filters chained over the group's children: first CHIPS_TO_READ, then the
        // ChipFunction test. Texts come back in child order, and the list is empty when no chip
        // passes both filters.
        FilteredSequence chips = new FilteredSequence(new ChildViewSequence(chipGroup, (byte) 4), true, ChipPredicate.CHIPS_TO_READ);
        FilteredSequence checkedChips = new FilteredSequence(chips, true, new ChipFunction((byte) 12));
        ArrayList arrayList = new ArrayList();
        FilteredSequenceIterator it = new FilteredSequenceIterator(checkedChips);
        while (it.hasNext()) {
            arrayList.add(((Chip) it.next()).getText().toString());
        }
        return arrayList;
    }

    public static String joinWithSpace(String str, String str2) {
        // For example, "A" and "B" give "A B". A null argument becomes the text "null".
        return str + ' ' + str2;
    }

    public final FontPickerFragmentFromWebBinding getBinding() {
        return (FontPickerFragmentFromWebBinding) this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LazyViewModel sharedViewModel = this.sharedViewModel;
        // Both values are read once here and passed to the adapter, so the adapter keeps the
        // values from creation time.
        this.webFont = ((FontPickerSharedViewModel) sharedViewModel.getValue()).webFont;
        this.webFontVariant = ((FontPickerSharedViewModel) sharedViewModel.getValue()).webFontVariant;
        this.adapter = new WebFontAdapter(this, this.webFont, this.webFontVariant);
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message on this handler, so nothing
        // posted earlier runs against a destroyed view.
        this.handler.removeCallbacksAndMessages(null);
        CompatDialog dialog = this.filterDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so that the next onViewCreated builds a new dialog and nothing keeps the old
        // view's dialog.
        this.filterDialog = null;
        this.superCalled = true;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The four filter keys are read back in onViewCreated. The filter fields outlive the
        // dialog, so their current values are saved even while the dialog is closed.
        bundle.putIntegerArrayList("state_expanded_groups", this.expandedGroups);
        bundle.putBoolean("state_filter_bottom_sheet_open_state", this.filterDialogOpen);
        bundle.putString("state_filter_bottom_sheet_font_name", this.filterFontName);
        bundle.putStringArrayList("state_filter_bottom_sheet_categories", this.filterCategories);
        bundle.putStringArrayList("state_filter_bottom_sheet_subsets", this.filterSubsets);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component holder once, with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelFactory());
    }

    @Override
    public final void observeViewModel(Bundle bundle) {
        observeState((FontPickerFromWebViewModel) this.viewModel.getValue(), new ViewModelObserver(this, bundle, null, (byte) 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ExpandableListView expandableListView = getBinding().fontList;
        WebFontAdapter fontAdapter = this.adapter;
        // Reached if the view is created before onCreate has built the adapter. The helper throws,
        // and the throw that follows is never reached.
        if (fontAdapter == null) {
            KotlinChecks.throwUninitialized("adapter");
            throw null;
        }
        expandableListView.setAdapter(fontAdapter);
        // Each listener gets the fragment, so list events can update the fragment's state, such as
        // expandedGroups.
        getBinding().fontList.setOnGroupExpandListener(new WebGroupExpandListener(this));
        getBinding().fontList.setOnChildClickListener(new WebChildClickListener(this));
        getBinding().fontList.setOnItemLongClickListener(new WebItemLongClickListener(this));
        getBinding().fontList.setOnScrollListener(new WebScrollListener(this, (byte) 0));
        Context context = requireContext();
        TypedValue value = new TypedValue();
        // Uses the theme's bottom sheet style, or the default one when the theme has none
        int theme = context.getTheme().resolveAttribute(Attrs.bottomSheetDialogTheme, value, true) ? value.resourceId
                : Styles.Theme_Design_Light_BottomSheetDialog;
        // The dialog can be cancelled by the back action or by a touch outside it.
        SheetDialog dialog = new SheetDialog(context, theme);
        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        dialog.sheetCallback = new SheetCallback(dialog, (byte) 0);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet has no title bar.
        dialog.getDelegate().requestWindowFeature(1);
        // Reads the edge-to-edge flag from the dialog's theme, with false when the attribute is
        // not set. The typed array is recycled right after, as TypedArray requires.
        TypedArray array = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{Attrs.enableEdgeToEdge});
        dialog.edgeToEdgeEnabled = array.getBoolean(0, false);
        array.recycle();
        TypedArray array1 = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{Attrs.enableEdgeToEdge});
        dialog.edgeToEdgeEnabled = array1.getBoolean(0, false);
        array1.recycle();
        // The layout is inflated without a parent and attached later through setContentView.
        View inflate = dialog.getLayoutInflater().inflate(Layouts.font_picker_dialog_webfont_filter, null, false);
        LinearLayout layout = (LinearLayout) inflate;
        // i always holds the ID being looked up, so if a lookup fails the exception below names
        // that view. For example, a missing subsets group leaves i at
        // fontPickerWebFontFilterGroupSubsets.
        int i = ViewIds.fontPickerWebFontFilterClear;
        Button button = (Button) ViewLookup.findChildViewById(ViewIds.fontPickerWebFontFilterClear, inflate);
        if (button != null) {
            i = ViewIds.fontPickerWebFontFilterFontName;
            TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(ViewIds.fontPickerWebFontFilterFontName, inflate);
            if (textInputEditText != null) {
                i = ViewIds.fontPickerWebFontFilterGroupCategories;
                ChipGroup chipGroup = (ChipGroup) ViewLookup.findChildViewById(ViewIds.fontPickerWebFontFilterGroupCategories, inflate);
                if (chipGroup != null) {
                    i = ViewIds.fontPickerWebFontFilterGroupSubsets;
                    ChipGroup chipGroup2 = (ChipGroup) ViewLookup.findChildViewById(ViewIds.fontPickerWebFontFilterGroupSubsets, inflate);
                    if (chipGroup2 != null) {
                        i = ViewIds.fontPickerWebFontFilterSearch;
                        Button button2 = (Button) ViewLookup.findChildViewById(ViewIds.fontPickerWebFontFilterSearch, inflate);
                        if (button2 != null) {
                            // Built only when all five child views exist.
                            FilterBinding filter = new FilterBinding(layout, button, textInputEditText, chipGroup, chipGroup2, button2);
                            dialog.setContentView(layout);
                            this.filterBinding = filter;
                            // The behavior may not exist before the container is set up, and the
                            // peek height below needs it.
                            if (dialog.behavior == null) {
                                dialog.ensureContainerAndBehavior();
                            }
                            // A peek height equal to the full screen height makes the collapsed
                            // sheet as tall as the display.
                            dialog.behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                            dialog.setOnShowListener(new FilterDialogShowListener(this));
                            dialog.setOnDismissListener(new FragmentDismissListener(this, (byte) 3));
                            ((TextInputEditText) filter.fontNameInput).addTextChangedListener(new FilterTextWatcher(this, (byte) 1));
                            ((Button) filter.clearButton).setOnClickListener(new FilterButtonClickListener(this, dialog, (byte) 0));
                            ((Button) filter.searchButton).setOnClickListener(new FilterButtonClickListener(this, dialog, (byte) 1));
                            // On a first creation the bundle is null and the constructor defaults
                            // stay. Otherwise each missing key falls back to "" or to an empty
                            // list.
                            if (bundle != null) {
                                String string = bundle.getString("state_filter_bottom_sheet_font_name");
                                if (string == null) {
                                    string = "";
                                }
                                this.filterFontName = string;
                                ((TextInputEditText) filter.fontNameInput).setText(new SpannableStringBuilder(string));
                                ArrayList<String> stringArrayList = bundle.getStringArrayList("state_filter_bottom_sheet_categories");
                                if (stringArrayList == null) {
                                    stringArrayList = new ArrayList<>();
                                }
                                this.filterCategories = stringArrayList;
                                ArrayList<String> stringArrayList2 = bundle.getStringArrayList("state_filter_bottom_sheet_subsets");
                                if (stringArrayList2 == null) {
                                    stringArrayList2 = new ArrayList<>();
                                }
                                this.filterSubsets = stringArrayList2;
                                // Showing the dialog here restores it if it was open when the
                                // state was saved.
                                if (bundle.getBoolean("state_filter_bottom_sheet_open_state")) {
                                    dialog.show();
                                }
                            }
                            // The filter button shows this view's dialog. Each onViewCreated
                            // builds a new dialog and binds this button to it.
                            getBinding().filterButton.setOnClickListener(new ShowDialogClickListener(dialog, (byte) 8));
                            this.filterDialog = dialog;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The resource name of i says which
        // view is missing.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            this.injectedDependency = (FragmentDependency) ((FragmentComponentImpl) (FontPickerFromWebFragmentInjector) generatedComponent()).singletonComponent.dependencyProvider.get();
        }
    }

    public final void populateChips(ChipGroup group, List items, List checkedItems, CompoundButton.OnCheckedChangeListener listener) {
        FilteredSequence chips = new FilteredSequence(new ChildViewSequence(group, (byte) 4), true, ChipPredicate.CHIPS_TO_LABEL);
        ChipFunction chipText = new ChipFunction((byte) 11);
        // Rebuilds the chips only when the shown labels differ from the new ones
        if (!SequenceUtils.toList(new MappedSequence(chips, chipText, (byte) 1)).equals(items)) {
            // A rebuild drops every existing child, including views that fail CHIPS_TO_LABEL.
            group.removeAllViews();
            for (String s : (List<String>) items) {
                View view = getLayoutInflater().inflate(Layouts.font_picker_view_webfont_chip, group, false);
                Chip chip = (Chip) view;
                chip.setText(s);
                // A chip starts checked only if its label appears in checkedItems. Each new chip
                // gets the given listener before it is added.
                chip.setChecked(checkedItems.contains(s));
                chip.setOnCheckedChangeListener(listener);
                group.addView(chip);
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the callback as handled without calling the parent's onAttach(Activity). The
        // wrapper and injection steps below then run in the same order as in onAttach(Context).
        this.superCalled = true;
        ComponentContextWrapper currentContext = this.componentContext;
        Checks.checkState(currentContext == null || FragmentComponentHolder.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after the parent's attach, so super.getContext is set when the wrapper is built.
        initializeComponentContext();
        inject();
    }
}
