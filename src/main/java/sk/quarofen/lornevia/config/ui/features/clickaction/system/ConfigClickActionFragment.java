/*
 * Fragment that shows and edits four quadrant click configurations, each with three preference
 * rows: the click action, the application to launch, and the read-aloud format. The constructor
 * wires a lazily resolved view model and registers an activity-result launcher; onViewCreated then
 * registers one fragment-result listener per depot key and twelve debounced click flows tied to
 * the view lifecycle. View model state is collected in onViewReady and onRestoreState through
 * ClickActionCoroutine, and bindClickActionState renders one ClickActionSetup into its three rows.
 * The static helpers open the follow-up screens for one ClickSlot, reading the view model's
 * current state and arrays indexed by the slot's index.
 */
package sk.quarofen.lornevia.config.ui.features.clickaction.system;

import app.resources.AttrRes;
import app.resources.StringResources;

import app.config.colorfont.FragmentProviderLambda;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.clickaction2.ClickActionSuspend;
import app.util.AppUtils;
import kotlin.Result;
import kotlin.ResultKt;
import results.FragmentResults;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import screenbinding.ClickActionBinding;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.date.format.ClickSlot;
import app.date.format.QuickAction;
import app.date.format.ReadDateTimeFormat;

import kotlin.reflect.KProperty;


import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.LazyKt;


import app.task.SessionHolder;

import app.res.LayoutIds;

import app.clickaction2.ActionToEnumDialogArgs;
import app.clickaction2.BaseInjectFragment;
import app.clickaction2.ClickActionBindingFunction;
import app.clickaction2.ClickActionCoroutine;
import app.clickaction2.QuadrantSelectLambda;
import app.clickaction2.ViewModelStoreLambda;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.binding.ViewProvider;

import callbacks.PickerCallback;

import app.config.quadrants.ConfigClickAction;

import app.clickaction.ConfigClickActionViewModel;

import app.core.AppDependencies;

import app.model.format.ClickActionSetup;


import app.util3.CommonUtils;



import readaloud.ReadAloudConfigFragment;

import androidx.core.os.BundleKt;

import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import androidx.lifecycle.LifecycleOwner;

public final class ConfigClickActionFragment extends BaseInjectFragment {

    /**
     * Holds the property descriptor that getBinding hands to the view-binding delegate; index 0 is
     * the only entry and is the one getBinding reads.
     */
    public static final KProperty[] PROPERTY_DESCRIPTORS = {
            new PropertyReference1Impl(ConfigClickActionFragment.class, "binding",
                    "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigClickActionBinding;", 0)
    };
    /** The same descriptors under the name the click-action lambdas read them by. */
    public static final KProperty[] $$delegatedProperties = PROPERTY_DESCRIPTORS;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment reaches CREATED; results from openApplicationPicker come back to the
     * PickerCallback given here.
     */
    public final ActivityResultLauncher pickerLauncher;

