package sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.c_2;

import reliability.ReliabilityTipsService;

/**
 * Keeps only the reliability tips service and adds no behavior of its own.
 */
public final class XiaomiBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public XiaomiBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        c_2.f("alreTiaService", alreTiaService);
        this.alreTiaService = alreTiaService;
    }
}
