/*
 * Builds the read-aloud settings screen: it binds the layout, obtains a ReadAloudViewModel and
 * wires every format row to it. onViewCreated registers the save menu, the checked-change
 * callbacks for five formats and one TimeAnnounceClickListener per format, then turns the language
 * and TTS-check buttons into debounced flows handled by LoadLanguagesCoroutine. onViewReady
 * collects the view model's UI state, and onRestoreState hands the saved bundle to a coroutine
 * that runs against the view model. The activity-result launcher is registered in the constructor
 * because registerForActivityResult must be called before the fragment is created.
 */
package readaloud;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.async.SuspendLambdaDispatch;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.date.format.ReadDateTimeFormat;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import app.preference.CheckedChangeListener;
import app.readaloud.res.ReadAloudLayoutIds;
import app.readaloud2.ReadAloudViewModel;
import app.vellenix.ConfigCoroutine;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import app.resources.StringResources;
import app.ui.binding.ViewProvider;
import app.util3.CommonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import sk.quarofen.lornevia.readaloud.databinding.FragmentConfigReadAloudBinding;

public final class ReadAloudConfigFragment extends BaseHiltFragment implements CheckedChangeListener {
    /**
     * Reported as the analytics screen name through getAnalyticsScreenName.
     */
    public final String tag;
    /**
     * Built with ReadAloudBindingFactory; getBinding reads it through the property described in
     * $$delegatedProperties.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Launcher for the store listing; LoadLanguagesCoroutine mode 1 hands it to
     * openPlayStoreListing.
     */
    public final ActivityResultLauncher ttsViewModelDelegate;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Describes the delegated binding property for the delegate's getValue call; index 0 is its
     * only entry.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ReadAloudConfigFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/readaloud/databinding/FragmentConfigReadAloudBinding;", 0))};
    public static final ConfigDefaults DEFAULT_CONFIG = new ConfigDefaults(25);

    public ReadAloudConfigFragment() {
        super(ReadAloudLayoutIds.fragment_config_read_aloud, StringResources.pref_datetime_read_aloud_configure);
        this.tag = "ReadAloudConfig";
        this.bindingDelegate = FragmentViewBindingKt.viewBinding(this, ReadAloudBindingFactory.BINDING_FACTORY);
        ViewProvider viewProvider = new ViewProvider(21, this);
        // NONE means the lazy value is created without locking, so its first read must not race
        // across threads.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(22, viewProvider));
        final KClass<ReadAloudViewModel> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ReadAloudViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(lazy, 4);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(lazy, 5);
        FragmentProviderLambda fragmentProviderLambda = new FragmentProviderLambda(23, this, lazy);
        // Nothing is created here: the view model is built on the first getViewModel call, with
        // the three lambdas supplying its store, factory and creation extras in that order.
        this.viewModelDelegate = new ViewModelLazy(orCreateKotlinClass, viewModelStoreLambda, fragmentProviderLambda, viewModelStoreLambda2);
        // Opens the TTS engine's store listing; on return the engine is set up again from the restored
        // state, so nothing is done with the result.
        this.ttsViewModelDelegate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.tag;
    }

    @Override
    public final void onViewReady() {
        StateFlow uiState = getViewModel().uiState;
        // Each UI state the view model emits is passed to ConfigCoroutine, built in mode 1 for
        // this fragment.
        collectFlowInScope(new ConfigCoroutine(this, null, 1), uiState);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // The saved bundle is handed to SuspendLambdaDispatch mode 9 instead of being read here.
        collectStateInScope(getViewModel(), new SuspendLambdaDispatch(this, bundle, null, 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComponentActivity activity = requireActivity();
        // Bound to the view lifecycle owner, so the menu is removed when the view is destroyed and
        // is not added twice after the view is recreated.
        activity.addMenuProvider(new MenuActionHandler(0, this), getViewLifecycleOwner());
        // This fragment is the listener for all five rows; the ReadDateTimeFormat passed with each
        // row tells the callbacks apart.
        getBinding().time12.setOnCheckedChangeListener(ReadDateTimeFormat.READ_TIME_12, this);
        getBinding().time12WithMarker.setOnCheckedChangeListener(ReadDateTimeFormat.READ_TIME_12_WITH_MARKER, this);
        getBinding().time24.setOnCheckedChangeListener(ReadDateTimeFormat.READ_TIME_24, this);
        getBinding().dayMonth.setOnCheckedChangeListener(ReadDateTimeFormat.READ_DATE_DAY_MONTH, this);
        getBinding().weekdayDayMonth.setOnCheckedChangeListener(ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH, this);
        // The int selects the spoken format in TimeAnnounceClickListener; see its mode field.
        getBinding().time12.setOnPlayBtnClickListener(new TimeAnnounceClickListener(this, 0));
        getBinding().time12WithMarker.setOnPlayBtnClickListener(new TimeAnnounceClickListener(this, 1));
        getBinding().time24.setOnPlayBtnClickListener(new TimeAnnounceClickListener(this, 2));
        getBinding().dayMonth.setOnPlayBtnClickListener(new TimeAnnounceClickListener(this, 3));
        getBinding().weekdayDayMonth.setOnPlayBtnClickListener(new TimeAnnounceClickListener(this, 4));
        // Debounced clicks, collected only while the view lifecycle is active
        Button button = getBinding().languageButton;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // With a 250 ms debounce a burst of taps produces one run of LoadLanguagesCoroutine, 250
        // ms after the last tap; flowWithLifecycle restarts collection each time the view reaches
        // STARTED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(button), 250L), new LoadLanguagesCoroutine(button, null, this, 0)), viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()));
        Button button2 = getBinding().ttsCheckButton;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // lifecycleScope of the view owner is the same scope that the language button's flow was
        // launched in, so both collections end when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(button2), 250L), new LoadLanguagesCoroutine(button2, null, this, 1)), viewLifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
    }

    public final FragmentConfigReadAloudBinding getBinding() {
        // Reads the binding through the delegate, passing the property from $$delegatedProperties.
        return (FragmentConfigReadAloudBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final ReadAloudViewModel getViewModel() {
        // The first call creates the view model through viewModelDelegate; later calls return the
        // same instance.
        return (ReadAloudViewModel) this.viewModelDelegate.getValue();
    }
}