    public ConfigClickActionFragment() {
        // Passes the layout this fragment inflates and a string resource to the base fragment.
        super(LayoutIds.fragment_config_click_action, StringResources.pref_005);
        ViewProvider ownerProvider = new ViewProvider(17, this);
        // The view model owner is resolved lazily and without synchronisation, so it is only
        // created on first access, which is expected on the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(18, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigClickActionViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(21, this, ownerLazy);
        // ViewModelLazy does not create the view model here; the store, factory and extras
        // producers run on the first getViewModel call.
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerCallback(13, this));
    }

    /**
     * Java runs field initializers after super() and before the constructor body, so this delegate
     * exists before the constructor's own statements run.
     */
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, ClickActionBindingFunction.CLICK_ACTION_BINDING);

    public final ViewModelLazy viewModelDelegate;
    /**
     * Returned unchanged by isBackNavigationEnabled.
     */
    public final boolean showToolbar = true;
    /**
     * Returned unchanged by getAnalyticsScreenName.
     */
    public final String analyticsName = "ClickActionParameters";

    public final ClickActionBinding getBinding() {
        // The delegate is given the descriptor from PROPERTY_DESCRIPTORS rather than a fresh one,
        // so that array must stay in step with this accessor.
        return (ClickActionBinding) this.bindingDelegate.getValue(this, PROPERTY_DESCRIPTORS[0]);
    }

    public final ConfigClickActionViewModel getViewModel() {
        // ViewModelLazy caches the instance after the first lookup, so repeated calls from the
        // helpers below return the same view model.
        return (ConfigClickActionViewModel) this.viewModelDelegate.getValue();
    }

    /** getViewModel() under the name the click-action lambdas call. */
    public final ConfigClickActionViewModel getClickActionViewModel() {
        return getViewModel();
    }

    /** getBinding() under the name the state collector calls. */
    public final ClickActionBinding getClickActionBinding() {
        return getBinding();
    }

    @Override
    public final void onViewReady() {
        StateFlow state = getViewModel().state;
        // Collects the view model's state flow through the ClickActionCoroutine variant selected
        // by 0; onRestoreState uses variant 1 with the same fragment.
        collectFlowInScope(new ClickActionCoroutine(this, null, 0), state);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // Uses the collectStateInScope helper with variant 1, passing the view model itself rather
        // than its state flow.
        collectStateInScope(getViewModel(), new ClickActionCoroutine(this, null, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String[] depotKeys = getViewModel().depotKeys;
        ClickSlot clickSlot = ClickSlot.QUADRANT_1;
        // Registers listeners for the first four depot keys, one per quadrant, with
        // QuadrantSelectLambda indexes 0 to 3 in the same order; depotKeys must hold at least four
        // entries or this throws ArrayIndexOutOfBoundsException.
        FragmentResults.setResultListener(this, depotKeys[0], new QuadrantSelectLambda(this, 0));
        FragmentResults.setResultListener(this, getViewModel().depotKeys[1], new QuadrantSelectLambda(this, 1));
        FragmentResults.setResultListener(this, getViewModel().depotKeys[2], new QuadrantSelectLambda(this, 2));
        FragmentResults.setResultListener(this, getViewModel().depotKeys[3], new QuadrantSelectLambda(this, 3));
        ClickActionBinding binding = getBinding();
        // Each title is the same localized label plus the quadrant number, so quadrant 3 reads as
        // that label followed by " #3".
        binding.quadrant1Title.setText(getString(StringResources.pref_153) + " #1");
        ClickActionBinding binding2 = getBinding();
        binding2.quadrant2Title.setText(getString(StringResources.pref_153) + " #2");
        ClickActionBinding binding3 = getBinding();
        binding3.quadrant3Title.setText(getString(StringResources.pref_153) + " #3");
        ClickActionBinding binding4 = getBinding();
        binding4.quadrant4Title.setText(getString(StringResources.pref_153) + " #4");

        // Clicks on each preference are throttled to 250 ms and handled while the view lifecycle is active
        PreferenceClickView quadrant1Action = getBinding().quadrant1Action;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // debounce only emits once 250 ms pass without another click, so a double tap within 250
        // ms yields a single click handled after the pause.
        Flow clicks1 = FlowKt.debounce(CommonUtils.asFlow(quadrant1Action), 250L);
        // The last argument selects ClickActionSuspend's behaviour. Quadrant 1 uses 3, 4, 5 for
        // action, application and read-aloud, quadrant 2 uses 6 to 8, quadrant 3 uses 9 to 11, and
        // quadrant 4 uses 0 to 2, so changing a row means keeping this mapping intact.
        ClickActionSuspend onClick1 = new ClickActionSuspend(quadrant1Action, null, this, 3);
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection when it returns there; launching in that lifecycle's scope ends the
        // job when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks1, onClick1), owner1.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner1.getLifecycle()));

        PreferenceClickView quadrant1Application = getBinding().quadrant1Application;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Flow clicks2 = FlowKt.debounce(CommonUtils.asFlow(quadrant1Application), 250L);
        ClickActionSuspend onClick2 = new ClickActionSuspend(quadrant1Application, null, this, 4);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks2, onClick2), owner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner2.getLifecycle()));

        PreferenceClickView quadrant1ReadAloud = getBinding().quadrant1ReadAloud;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        Flow clicks3 = FlowKt.debounce(CommonUtils.asFlow(quadrant1ReadAloud), 250L);
        ClickActionSuspend onClick3 = new ClickActionSuspend(quadrant1ReadAloud, null, this, 5);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks3, onClick3), owner3.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner3.getLifecycle()));

        PreferenceClickView quadrant2Action = getBinding().quadrant2Action;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        Flow clicks4 = FlowKt.debounce(CommonUtils.asFlow(quadrant2Action), 250L);
        ClickActionSuspend onClick4 = new ClickActionSuspend(quadrant2Action, null, this, 6);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks4, onClick4), owner4.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner4.getLifecycle()));

        PreferenceClickView quadrant2Application = getBinding().quadrant2Application;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        Flow clicks5 = FlowKt.debounce(CommonUtils.asFlow(quadrant2Application), 250L);
        ClickActionSuspend onClick5 = new ClickActionSuspend(quadrant2Application, null, this, 7);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks5, onClick5), owner5.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner5.getLifecycle()));

        PreferenceClickView quadrant2ReadAloud = getBinding().quadrant2ReadAloud;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        Flow clicks6 = FlowKt.debounce(CommonUtils.asFlow(quadrant2ReadAloud), 250L);
        ClickActionSuspend onClick6 = new ClickActionSuspend(quadrant2ReadAloud, null, this, 8);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks6, onClick6), owner6.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner6.getLifecycle()));

        PreferenceClickView quadrant3Action = getBinding().quadrant3Action;
        LifecycleOwner owner7 = getViewLifecycleOwner();
        Flow clicks7 = FlowKt.debounce(CommonUtils.asFlow(quadrant3Action), 250L);
        ClickActionSuspend onClick7 = new ClickActionSuspend(quadrant3Action, null, this, 9);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks7, onClick7), owner7.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner7.getLifecycle()));

        PreferenceClickView quadrant3Application = getBinding().quadrant3Application;
        LifecycleOwner owner8 = getViewLifecycleOwner();
        Flow clicks8 = FlowKt.debounce(CommonUtils.asFlow(quadrant3Application), 250L);
        ClickActionSuspend onClick8 = new ClickActionSuspend(quadrant3Application, null, this, 10);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks8, onClick8), owner8.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner8.getLifecycle()));

        PreferenceClickView quadrant3ReadAloud = getBinding().quadrant3ReadAloud;
        LifecycleOwner owner9 = getViewLifecycleOwner();
        Flow clicks9 = FlowKt.debounce(CommonUtils.asFlow(quadrant3ReadAloud), 250L);
        ClickActionSuspend onClick9 = new ClickActionSuspend(quadrant3ReadAloud, null, this, 11);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks9, onClick9), owner9.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner9.getLifecycle()));

        PreferenceClickView quadrant4Action = getBinding().quadrant4Action;
        LifecycleOwner owner10 = getViewLifecycleOwner();
        Flow clicks10 = FlowKt.debounce(CommonUtils.asFlow(quadrant4Action), 250L);
        // The variant numbering wraps back to 0 for quadrant 4, unlike the ascending pattern of
        // the first three quadrants.
        ClickActionSuspend onClick10 = new ClickActionSuspend(quadrant4Action, null, this, 0);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks10, onClick10), owner10.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner10.getLifecycle()));

        PreferenceClickView quadrant4Application = getBinding().quadrant4Application;
        LifecycleOwner owner11 = getViewLifecycleOwner();
        Flow clicks11 = FlowKt.debounce(CommonUtils.asFlow(quadrant4Application), 250L);
        ClickActionSuspend onClick11 = new ClickActionSuspend(quadrant4Application, null, this, 1);
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks11, onClick11), owner11.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner11.getLifecycle()));

        PreferenceClickView quadrant4ReadAloud = getBinding().quadrant4ReadAloud;
        LifecycleOwner owner12 = getViewLifecycleOwner();
        Flow clicks12 = FlowKt.debounce(CommonUtils.asFlow(quadrant4ReadAloud), 250L);
        ClickActionSuspend onClick12 = new ClickActionSuspend(quadrant4ReadAloud, null, this, 2);
        // lifecycleScope of an owner is the same scope as its lifecycle's coroutineScope, so this
        // launch behaves like the eleven above.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks12, onClick12), owner12.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner12));
    }

    @Override
    public final boolean isBackNavigationEnabled() {
        return this.showToolbar;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.analyticsName;
    }

    /**
     * Starts an activity for ReadAloudConfigFragment with the slot under "arg_quadrant"; both
     * fields are set on the SessionHolder before createIntent is called, so they must be assigned
     * first.
     */
    public static final void showQuadrantPicker(ConfigClickActionFragment configClickActionFragment, ClickSlot clickSlot) {
        FragmentActivity activity = configClickActionFragment.requireActivity();
        AppDependencies appDependencies = configClickActionFragment.getViewModel().navigationService;
        SessionHolder intentBuilder = appDependencies.settings;
        intentBuilder.secondary = ReadAloudConfigFragment.class;
        intentBuilder.tertiary = BundleKt.bundleOf(new Pair("arg_quadrant", clickSlot));
        activity.startActivity(intentBuilder.createIntent());
    }

    public static final void openApplicationPicker(ConfigClickActionFragment configClickActionFragment, ClickSlot clickSlot) {
        Intent intent;
        ConfigClickActionViewModel viewModel = configClickActionFragment.getViewModel();
        // With no current state yet, no intent is built and nothing is launched.
        ConfigClickAction current = (ConfigClickAction) viewModel.currentState();
        if (current != null) {
            AppDependencies appDependencies = viewModel.navigationService;
            // Both extras are taken for the same slot index, so slot index 2 sends depotNames[2]
            // and the clickLaunchApp of quadrantsSetup.get(2), which may be null when no
            // application is set.
            String str = viewModel.depotNames[clickSlot.index];
            String str2 = ((ClickActionSetup) current.quadrantsSetup.get(clickSlot.index)).clickLaunchApp;
            Context context = appDependencies.context;
            Intent intent2 = new Intent(context, ApplicationPickerActivity.class);
            intent2.putExtra("arg_key", str);
            intent2.putExtra("arg_package_name", str2);
            intent = intent2;
        } else {
            intent = null;
        }
        if (intent != null) {
            // Launched through pickerLauncher so the chosen result is delivered to the callback
            // registered in the constructor; the fade transition is applied right after launch.
            configClickActionFragment.pickerLauncher.launch(intent);
            configClickActionFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static final void showItemPicker(ConfigClickActionFragment configClickActionFragment, ClickSlot clickSlot) {
        ActionToEnumDialogArgs dialogArgs;
        ConfigClickActionViewModel viewModel = configClickActionFragment.getViewModel();
        int i3 = clickSlot.index;
        ConfigClickAction current = (ConfigClickAction) viewModel.currentState();
        if (current != null) {
            AppDependencies appDependencies = viewModel.navigationService;
            int i7 = StringResources.pref_010;
            String str = viewModel.depotKeys[i3];
            String[] strArr = (String[]) appDependencies.cache.getValue();
            // Dialog arguments combine a title resource, the slot's depot key, the cached string
            // array and the ordinal of the slot's current action.
            dialogArgs = new ActionToEnumDialogArgs(i7, str, strArr, ((ClickActionSetup) current.quadrantsSetup.get(i3)).enumClickAction.ordinal());
        } else {
            dialogArgs = null;
        }
        // navigateToFragment is called even when there is no current state, in which case it
        // receives null arguments.
        AppUtils.navigateToFragment(configClickActionFragment, dialogArgs, null);
    }

    public static final void bindClickActionState(ConfigClickActionFragment configClickActionFragment, ClickActionSetup clickActionSetup, PreferenceClickView preferenceClickView, PreferenceClickView preferenceClickView2, PreferenceClickView preferenceClickView3) {
        int readFormatRes;
        String strM;
        QuickAction enumClickAction = clickActionSetup.enumClickAction;
        Context contextS = configClickActionFragment.requireContext();
        // The action's ordinal indexes the onClickAction string array, so the QuickAction
        // declaration order must match that array and every ordinal must be below its length.
        preferenceClickView.setSubtitle(contextS.getResources().getStringArray(AttrRes.onClickAction)[enumClickAction.ordinal()]);
        QuickAction clickAction = clickActionSetup.enumClickAction;
        QuickAction enumClickAction2 = QuickAction.ACT4_OPEN_APPLICATION;
        boolean z2 = true;
        // The delimiter shows only for ACT4_OPEN_APPLICATION or AC7_DATE_TIME_READ_ALOUD, the two
        // actions that reveal a second row.
        if (clickAction != enumClickAction2 && clickAction != QuickAction.AC7_DATE_TIME_READ_ALOUD) {
            z2 = false;
        }
        preferenceClickView.setDelimiterVisibility(z2);
        // 0 is View.VISIBLE and 8 is View.GONE, so the application row takes no space unless the
        // action opens an application.
        preferenceClickView2.setVisibility(clickAction == enumClickAction2 ? 0 : 8);
        final Context contextS2 = configClickActionFragment.requireContext();
        String str = clickActionSetup.clickLaunchApp;
        if (clickAction == enumClickAction2) {
            strM = null;
            if (str != null) {
                PackageManager packageManager = contextS2.getApplicationContext().getPackageManager();
                Object objInvoke;
                try {
                    ApplicationInfo applicationInfo;
                    // API 33 added the ApplicationInfoFlags overload; older devices use the
                    // int-flags overload, and both pass no flags.
                    if (Build.VERSION.SDK_INT >= 33) {
                        applicationInfo = packageManager.getApplicationInfo(str, PackageManager.ApplicationInfoFlags.of(0));
                    } else {
                        applicationInfo = packageManager.getApplicationInfo(str, 0);
                    }
                    objInvoke = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Throwable th) {
                    // Any throwable, such as a package that is not installed, is kept as a Result
                    // failure instead of propagating, so an unresolvable package never crashes the
                    // binding.
                    objInvoke = ResultKt.createFailure(th);
                }
                // Only a successful lookup sets the label; a failure leaves strM null so the
                // fallback below applies.
                if (!(objInvoke instanceof Result.Failure)) {
                    strM = (String) objInvoke;
                }
            }
            // Falls back to the default label when no package is set or it cannot be resolved
            String string = contextS2.getString(StringResources.pref_013);
            if (strM == null) {
                strM = string;
            }
        } else {
            // For every action other than opening an application, the application row gets the
            // default label while it stays hidden.
            strM = contextS2.getString(StringResources.pref_013);
        }
        preferenceClickView2.setSubtitle(strM);
        // The read-aloud row is visible only for AC7_DATE_TIME_READ_ALOUD, but its subtitle below
        // is still set for every action.
        preferenceClickView3.setVisibility(clickAction == QuickAction.AC7_DATE_TIME_READ_ALOUD ? 0 : 8);
        ReadDateTimeFormat readFormat = clickActionSetup.configurationDataReadAloud.loudOutputType;
        // A Java switch on a null enum throws NullPointerException, so loudOutputType must be
        // non-null.
        switch (readFormat) {
            case READ_TIME_12:
                readFormatRes = StringResources.pref_read_time12;
                break;
            case READ_TIME_12_WITH_MARKER:
                readFormatRes = StringResources.pref_read_time12_with_marker;
                break;
            case READ_TIME_24:
                readFormatRes = StringResources.pref_read_time24;
                break;
            case READ_DATE_DAY_MONTH:
                readFormatRes = StringResources.pref_read_date_day_month;
                break;
            case READ_DATE_WEEKDAY_DAY_MONTH:
                readFormatRes = StringResources.pref_read_date_weekday_day_month;
                break;
            default:
                // Reached only for a ReadDateTimeFormat constant not listed above; adding a new
                // format needs a matching case and string here.
                throw new NoWhenBranchMatchedException();
        }
        preferenceClickView3.setSubtitle(readFormatRes);
    }
}
