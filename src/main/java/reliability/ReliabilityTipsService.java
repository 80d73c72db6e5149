package reliability;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import remoteconfig.RemoteConfigRepository;

/**
 * Settings screens a reliability tip can open: maker-specific autostart and power-manager screens
 * (the first one that resolves on this device is used), the system battery optimisation list and
 * this app's details page.
 */
public final class ReliabilityTipsService {
    /** Autostart managers of several makers, tried in order. */
    public static final Intent[] autoStartIntents = {
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
    };

    /** Power managers of several makers, tried in order. */
    public static final Intent[] powerManagerIntents = {
            component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity"),
            component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            component("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings"),
    };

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

    /** True when some activity on this device can handle the intent. */
    public final boolean isResolvable(Intent intent) {
        return intent.resolveActivity(packageManager) != null;
    }

    /** The first autostart screen that resolves, or null. */
    public final Intent findAutoStartTip() {
        for (Intent intent : autoStartIntents) {
            if (isResolvable(intent)) return intent;
        }
        return null;
    }

    /** The first power-manager screen that resolves, or null. */
    public final Intent findBatteryTip() {
        for (Intent intent : powerManagerIntents) {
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
