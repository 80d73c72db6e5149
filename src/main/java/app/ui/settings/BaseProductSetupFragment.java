/*
 * Base for product-setup screens. The constructor prepares two lazily created view models, a
 * WidgetConfigViewModel and a ReviewViewModel, whose store, creation extras and factory all come
 * from the hosting activity through ProviderLambda kinds 0 to 5. On every resume it sets the
 * action bar title and up arrow, then passes isBackNavigationEnabled() to the widget config view
 * model's setPreviewVisible. Subclasses choose the layout, title and arrow through the
 * constructor.
 */
package app.ui.settings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseConfigActivity2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.widget4.WidgetHelperService;

import kotlin.jvm.internal.Intrinsics;

import app.review.ReviewViewModel;
import app.review.WidgetConfigViewModel;

import app.widget.setup.InAppPurchasesLauncher;

public abstract class BaseProductSetupFragment extends BaseConfigActivity2 {

    public WidgetHelperService widgetHelperService;
    /**
     * Null until it is assigned from outside; getProductSetupConfigRepository reports a read
     * before that point with an error that names the property.
     */
    public InAppPurchasesLauncher productSetupConfigRepository;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy secondViewModel;
    /**
     * String resource id for the title; null means the value from appNameConfigDelegate is shown.
     */
    public final Integer titleRes;
    public final boolean showBackNavigation;

    public BaseProductSetupFragment(int contentLayoutId,
                                    Integer titleRes,
                                    boolean showBackNavigation) {
        super(contentLayoutId);
        this.titleRes = titleRes;
        this.showBackNavigation = showBackNavigation;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WidgetConfigViewModel.class);
        ProviderLambda storeProducer = new ProviderLambda(this, 0);
        ProviderLambda extrasProducer = new ProviderLambda(this, 1);
        ProviderLambda factoryProducer = new ProviderLambda(this, 2);
        // ViewModelLazy takes its producers as store, factory, extras, so kinds 0, 2 and 1 are
        // passed in that order. Nothing is created until getValue is first called.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass secondViewModelClass = Reflection.getOrCreateKotlinClass(ReviewViewModel.class);
        ProviderLambda secondStoreProducer = new ProviderLambda(this, 3);
        ProviderLambda secondExtrasProducer = new ProviderLambda(this, 4);
        ProviderLambda secondFactoryProducer = new ProviderLambda(this, 5);
        // The second view model uses the same layout with kinds 3, 5 and 4, so both view models
        // live in the activity's store rather than this screen's.
        this.secondViewModel = new ViewModelLazy(secondViewModelClass, secondStoreProducer, secondFactoryProducer, secondExtrasProducer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update the action bar title and home button
        FragmentActivity activity = requireActivity();
        // A host without the AppCompat action bar API is treated as absent, and the title step is
        // skipped.
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity activity2 = (AppCompatActivity) activity;

        if (activity2 != null) {
            ActionBar actionBar = activity2.getSupportActionBar();
            if (actionBar != null) {
                // The default title comes from appNameConfigDelegate, and any non-null titleRes
                // replaces it. For example, a subclass that passes a settings title id gets that
                // text whatever the delegate holds.
                int activityTitle = ((Number) appNameConfigDelegate.getValue(this, delegatedProperties[0])).intValue();
                if (titleRes != null) {
                    activityTitle = titleRes;
                }
                actionBar.setTitle(getResources().getText(activityTitle));
                actionBar.setHomeButtonEnabled(showBackNavigation);
                actionBar.setDisplayHomeAsUpEnabled(showBackNavigation);
            }
        }

        // Publish the back-navigation flag to the view model
        // (the flag is the visibility of the widget preview: the preview manager's isVisible state)
        WidgetConfigViewModel model = getWidgetConfigViewModel();
        boolean backNavigationEnabled = isBackNavigationEnabled();
        model.setPreviewVisible(backNavigationEnabled);
    }

    /**
     * Calling this before the screen is attached to an activity throws, because the providers call
     * requireActivity(); later calls return the cached instance.
     */
    public final WidgetConfigViewModel getWidgetConfigViewModel() {
        return (WidgetConfigViewModel) viewModel.getValue();
    }

    public final ReviewViewModel getSecondViewModel() {
        return (ReviewViewModel) secondViewModel.getValue();
    }

    public final InAppPurchasesLauncher getProductSetupConfigRepository() {
        if (productSetupConfigRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSetupConfigRepository");
            throw null;
        }
        return productSetupConfigRepository;
    }

    /**
     * Value published to the view model in {@link #H()}; subclasses may override it.
     */
    public boolean isBackNavigationEnabled() {
        return false;
    }
}
