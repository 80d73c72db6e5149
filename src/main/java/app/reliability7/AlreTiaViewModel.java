package app.reliability7;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import mq.AlreTiaService;

public final class AlreTiaViewModel extends ViewModel {
    public final AlreTiaService alreTiaService;

    /**
     * Requires a non-null service. A null argument throws before the field is assigned.
     */
    public AlreTiaViewModel(AlreTiaService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        super();
        this.alreTiaService = alreTiaService;
    }
}
