/*
 * Routes FontsContractCompat font request results to one of three targets, chosen by kind. For
 * kind 0 it sets the preview view model's loadState. For kind 1 it forwards to an optional
 * TypefaceCallback. For any other kind it resumes a suspended coroutine, logging failures first.
 */
package app.fontpicker4;

import kotlin.coroutines.Continuation;
import app.log.AppLogHolder;
import androidx.core.provider.FontsContractCompat;
import android.graphics.Typeface;

import app.log.Logger2;



import kotlin.jvm.internal.Intrinsics;



import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel;

public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    // 0: preview view model, 1: wrapped typeface callback, otherwise: suspended backup preview request.
    public final int kind;
    /**
     * Its expected type depends on kind: FontPickerPreviewDialogViewModel, TypefaceCallback or
     * Continuation. A wrong type causes a ClassCastException inside the callback.
     */
    public Object target;

    /**
     * Kind 1 with no target, so both callbacks do nothing until target is assigned.
     */
    public FontLoadCallback() {
        super();
        this.kind = 1;
    }

    public FontLoadCallback(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTypefaceRequestFailed(int i) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ((FontPickerPreviewDialogViewModel) obj2).loadState.setValue(new LoadFailed(i));
                return;
            case 1:
                TypefaceCallback typefaceCallback = (TypefaceCallback) obj2;
                if (typefaceCallback != null) {
                    typefaceCallback.onFailed(i);
                    return;
                }
                return;
            default:
                Logger2 logger = AppLogHolder.logger;
                logger.setTag("BackupService:");
                logger.error("onTypefaceRequestFailed: Failed to load font for backup preview, reason=" + i);
                ((Continuation) obj2).resumeWith(null);
                return;
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Only this branch rejects a null typeface.
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                ((FontPickerPreviewDialogViewModel) obj).loadState.setValue(new LoadSuccess(typeface));
                return;
            case 1:
                TypefaceCallback typefaceCallback = (TypefaceCallback) obj;
                if (typefaceCallback != null) {
                    typefaceCallback.onLoaded(typeface);
                    return;
                }
                return;
            default:
                ((Continuation) obj).resumeWith(typeface);
                return;
        }
    }
}
