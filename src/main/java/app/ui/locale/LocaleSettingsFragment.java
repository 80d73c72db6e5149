package app.ui.locale;

import app.task.AdsSettings;

import app.resources.StringResources;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.j2_2;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import com.google.android.gms.internal.measurement.c4_2;

import a.a_2;

import app.clickaction2.ViewModelStoreLambda;
import app.dispatch.LambdaDispatcher;
import app.fontpicker5.LazyBindingProvider;
import app.async.SuspendLambdaDispatch;
import app.locale.LocaleViewModel;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.util.AppUtils;
import ui.picker.PickerAdapter;

import customdatepattern.ui.MultiTaskCallable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.hilt.internal.Preconditions;

import screenbinding.LocaleBinding;

/**
 * Locale picker with a full list and a separate search-result list, each with its own adapter.
 */
public final class LocaleSettingsFragment extends LocaleBaseFragment {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final jf.a_2 bindingDelegate;

    public final d1_2 viewModelLazy;

    public final PickerAdapter localeAdapter;

    public final PickerAdapter searchAdapter;

    public final String screenName;

    static {
        // getBinding reads index 0 of this array, so the binding property must stay first.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LocaleSettingsFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigLocaleBinding;");
        delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public LocaleSettingsFragment() {
        super(LayoutIds.fragment_config_locale, StringResources.pref_002);
        this.bindingDelegate = Preconditions.w(this, LocaleBindingFunction.INSTANCE);
        LazyBindingProvider ownerProducer = new LazyBindingProvider(10, this);
        // The one ownerLazy is shared by all three view-model parts, so store, factory and extras
        // come from the same owner.
        Lazy ownerLazy = a_2.U(LazyThreadSafetyMode.NONE, new LazyBindingProvider(11, ownerProducer));
        // Index 0 selects the LocaleSettingsFragment branch in FragmentViewModelOwnerSupplier. Any
        // other index would cast this fragment to a different type.
        this.viewModelLazy = new d1_2(Reflection.getOrCreateKotlinClass(LocaleViewModel.class), new ViewModelStoreLambda(ownerLazy, 16), new FragmentViewModelOwnerSupplier(this, ownerLazy, 0), new ViewModelStoreLambda(ownerLazy, 17));
        this.localeAdapter = new PickerAdapter(this, false);
        // The two adapters differ only in the boolean flag; the true one goes on the search list.
        this.searchAdapter = new PickerAdapter(this, true);
        this.screenName = "LocalePicker";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // Restoring state starts collection from the view model, with the bundle handed to the
        // coroutine body.
        collectWithLifecycleInScope((LocaleViewModel) this.viewModelLazy.getValue(), new SuspendLambdaDispatch(this, bundle, null, 12));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = getBinding().fragmentLocalePickerRecyclerView;
        // Both lists get the same layout manager and divider before their adapters are attached.
        setupRecyclerView(recyclerView);
        RecyclerView recyclerView2 = getBinding().fragmentLocalePickerSearchRecyclerView;
        setupRecyclerView(recyclerView2);
        RecyclerView recyclerView3 = getBinding().fragmentLocalePickerRecyclerView;
        PickerAdapter customDataPickerAdapter = this.localeAdapter;
        recyclerView3.setAdapter(customDataPickerAdapter);
        getBinding().fragmentLocalePickerSearchRecyclerView.setAdapter(this.searchAdapter);
        // Runs only on first creation; after a restore the bundle is non-null and this is skipped.
        // post queues the work on the view's message queue instead of running it now.
        if (bundle == null) {
            View searchBar = getBinding().fragmentLocalePickerSearchBar;
            searchBar.post(new AdsSettings(16, searchBar));
        }
        MultiTaskCallable callback = new MultiTaskCallable(2, this);
        AppUtils.bindLifecycle(Q().m(), this, new LambdaDispatcher(4, callback));
        TextView editText = getBinding().fragmentLocalePickerSearchView.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        // Typing in the search field reaches this fragment through the listener.
        editText.addTextChangedListener(new j2_2(5, this));
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        S();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        w4.n_2 divider = new w4.n_2(S());
        Drawable drawable = c4_2.n(S(), DrawableIds.item_divider_locale);
        // If the drawable cannot be loaded, the divider keeps its default drawable.
        if (drawable != null) {
            divider.a = drawable;
        }
        recyclerView.i(divider);
    }

    public final LocaleBinding getBinding() {
        return (LocaleBinding) this.bindingDelegate.k(this, delegatedProperties[0]);
    }
}
