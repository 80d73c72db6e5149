/*
 * Lazy producer for the detail fragment, chosen by index: 0 builds a new ProductDetailViewModel,
 * any other index resolves the theme's colorOnBackground to a colour int.
 */
package app.purchase;

import android.util.TypedValue;

import app.settings3.PreferenceStores;

import app.di.AppComponent;
import app.di.StateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;


import ui.productdetail.ProductDetailViewModel;

public final class ViewModelSupplier implements Function0 {
    public final int index;
    public final InAppDetailBaseFragment fragment;

    public ViewModelSupplier(InAppDetailBaseFragment inAppDetailBaseFragment, int index) {
        this.index = index;
        this.fragment = inAppDetailBaseFragment;
    }

    @Override
    public final Object invoke() {
        ProductDetailViewModel viewModel;
        switch (this.index) {
            case 0:
                StateHolder stateHolder = this.fragment.viewModelAssistedFactory;
                // Throws UninitializedPropertyAccessException naming the field if injection has
                // not run yet.
                if (stateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                Flow scope = this.fragment.getScope();
                AppComponent appComponent = stateHolder.state.component;
                // The model gets the subclass's scope flow, a new ad builder from the component,
                // and the preference stores from clockProvider.
                viewModel = new ProductDetailViewModel(scope, appComponent.createAdBuilder(), (PreferenceStores) appComponent.clockProvider.get());
                return viewModel;
            default:
                TypedValue typedValue = new TypedValue();
                // The attribute must refer to a colour resource; a literal colour leaves
                // resourceId 0, and getColor then throws.
                this.fragment.requireContext().getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnBackground, typedValue, true);
                return Integer.valueOf(this.fragment.requireContext().getColor(typedValue.resourceId));
        }
    }
}
