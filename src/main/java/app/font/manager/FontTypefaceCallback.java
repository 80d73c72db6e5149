/*
 * Receives the outcome of a downloadable-font request made by FontLoadSuspendLambda. Mode 0 serves
 * the date font and writes dateTypefaceState, while any other mode serves the time font and writes
 * timeTypefaceState. A failure is only logged as a warning, so the state flow keeps whatever
 * typeface it held.
 */
package app.font.manager;

import android.graphics.Typeface;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.provider.FontsContractCompat;
import app.log.AppLogHolder;

public final class FontTypefaceCallback extends FontsContractCompat.FontRequestCallback {

    public final int mode;
    public final FontManagerRepository repository;

    public FontTypefaceCallback(
            final FontManagerRepository fontManagerRepository,
            final int i) {
        super();
        this.mode = i;
        this.repository = fontManagerRepository;
    }

    /**
     * reason is the failure code from the font request, and it is logged as is.
     */
    @Override
    public final void onTypefaceRequestFailed(final int reason) {
        switch (this.mode) {
            case 0:
                Logger2 logger2 = AppLogHolder.logger;
                logger2.setTag("FontManagerRepository:");
                logger2.warn("onTypefaceRequestFailed: date font loading failed, reason=" + reason);
                return;
            default:
                Logger2 logger22 = AppLogHolder.logger;
                logger22.setTag("FontManagerRepository:");
                logger22.warn("onTypefaceRequestFailed: time font loading failed, reason=" + reason);
                return;
        }
    }

    @Override
    public final void onTypefaceRetrieved(final Typeface typeface) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if a null typeface arrives, so this method never
                // sets either state to null.
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                MutableStateFlow dateState = this.repository.dateTypefaceState;
                dateState.getClass();
                dateState.setValue(typeface);
                return;
            default:
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                MutableStateFlow timeState = this.repository.timeTypefaceState;
                timeState.getClass();
                timeState.setValue(typeface);
                return;
        }
    }
}
