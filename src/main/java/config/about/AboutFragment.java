/*
 * Shows the about screen. The constructor sets the layout and title resource, a view binding built
 * by ABOUT_BINDING, and a lazily resolved view model. That view model's store, extras and factory
 * all come from the same owner lazy. onViewCreated fetches the binding, forces the view model to
 * resolve, then writes a fixed version label into the single text view.
 */
package config.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import sk.quarofen.lornevia.config.ui.features.about.presentation.AboutFragmentViewModel;
import androidx.lifecycle.ViewModelLazy;
import app.config.colorfont.FragmentProviderLambda;
import app.clickaction2.ViewModelStoreLambda;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.binding.ViewProvider;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import screenbinding.SingleTextBinding;

public final class AboutFragment extends InjectableFragment {
    /**
     * Property metadata for the binding delegate; entry 0 is the one passed to getValue.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(AboutFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAboutBinding;", 0)};
    public final ViewBindingDelegate binding$delegate;
    public final ViewModelLazy viewModel$delegate;

    @Override
    public final String getAnalyticsScreenName() {
        // The analytics screen name is the fixed title assigned in the constructor.
        return this.title;
    }

    public final String title;

    public AboutFragment() {
        super(LayoutIds.fragment_config_about, Integer.valueOf(StringResources.pref_081));
        ViewBindingDelegate viewBinding;
        viewBinding = FragmentViewBindingKt.viewBinding(this, AboutBindingFunction.ABOUT_BINDING);
        this.binding$delegate = viewBinding;
        ViewProvider ownerProducer = new ViewProvider(15, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner lazy is resolved once only as
        // long as every read comes from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(16, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AboutFragmentViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 28);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 29);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(20, this, lazy);
        // Nothing is built yet; the view model is created on the first getValue, using the store,
        // extras and factory derived from the resolved owner.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.title = "About";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Obtains the binding from the delegate, which builds it with ABOUT_BINDING from the
        // fragment's view.
        Object binding = binding$delegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        TextView versionText = ((SingleTextBinding) binding).rootView;
        // The result is discarded; the call only makes sure the view model instance exists.
        viewModel$delegate.getValue();
        // The label is "Version" followed by the version name and the build number in parentheses.
        versionText.setText("Version 3.6.0 (" + String.valueOf(Integer.valueOf(25806)) + ")");
    }
}
