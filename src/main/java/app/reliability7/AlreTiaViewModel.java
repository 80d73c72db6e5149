/*
 * Android ViewModel holding a single ReliabilityTipsService, which the Kotlin parameter check
 * rejects when null before it is stored.
 */
package app.reliability7;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class AlreTiaViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public AlreTiaViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
