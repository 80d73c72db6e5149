/*
 * Keeps the reliability tips service as a ViewModel field; the constructor rejects a null service
 * and stores the given instance.
 */
package reliability.tips;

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
