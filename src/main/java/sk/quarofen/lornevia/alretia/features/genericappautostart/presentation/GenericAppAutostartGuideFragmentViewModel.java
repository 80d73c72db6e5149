/*
 * Keeps one non-null ReliabilityTipsService in a public final field and adds no behaviour of its
 * own beyond ViewModel.
 */
package sk.quarofen.lornevia.alretia.features.genericappautostart.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class GenericAppAutostartGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public GenericAppAutostartGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
