package reliability;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import remoteconfig.RemoteConfigRepository;

/**
 * Settings screens a reliability tip can open: Xiaomi's autostart and battery saver screens (the
 * first one that resolves on this device is used), the system battery optimisation list and this
 * app's details page.
 */
public final class ReliabilityTipsService {
    /** Xiaomi autostart screen. */
    public static final Intent[] xiaomiAutostartIntents = {
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    };

    /** Xiaomi battery saver screens (per-app first). */
    public static final Intent[] xiaomiBatteryOptimizationIntents = {
            component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"),
            component("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"),
    };

    public final Context context;
    public final RemoteConfigRepository config;
    public final PackageManager packageManager;

    public ReliabilityTipsService(Context context, RemoteConfigRepository config, PackageManager packageManager) {
        this.context = context;
        this.config = config;
        this.packageManager = packageManager;
    }

    private static Intent component(String packageName, String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }

    /**
     * True when some activity on this device can handle the intent (asked of the package manager:
     * Intent.resolveActivity answers an explicit component without looking it up).
     */
    public final boolean isResolvable(Intent intent) {
        return packageManager.resolveActivity(intent, 0) != null;
    }

    /** The first Xiaomi autostart screen that resolves, or null. */
    public final Intent findAutoStartTip() {
        for (Intent intent : xiaomiAutostartIntents) {
            if (isResolvable(intent)) return intent;
        }
        return null;
    }

    /** The first Xiaomi battery saver screen that resolves, or null. */
    public final Intent findBatteryTip() {
        for (Intent intent : xiaomiBatteryOptimizationIntents) {
            if (isResolvable(intent)) return intent;
        }
        return null;
    }

    /** The system list of battery optimisations, or null where it does not resolve. */
    public final Intent getBatterySettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        return isResolvable(intent) ? intent : null;
    }

    /** This app's details page in the system settings, or null where it does not resolve. */
    public final Intent getAppInfoIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return isResolvable(intent) ? intent : null;
    }
}
