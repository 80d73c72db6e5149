/*
 * A ViewModel that only carries a ReliabilityTipsService, checked for null in the constructor
 * before it is kept in a public field.
 */
package sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import reliability.ReliabilityTipsService;

public final class XiaomiAppAutostartGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService alreTiaService;

    public XiaomiAppAutostartGuideFragmentViewModel(ReliabilityTipsService alreTiaService) {
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        this.alreTiaService = alreTiaService;
    }
}
