/*
 * Runs one of two non-suspending coroutine bodies for BaseConfigActivity, picked by kind. invoke
 * builds a fresh instance through create and runs it at once. Only the activity and kind are
 * carried over, so the value passed in is never read. Kind 0, fed an AppUpdateInfo, invalidates
 * the options menu so it is rebuilt. Kind 1, fed Unit, asks the review view model for a review
 * with the source backup_applied.
 */
package app.config.menu;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.review.ReviewViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

public final class ActivityStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseConfigActivity activity;
    public final int kind;

    public ActivityStateCoroutine(BaseConfigActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                // Each call gets its own instance, so concurrent invocations share no coroutine
                // state.
                return ((ActivityStateCoroutine) create((AppUpdateInfo) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityStateCoroutine) create((Unit) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        switch (kind) {
            case 0:
                return new ActivityStateCoroutine(activity, completion, 0);
            default:
                return new ActivityStateCoroutine(activity, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        BaseConfigActivity baseConfigActivity = activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception when the coroutine is resumed with a
                // failed result, before any side effect runs.
                ResultKt.throwOnFailure(obj);
                baseConfigActivity.invalidateOptionsMenu();
                return unit;
            default:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // colorViewModel must hold a ReviewViewModel, or the cast below fails.
                int i = BaseConfigActivity.DEFAULT_VALUE;
                ((ReviewViewModel) baseConfigActivity.colorViewModel.getValue()).onReviewRequested("backup_applied");
                return unit;
        }
    }
}
