package sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.c_2;

import reliability.ReliabilityTipsService;

/**
 * Keeps only the reliability tips service and adds no behavior of its own.
 */
public final class GenericBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public GenericBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        c_2.f("alreTiaService", alreTiaService);
        this.alreTiaService = alreTiaService;
    }
}
