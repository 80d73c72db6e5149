package sk.quarofen.lornevia.apppicker.fragment;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchTextWatcher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import components.PostRunnable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util.AppUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

import ui.picker.PickerAdapter;

import layoutbinding.SearchScreenBinding;

import pickercallbacks.ScreenNameProvider;

import app.ui.binding.ViewProvider;

import app.picker.ids.ApplicationPickerLayouts;

import app.picker.ui.ApplicationPickerBinder;
import app.picker.ui.ApplicationPickerHandler;
import app.picker.ui.ApplicationPickerViewModel;
import app.picker.ui.ComponentFragment;

import app.config.colorfont.FragmentProviderLambda;
import producers.OwnerProducer;

import reflection.Property;

import stdlib.Lazies;

/**
 * Screen for picking an application. It has a result list and a suggestions list, each with its
 * own adapter.
 */
public final class ApplicationPickerListFragment extends ComponentFragment implements ScreenNameProvider {
    /**
     * Single property entry; getBinding always reads index 0.
     */
    public static final Property[] viewBindingProperties = {new PropertyReference(ApplicationPickerListFragment.class, "binding", "getBinding()Lsk/sampledev/lornevia/apppicker/databinding/ApplicationPickerFragmentBinding;")};

    public final ViewBindingDelegate viewBindingDelegate = FragmentViewBindingKt.viewBinding(this, ApplicationPickerBinder.BINDER);
    public final ViewModelLazy viewModel;
    public final String logTag;
    public final PickerAdapter appsAdapter;
    public final PickerAdapter suggestionsAdapter;

    public ApplicationPickerListFragment() {
        super(ApplicationPickerLayouts.application_picker_fragment);
        ViewProvider provider = new ViewProvider(13, this);
        Lazy owner = Lazies.lazyOf(LazyThreadSafetyMode.NONE, new ViewProvider(14, provider));
        // The view model is created on first getValue. The owner lazy uses NONE mode, which is not
        // thread-safe, so touch it only from the main thread.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ApplicationPickerViewModel.class), new OwnerProducer(owner, 26), new FragmentProviderLambda(18, this, owner), new OwnerProducer(owner, 27));
        this.logTag = "ApplicationPickerList";
        // The two adapters differ only in the boolean flag: false for the app list, true for the
        // suggestions.
        this.appsAdapter = new PickerAdapter(this, false);
        this.suggestionsAdapter = new PickerAdapter(this, true);
    }

    /**
     * Wires both lists, back handling, search input and the view-model observers. The observers
     * use the view lifecycle owner, so a recreated view does not stack duplicate observers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getBinding().resultsList;
        // The result is unused. The call only enforces that the fragment is attached and throws
        // IllegalStateException otherwise.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(this.appsAdapter);

        RecyclerView suggestionsRecyclerView = getBinding().suggestionsList;
        requireContext();
        suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        suggestionsRecyclerView.setAdapter(this.suggestionsAdapter);

        // Runs only on first creation. After a restore the posted search-bar action is not
        // repeated. Posting defers it until the view has been attached.
        if (savedInstanceState == null) {
            View view2 = getBinding().searchBar;
            view2.post(new PostRunnable(16, view2));
        }

        // Back handling is bound to this fragment's lifecycle, so it stops applying once the
        // fragment is gone.
        AppUtils.bindLifecycle(requireActivity().getOnBackPressedDispatcher(), this, new ApplicationPickerHandler(this, 0));

        TextView editText = getBinding().searchView.getEditText();
        // The search view must expose an edit text. A null here throws before any listener is
        // attached.
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        editText.addTextChangedListener(new SearchTextWatcher(1, this));

        ((ApplicationPickerViewModel) this.viewModel.getValue()).appListLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ApplicationPickerHandler(this, 1), 2));
        ((ApplicationPickerViewModel) this.viewModel.getValue()).selectedLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ApplicationPickerHandler(this, 2), 2));
    }

    @Override
    public final String getAnalyticsScreenName() {
        // The log tag doubles as the analytics screen name.
        return this.logTag;
    }

    public final SearchScreenBinding getBinding() {
        // Valid only while the fragment's view exists. Calling it outside that window fails inside
        // the delegate.
        Object binding = this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (SearchScreenBinding) binding;
    }
}
