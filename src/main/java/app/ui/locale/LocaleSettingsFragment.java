/*
 * Locale picker screen with a full list and a separate search-results list, each in its own
 * RecyclerView with its own PickerAdapter. Its views come from a LocaleBinding, and its
 * LocaleViewModel comes from a ViewModelLazy whose store, factory and extras all come from one
 * shared owner. onViewCreated sets up both lists, the back handling and the search text listener.
 * Saved state is passed to the view model in onRestoreState.
 */
package app.ui.locale;


import app.resources.StringResources;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.picker.ui.SearchTextWatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;


import kotlin.LazyKt;

import app.clickaction2.ViewModelStoreLambda;
import app.fontpicker5.LazyBindingProvider;
import app.async.SuspendLambdaDispatch;
import app.locale.LocaleViewModel;
import app.res.DrawableIds;
import app.res.LayoutIds;
import ui.picker.PickerAdapter;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import screenbinding.LocaleBinding;

public final class LocaleSettingsFragment extends LocaleBaseFragment {
    /**
     * Holds the KProperty for binding, which getBinding() passes to the delegate on each read.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final ViewBindingDelegate bindingDelegate;

    /**
     * The LocaleViewModel is created only on the first getValue() call and reused after that.
     */
    public final ViewModelLazy viewModelDelegate;

    public final PickerAdapter localeAdapter;

    /**
     * The two adapters differ only in the boolean flag; the search list gets true and the full
     * list false.
     */
    public final PickerAdapter searchAdapter;

    public final String screenName;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LocaleSettingsFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigLocaleBinding;", 0);
        delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public LocaleSettingsFragment() {
        super(LayoutIds.fragment_config_locale, StringResources.pref_002);
        this.bindingDelegate = FragmentViewBindingKt.viewBinding(this, LocaleBindingFunction.INSTANCE);
        LazyBindingProvider ownerProducer = new LazyBindingProvider(10, this);
        // LazyThreadSafetyMode.NONE adds no synchronisation, so the owner must first be read from
        // a single thread; if it were read concurrently, two owners could be created.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(11, ownerProducer));
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order; all three producers share ownerLazy, so the store and the factory belong to
        // the same owner, and index 0 selects the LocaleSettingsFragment fallback.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocaleViewModel.class), new ViewModelStoreLambda(ownerLazy, 16), new FragmentViewModelOwnerSupplier(this, ownerLazy, 0), new ViewModelStoreLambda(ownerLazy, 17));
        this.localeAdapter = new PickerAdapter(this, false);
        this.searchAdapter = new PickerAdapter(this, true);
        // Reported through getAnalyticsScreenName().
        this.screenName = "LocalePicker";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // Reading viewModelDelegate here creates the view model if nothing has read it yet, and
        // the saved bundle is carried into the lambda that collectStateInScope runs.
        collectStateInScope((LocaleViewModel) this.viewModelDelegate.getValue(), new SuspendLambdaDispatch(this, bundle, null, 12));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = getBinding().fragmentLocalePickerRecyclerView;
        // Both lists get the same layout manager and divider setup before their adapters are
        // attached.
        setupRecyclerView(recyclerView);
        RecyclerView recyclerView2 = getBinding().fragmentLocalePickerSearchRecyclerView;
        setupRecyclerView(recyclerView2);
        RecyclerView recyclerView3 = getBinding().fragmentLocalePickerRecyclerView;
        PickerAdapter customDataPickerAdapter = this.localeAdapter;
        recyclerView3.setAdapter(customDataPickerAdapter);
        getBinding().fragmentLocalePickerSearchRecyclerView.setAdapter(this.searchAdapter);
        // A null bundle means a fresh creation rather than a restore, so the load animation plays
        // only the first time and not after recreation; post() defers it until the view has been
        // attached.
        if (bundle == null) {
            com.google.android.material.search.SearchBar searchBar = getBinding().fragmentLocalePickerSearchBar;
            searchBar.post(searchBar::startOnLoadAnimation);
        }
        // Back closes an open search view first, otherwise it finishes the activity.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new LocaleBackHandler(this));
        // The listener goes on the search view's edit text, so typing there drives the search
        // list.
        TextView editText = getBinding().fragmentLocalePickerSearchView.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        editText.addTextChangedListener(new SearchTextWatcher(5, this));
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), DrawableIds.item_divider_locale);
        // If the drawable cannot be loaded, the divider keeps its default drawable instead of
        // failing.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(divider);
    }

    public final LocaleBinding getBinding() {
        // The delegate is read on every call, so this is valid only while it can supply the bound
        // views.
        return (LocaleBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
