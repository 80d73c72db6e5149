/*
 * Zero-argument dialog callbacks that act on BaseConfigActivity, chosen by kind. Kind 0 opens this
 * app's page in the system notification settings. Kinds 1 to 4 each close the activity with result
 * 0. Any other value opens the system screen saver settings.
 */
package app.config.menu;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

public final class ConfigActivityAction implements Function0 {
    public final BaseConfigActivity activity;public final int kind;

    public ConfigActivityAction(BaseConfigActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseConfigActivity baseConfigActivity = activity;
        switch (kind) {
            case 0:
                int i = BaseConfigActivity.DEFAULT_VALUE;
                String packageName = baseConfigActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the notification settings screen which app's page to
                // show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                baseConfigActivity.startActivity(intent);
                return unit;
            case 1:
                // Kinds 1 to 4 behave the same. ConfigSyncCoroutine passes them as separate
                // callbacks to the backup dialogs, and result 0 is Activity.RESULT_CANCELED.
                baseConfigActivity.setResult(0);
                baseConfigActivity.finish();
                return unit;
            case 2:
                baseConfigActivity.setResult(0);
                baseConfigActivity.finish();
                return unit;
            case 3:
                baseConfigActivity.setResult(0);
                baseConfigActivity.finish();
                return unit;
            case 4:
                baseConfigActivity.setResult(0);
                baseConfigActivity.finish();
                return unit;
            default:
                baseConfigActivity.startActivity(new Intent("android.settings.DREAM_SETTINGS"));
                return unit;
        }
    }
}
