/*
 * Starts the Play in-app update flow for BaseConfigActivity as a three-argument function. Kind 0
 * takes the update manager, the update info and an Integer update type, and launches the flow
 * through the activity's appUpdateLauncher. It returns the flow's Boolean result, or false after
 * logging app_update_failed if anything throws. Other kinds do nothing and return Unit.
 * startUpdate only forwards to invoke.
 */
package app.config.menu;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.jvm.functions.Function3;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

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
                // Every exception is caught and wrapped as a Result failure instead of
                // propagating, including a bad cast or a null unboxing of the update type.
                try {
                    ActivityResultLauncher launcher = activity.appUpdateLauncher;
                    // The options built below disallow asset pack deletion, so the update cannot
                    // free space by removing asset packs.
                    boolean started = true;
                    // The update flow is started for the update type given as the third argument.
                    started = updateManager.startUpdateFlowForResult(info, launcher,
                            AppUpdateOptions.newBuilder((Integer) o2).setAllowAssetPackDeletion(false).build());
                    result = started;
                }
                catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                if (result instanceof Failure) {
                    FirebaseEventLogger.logScreenFromFontPicker(activity.getAnalytics(), "app_update_failed");
                }
                Boolean fallback = Boolean.FALSE;
                // For example, a call that throws returns false, while a successful call returns
                // whatever startUpdateFlowForResult reported.
                return (Boolean) (result instanceof Failure ? fallback : result);
        }
        return Unit.INSTANCE;
    }

    /**
     * The update-flow argument is not stored: this instance always runs kind 0 against the given
     * activity.
     */
    public ActivityUpdateHandler(ConfigMenuProvider updateFlow, BaseConfigActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    // The name the update menu item calls: runs kind 0 (manager, info, update type).
    public final Object startUpdate(Object o, Object o1, Object o2) {
        return invoke(o, o1, o2);
    }
}
