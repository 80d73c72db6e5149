/*
 * A ViewModel whose only state is a ReliabilityTipsService; the constructor rejects null and
 * stores it in a public final field that other code reads directly.
 */
package sk.quarofen.lornevia.alretia.features.appbatteryoptimization.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class AppBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public AppBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
