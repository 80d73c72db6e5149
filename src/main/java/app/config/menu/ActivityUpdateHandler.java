package app.config.menu;

import app.util.AppUpdateInfo;
import app.util.AppUpdateManager;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import android.app.PendingIntent;
import android.content.IntentSender;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.internal.Intrinsics;

import f.ActivityResultLauncher;
import f.IntentSenderRequest;

import lf.Failure;
import lf.Result;
import kotlin.Unit;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

/**
 * Three-argument callback with four bodies selected by kind. Kind 0 starts the in-app update flow
 * for the owner activity and returns a Boolean. Kinds 1 to 3 call into the owner and return Unit.
 */
public final class ActivityUpdateHandler implements Function3 {
    public final Object owner;
    public final int kind;

    public ActivityUpdateHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                BaseConfigActivity activity = (BaseConfigActivity) owner;
                AppUpdateManager updateManager = (AppUpdateManager) o;
                AppUpdateInfo info = (AppUpdateInfo) o1;
                Intrinsics.checkNotNullParameter(updateManager, "updateManager");
                Intrinsics.checkNotNullParameter(info, "info");
                Object result;
                try {
                    ActivityResultLauncher launcher = activity.appUpdateLauncher;
                    boolean started = true;
                    // required-property check of the update options builder
                    byte setProperties = (byte) ((byte) (0 | 1) | 2);
                    if (setProperties != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((setProperties & 1) == 0) sb.append(" appUpdateType");
                        if ((setProperties & 2) == 0) sb.append(" allowAssetPackDeletion");
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }

                    if (launcher != null) {
                        PendingIntent pendingIntent = info.b;
                        // info.c marks the PendingIntent as used. It is set before the launch, so
                        // a second call with the same info returns false instead of launching
                        // twice.
                        if (pendingIntent != null && !info.c) {
                            info.c = true;
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                            // No fill-in intent and no flag values are passed.
                            launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        }
                        else {
                            started = false;
                        }
                    } else {
                        started = false;
                    }

                    // The result is true only when the flow was launched. It is false when there
                    // is no launcher, no PendingIntent, or the intent was already used.
                    result = started;
                }
                catch (Throwable throwable) {
                    // Any throwable, including one from launch, becomes a failure. The failure is
                    // logged as app_update_failed and returned as false rather than propagated.
                    result = ResultKt.createFailure(throwable);
                }
                if (Result.exceptionOrNull(result) != null) {
                    FirebaseEventLogger.logEventWithoutParams(activity.getAnalytics(), "app_update_failed");
                }
                Boolean fallback = Boolean.FALSE;
                return (Boolean) (result instanceof Failure ? fallback : result);
            case 1:
                ah.h_2 handler = (ah.h_2) owner;
                handler.h((Throwable) o);
                break;
            case 2:
                wg.c_2 mutex = (wg.c_2) owner;
                // The J field is reset to null before f(null) is called on the mutex.
                wg.c_2.J.set(mutex, null);
                mutex.f(null);
                break;
            default:
                wg.h_2 semaphore = (wg.h_2) owner;
                semaphore.d();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds kind 0, with the activity as the owner.
     */
    public ActivityUpdateHandler(AppUpdateFlow updateFlow, BaseConfigActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    /**
     * Always builds kind 2, with the mutex as the owner.
     */
    public ActivityUpdateHandler(wg.c_2 mutex, wg.b_2 waiter) {
        this.kind = 2;
        this.owner = mutex;
    }
}
