/*
 * Bridges activity-result and splash-screen callbacks to BaseConfigActivity, with kind choosing
 * the behaviour. Kind 0 handles the Boolean outcome of a notification permission request. Every
 * other kind handles the ActivityResult of the in-app update flow: it logs an analytics event and
 * tells the update view model when the flow did not complete. The splash condition reads the app
 * config view model each time it is asked.
 */
package app.config.menu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.splashscreen.SplashScreen;

import app.analytics2.FirebaseEventLogger;
import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;


import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

public final class ActivityResultHandler implements ActivityResultCallback, SplashScreen.KeepOnScreenCondition {
    public final BaseConfigActivity activity;
    public final int kind;

    public ActivityResultHandler(BaseConfigActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast in each branch must match the launcher this handler was registered with, or it
        // throws ClassCastException.
        switch (kind) {
            case 0:
                boolean z = (Boolean) o;
                int i = BaseConfigActivity.DEFAULT_VALUE;
                if (!z) {
                    BaseConfigActivity baseConfigActivity = activity;
                    // A denial with no rationale to show leaves nothing to do. Otherwise the
                    // dialog's action, ConfigActivityAction kind 0, opens this app's notification
                    // settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(baseConfigActivity, "android.permission.POST_NOTIFICATIONS")) {
                        ContextUtilsKt.showConfirmDialog(baseConfigActivity, StringResources.notification_permission_permissions_rationale_title, StringResources.notification_permission_permissions_rationale_message, StringResources.notification_update_service_action_notification_settings, android.R.string.cancel, new ConfigActivityAction(baseConfigActivity, 0), null, null, 96);
                    }
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) o;
                int i2 = BaseConfigActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                int resultCode = activityResult.getResultCode();
                BaseConfigActivity baseConfigActivity = activity;
                // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Only a completed update
                // skips onUpdateFlowAborted, and codes other than -1, 0 and 1 are ignored without
                // logging.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        // 1 is the in-app update failure result code
                        if (resultCode == 1) {
                            FirebaseEventLogger.logScreenFromFontPicker(baseConfigActivity.getAnalytics(), "app_update_failed");
                            baseConfigActivity.getAppUpdateViewModel().onUpdateFlowAborted();
                        }
                    } else {
                        FirebaseEventLogger.logScreenFromFontPicker(baseConfigActivity.getAnalytics(), "app_update_cancelled");
                        baseConfigActivity.getAppUpdateViewModel().onUpdateFlowAborted();
                    }
                } else {
                    FirebaseEventLogger.logScreenFromFontPicker(baseConfigActivity.getAnalytics(), "app_update_installed");
                }
                return;
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        int i = BaseConfigActivity.DEFAULT_VALUE;
        // The splash screen stays up for as long as firstLaunch reads true.
        return activity.getAppConfigViewModel().firstLaunch;
    }

}
