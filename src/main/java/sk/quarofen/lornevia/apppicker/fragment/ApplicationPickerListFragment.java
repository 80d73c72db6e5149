/*
 * Shows a searchable list of applications alongside a second list of suggestions, both fed by
 * ApplicationPickerViewModel. The view model is built lazily from an owner resolved on first use,
 * and the view binding is read through a delegate keyed by the binding property. onViewCreated
 * connects the two RecyclerViews to their adapters, plays the search bar animation on first
 * creation only, and registers a back handler and a search text watcher. It also observes the view
 * model's applications and selection LiveData for the lifetime of the view.
 * ApplicationPickerHandler instances with codes 0, 1 and 2 carry the back, list and selection
 * callbacks.
 */
package sk.quarofen.lornevia.apppicker.fragment;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.search.SearchBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;



import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import ui.picker.PickerAdapter;

import layoutbinding.SearchScreenBinding;


import app.ui.binding.ViewProvider;

import app.picker.ids.ApplicationPickerLayouts;

import app.picker.ui.ApplicationPickerBinder;
import app.picker.ui.ApplicationPickerHandler;
import app.picker.ui.ApplicationPickerViewModel;
import app.picker.ui.ComponentFragment;
import app.picker.ui.SearchTextWatcher;

import app.config.colorfont.FragmentProviderLambda;
import app.util.AppUtils;



public final class ApplicationPickerListFragment extends ComponentFragment {
    /**
     * This single property reference is passed to the binding delegate as the key for getBinding,
     * so index 0 is the only valid entry.
     */
    public static final KProperty[] viewBindingProperties = {new PropertyReference1Impl(ApplicationPickerListFragment.class, "binding", "getBinding()Lsk/sampledev/lornevia/apppicker/databinding/ApplicationPickerFragmentBinding;", 0)};

    public final ViewBindingDelegate viewBindingDelegate = FragmentViewBindingKt.viewBinding(this, ApplicationPickerBinder.BINDER);
    public final ViewModelLazy viewModel;
    public final String logTag;
    public final PickerAdapter appsAdapter;
    public final PickerAdapter suggestionsAdapter;

    public ApplicationPickerListFragment() {
        super(ApplicationPickerLayouts.application_picker_fragment);
        ViewProvider provider = new ViewProvider(13, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(14, provider));
        // The store, factory and creation extras all come from the lazily resolved owner. When the
        // owner offers no default factory, the extras fall back to CreationExtras.Empty.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ApplicationPickerViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                new FragmentProviderLambda(18, this, owner),
                () -> owner.getValue() instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner.getValue()).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE);
        this.logTag = "ApplicationPickerList";
        // The two adapters differ only in the boolean: false for the results list, true for the
        // suggestions list.
        this.appsAdapter = new PickerAdapter(this, false);
        this.suggestionsAdapter = new PickerAdapter(this, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getBinding().resultsList;
        // Throws IllegalStateException if the fragment is not attached, before any list is
        // configured.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.appsAdapter);

        RecyclerView suggestionsRecyclerView = getBinding().suggestionsList;
        suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        suggestionsRecyclerView.setAdapter(this.suggestionsAdapter);

        // savedInstanceState is null only on first creation, so the load animation does not replay
        // after rotation or a state restore. Posting defers the start until the search bar is
        // attached to the window.
        if (savedInstanceState == null) {
            SearchBar view2 = getBinding().searchBar;
            view2.post(view2::startOnLoadAnimation);
        }

        // Passing this fragment as the lifecycle owner removes the callback automatically when the
        // fragment is destroyed. The true argument registers it already enabled.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new ApplicationPickerHandler(this, 0));

        TextView editText = getBinding().searchView.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        // The LiveData observers after this watcher are tied to getViewLifecycleOwner. They stop
        // when the view is destroyed, so a recreated view registers fresh observers rather than
        // stacking duplicates.
        editText.addTextChangedListener(new SearchTextWatcher(1, this));

        ((ApplicationPickerViewModel) this.viewModel.getValue()).applicationsLiveData.observe(getViewLifecycleOwner(), new ApplicationPickerHandler(this, 1)::invoke);
        ((ApplicationPickerViewModel) this.viewModel.getValue()).selectedLiveData.observe(getViewLifecycleOwner(), new ApplicationPickerHandler(this, 2)::invoke);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.logTag;
    }

    /**
     * getBinding() under the name ApplicationPickerHandler calls it by.
     */
    public final SearchScreenBinding getBinding9() {
        return getBinding();
    }

    public final SearchScreenBinding getBinding() {
        // The not-null check turns a null from the delegate into an exception here, not at a later
        // field access on the binding.
        Object binding = this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (SearchScreenBinding) binding;
    }
}
