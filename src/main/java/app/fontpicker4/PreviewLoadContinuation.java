/*
 * Holds suspended state for FontPickerPreviewDialogViewModel.loadFont: the last resume value, a
 * label and a LiveData slot. On resume it stores the result and calls loadFont again with this
 * object as the continuation.
 */
package app.fontpicker4;

import androidx.lifecycle.g0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel;

public final class PreviewLoadContinuation extends ContinuationImpl {
    public g0_2 liveData;
    public Object result;
    public int label;
    public final FontPickerPreviewDialogViewModel model;

    public PreviewLoadContinuation(FontPickerPreviewDialogViewModel previewDialogViewModel, ContinuationImpl superCoroutine) {
        super(superCoroutine);
        this.model = previewDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, as opposed to a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return FontPickerPreviewDialogViewModel.loadFont(this.model, null, null, null, this);
    }
}
