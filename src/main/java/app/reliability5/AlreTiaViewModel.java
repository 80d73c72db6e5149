package app.reliability5;

import androidx.lifecycle.c1_2;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class AlreTiaViewModel extends c1_2 {
    public final ReliabilityTipsService alreTiaService;

    /**
     * Keeps the given tips service for the view model's whole lifetime; the field is never
     * reassigned.
     */
    public AlreTiaViewModel(ReliabilityTipsService alreTiaService) {
        super();
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
