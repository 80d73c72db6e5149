/*
 * Keeps a ReliabilityTipsService for the lifetime of an AndroidX ViewModel, and a Kotlin
 * null-parameter check rejects a null service at construction.
 */
package app.alretia;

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
