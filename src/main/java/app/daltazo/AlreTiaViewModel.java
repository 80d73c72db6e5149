/*
 * Keeps a ReliabilityTipsService for screens to reach through a lifecycle-scoped ViewModel; a null
 * service is rejected as soon as the model is built.
 */
package app.daltazo;

import androidx.lifecycle.ViewModel;

import reliability.ReliabilityTipsService;

import kotlin.jvm.internal.Intrinsics;

public final class AlreTiaViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public AlreTiaViewModel(ReliabilityTipsService alreTiaService2) {
        Intrinsics.checkNotNullParameter(alreTiaService2, "alreTiaService");
        this.alreTiaService = alreTiaService2;
    }
}
