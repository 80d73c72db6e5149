/*
 * Runs the click actions of the main config menu. BaseConfigFragment builds one instance per menu
 * item, with an index from 0 to 13. On each click, invoke makes a fresh copy through create and
 * runs its invokeSuspend. That method switches on the index to navigate to a destination, start a
 * system or purchase screen, open a link, or launch backup loading in the view model's scope. No
 * branch suspends, so each click's work finishes inside the invoke call.
 */
package app.backup;

import app.task.SessionHolder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.review.BackgroundTaskContinuationKt;

import app.baseconfig.BaseConfigViewModel;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.ResultKt;

import app.util.AppUtils;

import app.di.NavigationIds;

import app.ui.locale.LocaleSettingsFragment;


import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import helpers2.ContextUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import sk.quarofen.lornevia.config.view.MainMenuItemView;

// Click handler of the main menu items; the index selects which item's action runs.
public final class MainMenuItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner fragment used by every branch for navigation, activity access or the view model.
     */
    public final BaseConfigFragment fragment;
    /**
     * The clicked view. It is copied into each new instance, but invokeSuspend does not read it.
     */
    public final MainMenuItemView view;
    /**
     * Selects the action. Any value not in 0 to 12 runs the scale-and-rotate branch, and create
     * copies such a value as 13.
     */
    public final int stateIndex;

    public MainMenuItemContinuation(MainMenuItemView view, Continuation completion, BaseConfigFragment fragment, int index) {
        // Arity 2 matches the (value, continuation) pair that invoke receives from the click flow.
        super(2, completion);
        this.stateIndex = index;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every branch does the same work: make a fresh instance for this click, then run its body
        // with Unit. The index only matters later, through create and invokeSuspend.
        int index = this.stateIndex;
        Unit unit = (Unit) value;
        Continuation completion1 = (Continuation) completion;
        switch (index) {
            case 0: {
                // A new instance per call keeps each click's continuation apart from the template
                // instance held by the click flow.
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                // The return value of invokeSuspend is dropped and Unit is returned. This holds
                // because no branch returns COROUTINE_SUSPENDED, and an exception thrown by the
                // action propagates out of invoke to the collector.
                created.invokeSuspend(result);
                return result;
            }
            case 1: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 2: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 3: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 4: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 5: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 6: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 7: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 8: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 9: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 10: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 11: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            case 12: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
            // Covers index 13 and any value not listed above.
            default: {
                MainMenuItemContinuation created = (MainMenuItemContinuation) this.create(unit, completion1);
                Unit result = Unit.INSTANCE;
                created.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies fragment and view with the new completion. Each case passes its own index
        // literal, so the copy runs the same action.
        switch (this.stateIndex) {
            case 0: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 0);
            }
            case 1: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 1);
            }
            case 2: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 2);
            }
            case 3: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 3);
            }
            case 4: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 4);
            }
            case 5: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 5);
            }
            case 6: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 6);
            }
            case 7: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 7);
            }
            case 8: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 8);
            }
            case 9: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 9);
            }
            case 10: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 10);
            }
            case 11: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 11);
            }
            case 12: {
                BaseConfigFragment fragment = this.fragment;
                return new MainMenuItemContinuation(this.view, completion, fragment, 12);
            }
            default: {
                BaseConfigFragment fragment = this.fragment;
                // Any unmatched index becomes 13. invokeSuspend also sends 13 to its default
                // branch, so both paths end in scale and rotate.
                return new MainMenuItemContinuation(this.view, completion, fragment, 13);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Each branch first rethrows through throwOnFailure if value is a failed Result, then runs
        // its action and returns Unit.
        int index = this.stateIndex;
        Unit result = Unit.INSTANCE;
        BaseConfigFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke passes Unit here, so this throws only if a failed result is resumed into
                // the lambda.
                AppUtils.throwOnFailure(value);
                // Throws before any navigation if the navigation object was never injected.
                fragment.requireNavigation();
                // ActionOnlyNavDirections carries only the action id, so the click-action screen
                // receives no arguments.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToClickAction), null);
                return result;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                KProperty[] configItems = BaseConfigFragment.delegatedProperties2;
                BaseConfigViewModel viewModel = fragment.getViewModel2();
                // Launched in viewModelScope, not the click flow's scope, so loading continues if
                // the view stops or is destroyed. It ends only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackgroundTaskContinuationKt.loadBackupDirectory(viewModel, continuation));
                return result;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                FragmentActivity activity = fragment.requireActivity();
                fragment.getViewModel2().navigationService.getClass();
                // The action string names the system date and time settings screen, and the intent
                // carries no extras.
                activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                return result;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                // Purchases need an Activity; requireActivity throws if the fragment is not
                // attached.
                fragment.getProductSetupConfigRepository().openInAppPurchases(fragment.requireActivity());
                return result;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Same guard-then-navigate steps as the other destinations, here to help and
                // about.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToHelpAndAbout), null);
                return result;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                KProperty[] configItems = BaseConfigFragment.delegatedProperties2;
                // The URL is read from the remote config key support_developerHomepage and opened
                // through openStoreLink from the fragment.
                ContextUtilsKt.openStoreLink(fragment, fragment.getViewModel2().navigationService.appRemoteConfig.remoteConfig.getString("support_developerHomepage"));
                return result;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Opens the time parameters destination after the navigation guard.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToTimeParameters), null);
                return result;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Opens the time color and font destination.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToTimeColorFont), null);
                return result;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Opens the date parameters destination.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToDateParameters), null);
                return result;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Opens the destination named by actionFromConfigToMibeDex.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToMibeDex), null);
                return result;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                FragmentActivity activity = fragment.requireActivity();
                // The builder is held by the view model's navigation service, so it is shared.
                // secondary and flag are set just before createIntent so the intent reflects them,
                // and they stay set on that object afterwards.
                SessionHolder builder = fragment.getViewModel2().navigationService.backupSettings;
                builder.secondary = LocaleSettingsFragment.class;
                builder.flag = true;
                activity.startActivity(builder.createIntent());
                return result;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // AM/PM settings destination, behind the same navigation guard.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToAmPmSettings), null);
                return result;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Background settings destination.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToBackgroundSettings), null);
                return result;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(value);
                fragment.requireNavigation();
                // Reached for index 13 and for every index not listed above.
                AppUtils.navigateToFragment(fragment, new ActionOnlyNavDirections(NavigationIds.actionFromConfigToScaleAndRotate), null);
                return result;
            }
        }
    }
}
