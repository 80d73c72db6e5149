/*
 * Runs one of seven reliability-tip actions for the main tips fragment, chosen by switchingField.
 * A caller invokes the lambda with Unit and a continuation. invoke clones the lambda through
 * create, binding the new continuation, and runs invokeSuspend at once. invokeSuspend never
 * suspends and returns Unit. Variants 0 to 5 navigate from the fragment to a battery-optimization
 * or autostart screen, with variants 0 and 1 picking the screen by SDK level. Any other variant
 * logs an analytics event and opens the view model's vendor URL with an ACTION_VIEW intent.
 */
package app.reliability3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.ViewModelLazy;

import app.analytics2.FirebaseEventLogger;

import androidx.navigation.ActionOnlyNavDirections;

import app.log.Logger2;

import sk.quarofen.lornevia.alretia.features.main.presentation.AlreTiaMainFragmentViewModel;

import app.reliability8.ReliabilityTipIds;

import app.util.AppUtils;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.log.AppLogHolder;

import sk.quarofen.lornevia.alretia.features.main.system.AlreTiaMainFragment;
import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;
import app.reliability2.AlreTiaViewModel;


public final class AlreTiaActionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReliabilityTipView tipView;
    /**
     * Selects the action: 0 is app or system battery optimization, 1 Samsung battery optimization,
     * 2 Xiaomi battery optimization, 3 generic battery optimization, 4 Xiaomi autostart, 5 generic
     * autostart, and anything else the vendor web page.
     */
    public final int switchingField;
    public final AlreTiaMainFragment fragment;

    /**
     * Arity 2 is passed to SuspendLambda, matching invoke's two arguments: the Unit value and the
     * continuation.
     */
    public AlreTiaActionsCoroutine(ReliabilityTipView reliabilityTipView, Continuation continuation, AlreTiaMainFragment alreTiaMainFragment, int i) {
        super(2, continuation);
        this.switchingField = i;
        this.tipView = reliabilityTipView;
        this.fragment = alreTiaMainFragment;
    }

    @Override
    public final Object invoke(Object objCoroutineScope, Object obj) {
        // The first argument is cast to Unit, so a non-null value of any other type fails with
        // ClassCastException. Every branch does the same work: it creates a fresh copy bound to
        // the caller's continuation and runs it with Unit.
        int i = this.switchingField;
        Unit unit = (Unit) objCoroutineScope;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AlreTiaActionsCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same tip view and fragment and changes only the continuation, so one
        // instance can be started any number of times.
        switch (this.switchingField) {
            case 0:
                AlreTiaMainFragment alreTiaMainFragment = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment, 0);
            case 1:
                AlreTiaMainFragment alreTiaMainFragment2 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment2, 1);
            case 2:
                AlreTiaMainFragment alreTiaMainFragment3 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment3, 2);
            case 3:
                AlreTiaMainFragment alreTiaMainFragment4 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment4, 3);
            case 4:
                AlreTiaMainFragment alreTiaMainFragment5 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment5, 4);
            case 5:
                AlreTiaMainFragment alreTiaMainFragment6 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment6, 5);
            // Any variant above 5 is copied as 6, which still lands in the default branch of
            // invokeSuspend. For example, a lambda built with 9 runs the vendor-page action.
            default:
                AlreTiaMainFragment alreTiaMainFragment7 = this.fragment;
                return new AlreTiaActionsCoroutine(this.tipView, continuation, alreTiaMainFragment7, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        AlreTiaMainFragment alreTiaMainFragment = this.fragment;
        // No branch suspends; each finishes its work and falls through to return Unit.
        switch (this.switchingField) {
            case 0:
                // The resume value, which is Unit when started from invoke, goes to
                // AppUtils.throwIfError before any navigation.
                AppUtils.throwIfError(obj);
                // SDK 31 and above opens the app-settings optimization destination; SDK 30 and
                // below opens the system battery optimization destination.
                if (Build.VERSION.SDK_INT >= 31) {
                    AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToAppSettingsOptimization), null);
                    break;
                } else {
                    AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToSystemBattOptimization), null);
                    break;
                }
            case 1:
                AppUtils.throwIfError(obj);
                // The boundary is inclusive: SDK 27 uses the 24-to-27 Samsung destination, and SDK
                // 28 switches to the 28-and-up one.
                if (Build.VERSION.SDK_INT <= 27) {
                    AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToSamsungBattOptimizationFrom24To27), null);
                    break;
                } else {
                    AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToSamsungBattOptimizationFrom28AndUp), null);
                    break;
                }
            case 2:
                AppUtils.throwIfError(obj);
                // Variants 2 to 5 each have a single destination, whatever the SDK level.
                AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToXiaomiBattOptimization), null);
                break;
            case 3:
                AppUtils.throwIfError(obj);
                AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToGenericBattOptimization), null);
                break;
            case 4:
                AppUtils.throwIfError(obj);
                AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToXiaomiAppAutostart), null);
                break;
            case 5:
                AppUtils.throwIfError(obj);
                AppUtils.navigateToFragment(alreTiaMainFragment, new ActionOnlyNavDirections(ReliabilityTipIds.actionFromMainToGenericAppAutostart), null);
                break;
            default:
                AppUtils.throwIfError(obj);
                // The view model comes lazily through the fragment's delegate; getValue is called
                // once to build the intent and again for the error message.
                ViewModelLazy viewModelLazy = alreTiaMainFragment.viewModel$delegate;
                // The event is logged before the intent is launched, so it is recorded even when
                // no activity can handle the URL.
                FirebaseEventLogger.logEventWithoutParams(alreTiaMainFragment.getAnalytics(), "reliability_tips_dont_kill_my_app_web");
                // Only ActivityNotFoundException, raised when nothing installed handles the VIEW
                // intent, is caught here. requireActivity throws IllegalStateException if the
                // fragment is detached.
                try {
                    alreTiaMainFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((AlreTiaMainFragmentViewModel) viewModelLazy.getValue()).getVendorUrl())));
                } catch (ActivityNotFoundException e) {
                    // The failure is logged with the URL under the fragment's tag instead of being
                    // rethrown, and the action still returns Unit.
                    Logger2 logger = AppLogHolder.logger;
                    logger.tag("AlreTiaMainFragment:");
                    logger.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=" + ((AlreTiaMainFragmentViewModel) viewModelLazy.getValue()).getVendorUrl() + ")");
                }
                break;
        }
        return unit;
    }
}
