/*
 * Holds a ReliabilityTipsService and a SessionHolder that are passed in together.
 */
package app.reliability4;

import reliability.ReliabilityTipsService;
import app.task.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AlreTiaConfig {

    public final ReliabilityTipsService alreTiaService;

    public final SessionHolder tipsDialogBuilder;

    public AlreTiaConfig(final ReliabilityTipsService alreTiaService,

            final SessionHolder tipsDialogBuilder) {

        // Only the service is null-checked; tipsDialogBuilder is stored even when null.
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");

        this.alreTiaService = alreTiaService;

        this.tipsDialogBuilder = tipsDialogBuilder;
    }
}
