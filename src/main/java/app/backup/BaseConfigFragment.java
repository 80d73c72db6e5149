package app.backup;

import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.LazyOwnerLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import app.ui.settings.BaseProductSetupFragment;

import app.res.LayoutIds;

import app.baseconfig.BaseConfigViewModel;

import app.widget4.WidgetHelperService;

import app.talvonex.RangeConstants;

import app.log.AppLogHolder;
import app.log.Logger2;

import app.util.AppUtils;

import app.util3.CommonUtils;

import app.hash.HashUtils;

import app.navigation.BaseConfigFragmentNavigation;

import app.render.BitmapRenderer;

import app.binding.ViewBindingProperty;

import app.flow.n0_2;
import app.flow.r_2;
import app.flow.s0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lf.Result;
import lf.l_2;

import kotlin.reflect.KProperty;

import screenbinding.MainMenuBinding;

import sk.quarofen.lornevia.config.view.MainMenuItemView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

import z3.r1_2;
import z3.y;

/**
 * Main configuration screen. It binds every main menu item to a MainMenuItemContinuation index and
 * decides whether the widget reliability alert is shown.
 */
public abstract class BaseConfigFragment extends BaseProductSetupFragment {

    public final y activityViewModelDelegate;
    public BaseConfigFragmentNavigation baseConfigFragmentNavigation;
    public final String screenName;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingProperty bindingProperty = BitmapRenderer.viewBinding(this, ConfigBindingAdapter.INSTANCE);
    /**
     * This single property reference is what getBinding2 hands to bindingProperty, so index 0 must
     * stay its only entry.
     */
    public static final KProperty[] delegatedProperties2 = {
            new PropertyReference1Impl(BaseConfigFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBinding;")
    };

    public BaseConfigFragment() {
        super(LayoutIds.fragment_config, null, false);
        SwitchSupplier switchSupplier = new SwitchSupplier(3, this);
        // NONE means the lazy value has no locking, so it should only be read from one thread.
        Lazy lazy = a.a_2.U(LazyThreadSafetyMode.NONE, new SwitchSupplier(4, switchSupplier));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BaseConfigViewModel.class),
                new LazyOwnerLambda(lazy, 2),
                new FragmentProviderLambda(1, this, lazy),
                new LazyOwnerLambda(lazy, 3));
        this.activityViewModelDelegate = BitmapRenderer.registerCallback(this, new ConfigFragmentLambda(0, this));
        this.screenName = "MainConfig";
    }

    /**
     * Recomputes the reliability alert and the time-zone subtitle every time it runs.
     */
    @Override
    public final void H() {
        super.H();
        Logger2 logger;
        WidgetHelperService widgetService = this.widgetHelperService;
        // If the preceding call returns, throw null raises a NullPointerException, so nothing
        // below runs without widgetHelperService.
        if (widgetService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
            throw null;
        }
        boolean activeInstance = widgetService.hasAnyWidgetInstance();
        getViewModel2();
        // 600000 ms is 10 minutes of uptime. Before that no alert is possible, because
        // updateNotWorking requires this flag.
        boolean isNotAfterSystemBoot = SystemClock.elapsedRealtime() > 600000;
        // 180000 ms is 3 minutes. For example, uptime 700000 with a last update at 500000 gives
        // 200000, so the widget counts as not refreshing.
        boolean widgetIsNotRefreshing = SystemClock.elapsedRealtime() - RangeConstants.cachedValue > 180000;
        logger = AppLogHolder.logger;
        logger.setTag("BaseConfigFragmentViewModel:");
        logger.debug("lastWidgetUpdateTime=" + RangeConstants.cachedValue
                + ", widgetIsNotRefreshing=" + widgetIsNotRefreshing
                + ", isNotAfterSystemBoot=" + isNotAfterSystemBoot);
        // A cachedValue of 0, meaning no update was recorded, counts as not working once the
        // 10-minute boot window has passed.
        boolean updateNotWorking = isNotAfterSystemBoot
                && (RangeConstants.cachedValue == 0 || widgetIsNotRefreshing);
        boolean canShowReliabilityAlert = getViewModel().canShowReliabilityAlert();
        logger.setTag("BaseConfigFragment:");
        logger.debug("activeInstance=" + activeInstance
                + ", updateNotWorking=" + updateNotWorking
                + ", canShowReliabilityAlert=" + canShowReliabilityAlert);
        // The alert is shown only when widgets exist but seem to have stopped updating.
        boolean showAlert = activeInstance && updateNotWorking && canShowReliabilityAlert;
        // The alert card and the spacer are mutually exclusive, so exactly one of them is visible.
        getBinding2().secondCard.setVisibility(showAlert ? View.VISIBLE : View.GONE);
        getBinding2().spacer.setVisibility(showAlert ? View.GONE : View.VISIBLE);
        MainMenuItemView menuItemFourteen = getBinding2().menuItemFourteen;
        requireNavigation2();
        // 0 is View.VISIBLE, so this item is always shown.
        menuItemFourteen.setVisibility(0);
        MainMenuItemView menuItemEleven = getBinding2().menuItemEleven;
        Object createFailure;
        // Any Throwable from the time-zone lookup is caught, so a failure only costs the subtitle
        // and never the rest of this method.
        try { // runCatching
            ZoneRules rules = ZoneId.systemDefault().getRules();
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNull(now);
            ZoneOffset offset = rules.getOffset(now);
            // The daylight flag picks the summer or standard long name, in the default locale.
            String displayName = TimeZone.getDefault().getDisplayName(
                    TimeZone.getDefault().inDaylightTime(new Date()),
                    TimeZone.LONG,
                    Locale.getDefault());
            // A zero ZoneOffset prints as "Z", so it is spelled out as +0:00. Other offsets print
            // like +01:00, giving for example "GMT+01:00" followed by the display name.
            if (offset.getTotalSeconds() == 0) {
                createFailure = "GMT+0:00 " + displayName;
            } else {
                createFailure = "GMT" + offset + " " + displayName;
            }
        } catch (Throwable throwable) {
            createFailure = AppUtils.toFailure(throwable);
        }
        Throwable throwable2 = Result.a(createFailure);
        if (throwable2 != null) {
            logger = AppLogHolder.logger;
            logger.setTag("DeviceHelper:");
            logger.error(throwable2, "Cannot read current timezone");
        }
        Object result = createFailure;
        // Only a String reaches setSubtitle. An l_2 value is replaced by null so the cast below
        // cannot fail.
        if (createFailure instanceof l_2) {
            result = null;
        }
        menuItemEleven.setSubtitle((String) result);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    /**
     * viewStateFlow is handled by SelectDirectoryCoroutine index 0, and onRestoreState uses index
     * 1 of the same class.
     */
    @Override
    public void onViewReady() {
        n0_2 viewStateFlow = getViewModel2().viewStateFlow;
        collectFlow(new SelectDirectoryCoroutine(this, null, 0), viewStateFlow);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        collectViewModel(getViewModel2(), new SelectDirectoryCoroutine(this, null, 1));
    }

    /**
     * This is a guard that returns nothing. When the field is unset, throw null ends in a
     * NullPointerException.
     */
    public final void requireNavigation() {
        BaseConfigFragmentNavigation navigation = this.baseConfigFragmentNavigation;
        if (navigation != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseConfigFragmentNavigation");
        throw null;
    }

    /**
     * Each item's click flow gets the same 250L argument and a MainMenuItemContinuation whose
     * index selects the action. The index order does not follow the item names: for example,
     * menuItemFour uses 0 and menuItemTen uses 13.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        r1_2 owner;
        ReliabilityAlertView reliabilityAlert = getBinding2().reliabilityAlert;
        owner = p();
        // The reliability alert uses UiCoroutineLambda index 5, not a menu item continuation.
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(reliabilityAlert), 250L), new UiCoroutineLambda(reliabilityAlert, null, this, 5), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemThirteen = getBinding2().menuItemThirteen;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemThirteen), 250L), new MainMenuItemContinuation(menuItemThirteen, null, this, 6), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemTwelve = getBinding2().menuItemTwelve;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemTwelve), 250L), new MainMenuItemContinuation(menuItemTwelve, null, this, 7), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemSix = getBinding2().menuItemSix;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemSix), 250L), new MainMenuItemContinuation(menuItemSix, null, this, 8), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemFive = getBinding2().menuItemFive;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemFive), 250L), new MainMenuItemContinuation(menuItemFive, null, this, 9), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemEight = getBinding2().menuItemEight;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemEight), 250L), new MainMenuItemContinuation(menuItemEight, null, this, 10), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemOne = getBinding2().menuItemOne;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemOne), 250L), new MainMenuItemContinuation(menuItemOne, null, this, 11), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemTwo = getBinding2().menuItemTwo;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemTwo), 250L), new MainMenuItemContinuation(menuItemTwo, null, this, 12), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemTen = getBinding2().menuItemTen;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemTen), 250L), new MainMenuItemContinuation(menuItemTen, null, this, 13), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemFour = getBinding2().menuItemFour;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemFour), 250L), new MainMenuItemContinuation(menuItemFour, null, this, 0), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemThree = getBinding2().menuItemThree;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemThree), 250L), new MainMenuItemContinuation(menuItemThree, null, this, 1), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemEleven = getBinding2().menuItemEleven;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemEleven), 250L), new MainMenuItemContinuation(menuItemEleven, null, this, 2), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemFourteen = getBinding2().menuItemFourteen;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemFourteen), 250L), new MainMenuItemContinuation(menuItemFourteen, null, this, 3), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemSeven = getBinding2().menuItemSeven;
        owner = p();
        s0_2.p(w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemSeven), 250L), new MainMenuItemContinuation(menuItemSeven, null, this, 4), 3),
                owner.g()), w0_2.f(owner.g()));
        MainMenuItemView menuItemNine = getBinding2().menuItemNine;
        owner = p();
        // Unlike the other items, menuItemNine is launched through HashUtils.launchIn with the
        // owner itself.
        HashUtils.launchIn(owner, w0_2.d(
                new r_2(s0_2.i(CommonUtils.asFlow(menuItemNine), 250L), new MainMenuItemContinuation(menuItemNine, null, this, 5), 3),
                owner.g()));
    }

    public final MainMenuBinding getBinding2() {
        // bindingProperty needs delegatedProperties2[0] to resolve the binding.
        return (MainMenuBinding) this.bindingProperty.getValue(this, delegatedProperties2[0]);
    }

    public final BaseConfigViewModel getViewModel2() {
        return (BaseConfigViewModel) this.viewModelDelegate.getValue();
    }
}
