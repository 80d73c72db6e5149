/*
 * Stores a non-null ReliabilityTipsService in a public final field; the class otherwise adds
 * nothing to ViewModel.
 */
package sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class SystemBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public SystemBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
