/*
 * A ViewModel holding a ReliabilityTipsService passed in at construction; a null service throws
 * immediately through the Kotlin non-null parameter check.
 */
package app.reliability5;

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
