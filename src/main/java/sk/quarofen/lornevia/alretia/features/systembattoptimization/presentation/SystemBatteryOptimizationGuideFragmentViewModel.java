package sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.c_2;

import reliability.ReliabilityTipsService;

/**
 * Keeps only the reliability tips service and adds no state of its own.
 */
public final class SystemBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public SystemBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        c_2.f("alreTiaService", alreTiaService);
        this.alreTiaService = alreTiaService;
    }
}
