/*
 * Builds an explicit intent naming a Samsung battery settings activity whose package and class are
 * chosen by the Android API level. The stored service is only dereferenced here.
 */
package sk.quarofen.lornevia.alretia.features.samsungbattoptimization.presentation;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class BaseSamsungBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public BaseSamsungBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }

    public final Intent createSamsungBatteryIntent() {
        this.alreTiaService.getClass();
        Intent intent = new Intent();
        // API 23 and below, for example SDK_INT 23, target the older package name.
        if (Build.VERSION.SDK_INT <= 23) {
            intent.setComponent(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"));
        } else if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT <= 27) {
            intent.setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"));
        } else {
            // API 28 and above use the newer package and the newer class path; nothing here checks
            // that the component exists on the device.
            intent.setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"));
        }
        return intent;
    }
}
