/*
 * Only holds a ReliabilityTipsService. A null service makes checkNotNullParameter throw before the
 * field is assigned.
 */
package ui.alretia;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class AlreTiaViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public AlreTiaViewModel(ReliabilityTipsService alreTiaService2) {
        Intrinsics.checkNotNullParameter(alreTiaService2, "alreTiaService");
        this.alreTiaService = alreTiaService2;
    }
}
