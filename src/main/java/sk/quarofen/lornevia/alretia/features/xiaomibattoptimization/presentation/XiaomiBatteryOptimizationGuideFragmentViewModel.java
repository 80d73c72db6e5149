/*
 * The constructor refuses a null ReliabilityTipsService and stores it in a public final field;
 * there is no other state or logic.
 */
package sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class XiaomiBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public XiaomiBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
