package app.config.menu;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.jvm.functions.Function3;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

/**
 * Three-argument callback. Kind 0 starts the in-app update flow for the owner activity and
 * returns a Boolean.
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
        BaseConfigActivity activity = (BaseConfigActivity) owner;
        AppUpdateManager updateManager = (AppUpdateManager) o;
        AppUpdateInfo info = (AppUpdateInfo) o1;
        Intrinsics.checkNotNullParameter(updateManager, "updateManager");
        Intrinsics.checkNotNullParameter(info, "info");
        boolean started;
        try {
            // The result is true only when the flow was launched. It is false when there is no
            // launcher, no PendingIntent for this update type, or the intent was already used.
            started = updateManager.startUpdateFlowForResult(info, activity.appUpdateLauncher,
                    AppUpdateOptions.newBuilder((Integer) o2).setAllowAssetPackDeletion(false).build());
        } catch (Throwable throwable) {
            // Any throwable, including one from launch, becomes a failure. The failure is logged
            // as app_update_failed and returned as false rather than propagated.
            FirebaseEventLogger.logEventWithoutParams(activity.getAnalytics(), "app_update_failed");
            started = false;
        }
        return started;
    }
}
