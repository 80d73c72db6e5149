/*
 * A holder ViewModel: the constructor throws on a null ReliabilityTipsService, otherwise stores it
 * unchanged in the public final field for readers.
 */
package sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class GenericBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public GenericBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
