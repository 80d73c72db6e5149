/*
 * Main settings screen. It builds its view model and view binding lazily and registers a folder
 * picker for the backup root. On each resume it decides whether to show the widget reliability
 * alert and refreshes the time-zone subtitle of one menu item. When the view is created, the alert
 * and each menu item get a debounced, lifecycle-bound click flow. Each action is a
 * MainMenuItemContinuation chosen by an integer index, or a UiCoroutineLambda for the alert. Those
 * actions call back into getViewModel2, getBinding2 and requireNavigation.
 */
package app.backup;

import app.config.colorfont.FragmentProviderLambda;
import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ui.settings.BaseProductSetupFragment;

import app.res.LayoutIds;

import app.baseconfig.BaseConfigViewModel;

import app.review.BackgroundTaskContinuationKt;

import app.widget4.WidgetHelperService;

import app.talvonex.RangeConstants;

import app.log.AppLogHolder;
import app.log.Logger2;

import app.util3.CommonUtils;

import app.navigation.BaseConfigFragmentNavigation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.reflect.KProperty;

import screenbinding.MainMenuBinding;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.view.MainMenuItemView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;
import app.util.AppUtils;

public abstract class BaseConfigFragment extends BaseProductSetupFragment {

    /**
     * Launcher for the backup folder picker. registerForActivityResult must be called before the
     * fragment reaches CREATED, so it is registered in the constructor and not later.
     */
    public final ActivityResultLauncher activityViewModelDelegate;
    /**
     * Assigned from outside after construction. requireNavigation throws while it is still null,
     * so each navigation action checks it first.
     */
    public BaseConfigFragmentNavigation baseConfigFragmentNavigation;
    /**
     * Fixed analytics name returned by getAnalyticsScreenName.
     */
    public final String screenName;
    /**
     * Creates the BaseConfigViewModel on the first getValue. The store, factory and extras
     * producers all draw on the same lazy value built in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Read only through getBinding2, which passes the descriptor held in delegatedProperties2.
     */
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ConfigBindingAdapter.INSTANCE);
    /**
     * Property descriptor handed to the binding delegate as the KProperty argument of getValue.
     * The array has a single entry.
     */
    public static final KProperty[] delegatedProperties2 = {
            new PropertyReference1Impl(BaseConfigFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBinding;", 0)
    };

    /**
     * Passes the config layout to the base class, then wires the view model and the picker. The
     * picker's callback calls getViewModel2, which relies on viewModelDelegate being assigned
     * above it.
     */
    public BaseConfigFragment() {
        super(LayoutIds.fragment_config, null, false);
        SwitchSupplier switchSupplier = new SwitchSupplier(3, this);
        // LazyThreadSafetyMode.NONE adds no locking, so this value must only be read from one
        // thread, the thread that looks up the view model.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(4, switchSupplier));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BaseConfigViewModel.class),
                new ViewModelStoreLambda(lazy, 2),
                new FragmentProviderLambda(1, this, lazy),
                new ViewModelStoreLambda(lazy, 3));
        // The backup folder picker: a chosen tree is kept (persistable grant, stored as the backup
        // root) and checked again, which opens the backup screen.
        this.activityViewModelDelegate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            Uri uri = data != null ? data.getData() : null;
            // A cancelled picker, or a result without a URI, stores nothing and takes no
            // permission.
            if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
                // The persistable grant keeps read and write access to the chosen tree across app
                // restarts. Without it, the stored URI would lose access later.
                requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                BackgroundTaskContinuationKt.launchBackupRootDirectoryPicked(getViewModel2(), uri);
            }
        });
        this.screenName = "MainConfig";
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2 logger;
        // widgetHelperService comes from the base class and must be injected before resume. While
        // unset, it throws UninitializedPropertyAccessException naming the field.
        WidgetHelperService widgetService = this.widgetHelperService;
        if (widgetService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
            throw null;
        }
        boolean activeInstance = widgetService.hasAnyWidgetInstance();
        getViewModel2();
        // 600000 ms is ten minutes of uptime. Before that, a missing widget update is not treated
        // as a failure.
        boolean isNotAfterSystemBoot = SystemClock.elapsedRealtime() > 600000;
        // cachedValue is compared as an elapsedRealtime stamp of the last widget update. For
        // example, at 900000 ms uptime with a stamp of 700000 the gap is 200000, above the 180000
        // ms (three-minute) limit, so the widget counts as not refreshing.
        boolean widgetIsNotRefreshing = SystemClock.elapsedRealtime() - RangeConstants.cachedValue > 180000;
        logger = AppLogHolder.logger;
        logger.setTag("BaseConfigFragmentViewModel:");
        logger.debug("lastWidgetUpdateTime=" + RangeConstants.cachedValue
                + ", widgetIsNotRefreshing=" + widgetIsNotRefreshing
                + ", isNotAfterSystemBoot=" + isNotAfterSystemBoot);
        // A stamp of 0 means no update was recorded, which also counts as not working, but only
        // once the ten-minute boot window has passed.
        boolean updateNotWorking = isNotAfterSystemBoot
                && (RangeConstants.cachedValue == 0 || widgetIsNotRefreshing);
        boolean canShowReliabilityAlert = getWidgetConfigViewModel().shouldShowBatteryTips();
        logger.setTag("BaseConfigFragment:");
        logger.debug("activeInstance=" + activeInstance
                + ", updateNotWorking=" + updateNotWorking
                + ", canShowReliabilityAlert=" + canShowReliabilityAlert);
        // The alert is shown only when widgets exist but seem to have stopped updating.
        boolean showAlert = activeInstance && updateNotWorking && canShowReliabilityAlert;
        // The alert card and the spacer swap places, so exactly one of them takes the slot.
        getBinding2().secondCard.setVisibility(showAlert ? View.VISIBLE : View.GONE);
        getBinding2().spacer.setVisibility(showAlert ? View.GONE : View.VISIBLE);
        MainMenuItemView menuItemFourteen = getBinding2().menuItemFourteen;
        getProductSetupConfigRepository();
        // Visibility 0 is View.VISIBLE, so this item is shown on every resume.
        menuItemFourteen.setVisibility(0);
        MainMenuItemView menuItemEleven = getBinding2().menuItemEleven;
        Object createFailure;
        // Builds the subtitle for menu item eleven, whose click opens the system date settings.
        // Any exception is captured as a failure value instead of escaping onResume.
        try { // runCatching
            ZoneRules rules = ZoneId.systemDefault().getRules();
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNull(now);
            ZoneOffset offset = rules.getOffset(now);
            String displayName = TimeZone.getDefault().getDisplayName(
                    TimeZone.getDefault().inDaylightTime(new Date()),
                    TimeZone.LONG,
                    Locale.getDefault());
            // A zero offset would print as "Z" through ZoneOffset.toString, so it is spelled out
            // as GMT+0:00. For example, an offset of +05:30 gives "GMT+05:30 " followed by the
            // zone's long display name, in its daylight form when daylight time is active.
            if (offset.getTotalSeconds() == 0) {
                createFailure = "GMT+0:00 " + displayName;
            } else {
                createFailure = "GMT" + offset + " " + displayName;
            }
        } catch (Throwable throwable) {
            createFailure = AppUtils.toFailure(throwable);
        }
        // Only a failure carries an exception. It is logged under the DeviceHelper tag, and the
        // subtitle is then set to null.
        Throwable throwable2 = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (throwable2 != null) {
            logger = AppLogHolder.logger;
            logger.setTag("DeviceHelper:");
            logger.error(throwable2, "Cannot read current timezone");
        }
        Object result = createFailure;
        if (createFailure instanceof Result.Failure) {
            result = null;
        }
        menuItemEleven.setSubtitle((String) result);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public void onViewReady() {
        // Collects the view model's state flow with SelectDirectoryCoroutine index 0.
        // collectFlowInScope comes from the base class.
        Flow viewStateFlow = getViewModel2().viewStateFlow;
        collectFlowInScope(new SelectDirectoryCoroutine(this, null, 0), viewStateFlow);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // Uses index 1 of the same coroutine class with the view model, through the inherited
        // collectStateInScope.
        collectStateInScope(getViewModel2(), new SelectDirectoryCoroutine(this, null, 1));
    }

    /**
     * Guard called before each navigation action. It returns normally only when
     * baseConfigFragmentNavigation is set, and otherwise throws
     * UninitializedPropertyAccessException naming that field.
     */
    public final void requireNavigation() {
        BaseConfigFragmentNavigation navigation = this.baseConfigFragmentNavigation;
        if (navigation != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseConfigFragmentNavigation");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Item-to-index map: thirteen 6 time parameters, twelve 7 time color and font, six 8 date
        // parameters, five 9 actionFromConfigToMibeDex, eight 10 locale settings activity, one 11
        // AM/PM, two 12 background, ten 13 scale and rotate, four 0 click action, three 1 backup
        // directory, eleven 2 system date settings, fourteen 3 in-app purchases, seven 4 help and
        // about, nine 5 homepage link.
        Intrinsics.checkNotNullParameter(view, "view");
        ReliabilityAlertView reliabilityAlert = getBinding2().reliabilityAlert;
        // The alert uses a UiCoroutineLambda rather than a MainMenuItemContinuation, so its action
        // is not among the menu item cases.
        launchOnClicks(reliabilityAlert, new UiCoroutineLambda(reliabilityAlert, null, this, 5));
        MainMenuItemView menuItemThirteen = getBinding2().menuItemThirteen;
        launchOnClicks(menuItemThirteen, new MainMenuItemContinuation(menuItemThirteen, null, this, 6));
        MainMenuItemView menuItemTwelve = getBinding2().menuItemTwelve;
        launchOnClicks(menuItemTwelve, new MainMenuItemContinuation(menuItemTwelve, null, this, 7));
        MainMenuItemView menuItemSix = getBinding2().menuItemSix;
        launchOnClicks(menuItemSix, new MainMenuItemContinuation(menuItemSix, null, this, 8));
        MainMenuItemView menuItemFive = getBinding2().menuItemFive;
        launchOnClicks(menuItemFive, new MainMenuItemContinuation(menuItemFive, null, this, 9));
        MainMenuItemView menuItemEight = getBinding2().menuItemEight;
        launchOnClicks(menuItemEight, new MainMenuItemContinuation(menuItemEight, null, this, 10));
        MainMenuItemView menuItemOne = getBinding2().menuItemOne;
        launchOnClicks(menuItemOne, new MainMenuItemContinuation(menuItemOne, null, this, 11));
        MainMenuItemView menuItemTwo = getBinding2().menuItemTwo;
        launchOnClicks(menuItemTwo, new MainMenuItemContinuation(menuItemTwo, null, this, 12));
        MainMenuItemView menuItemTen = getBinding2().menuItemTen;
        launchOnClicks(menuItemTen, new MainMenuItemContinuation(menuItemTen, null, this, 13));
        MainMenuItemView menuItemFour = getBinding2().menuItemFour;
        launchOnClicks(menuItemFour, new MainMenuItemContinuation(menuItemFour, null, this, 0));
        MainMenuItemView menuItemThree = getBinding2().menuItemThree;
        launchOnClicks(menuItemThree, new MainMenuItemContinuation(menuItemThree, null, this, 1));
        MainMenuItemView menuItemEleven = getBinding2().menuItemEleven;
        launchOnClicks(menuItemEleven, new MainMenuItemContinuation(menuItemEleven, null, this, 2));
        MainMenuItemView menuItemFourteen = getBinding2().menuItemFourteen;
        launchOnClicks(menuItemFourteen, new MainMenuItemContinuation(menuItemFourteen, null, this, 3));
        MainMenuItemView menuItemSeven = getBinding2().menuItemSeven;
        launchOnClicks(menuItemSeven, new MainMenuItemContinuation(menuItemSeven, null, this, 4));
        MainMenuItemView menuItemNine = getBinding2().menuItemNine;
        launchOnClicks(menuItemNine, new MainMenuItemContinuation(menuItemNine, null, this, 5));
    }

    /**
     * Runs the action for every click on the view (clicks 250 ms apart count once), while the
     * view's lifecycle is at least started.
     */
    private void launchOnClicks(View view, Function2 action) {
        // getViewLifecycleOwner throws while no view exists, so this must only be called from
        // onViewCreated or later. Tying the job to the view lifecycle cancels it when the view is
        // destroyed.
        LifecycleOwner owner = getViewLifecycleOwner();
        // debounce emits only after 250 ms with no new click, so the action runs once after the
        // last click of a burst, not at the first. flowWithLifecycle stops collecting below
        // STARTED and restarts on return, so clicks while stopped are not handled.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(
                FlowKt.onEach(FlowKt.debounce((Flow) CommonUtils.asFlow(view), 250L), action),
                owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
    }

    public final MainMenuBinding getBinding2() {
        // The delegate is read with the single descriptor, and the cast to MainMenuBinding exposes
        // the card, spacer and menu item fields used above.
        return (MainMenuBinding) this.bindingProperty.getValue(this, delegatedProperties2[0]);
    }

    public final BaseConfigViewModel getViewModel2() {
        // The first call creates or fetches the view model through viewModelDelegate. Later calls
        // return that same instance.
        return (BaseConfigViewModel) this.viewModelDelegate.getValue();
    }
}
