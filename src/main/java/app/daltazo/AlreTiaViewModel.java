package app.daltazo;

import androidx.lifecycle.ViewModel;

import app.reliability.AlreTiaService;

import kotlin.jvm.internal.Intrinsics;

public final class AlreTiaViewModel extends ViewModel {
    public final AlreTiaService alreTiaService;

    public AlreTiaViewModel(AlreTiaService alreTiaService2) {
        // The service is checked for null here, so a missing service fails when the view model is
        // built rather than on first use.
        Intrinsics.checkNotNullParameter(alreTiaService2, "alreTiaService");
        this.alreTiaService = alreTiaService2;
    }
}
