/*
 * Holds the suspended state of FontViewModel.loadFonts. The families and fonts lists, the resume
 * value and the label are kept here, and each resume passes this object back into loadFonts so it
 * can continue.
 */
package app.fontpicker;

import java.util.ArrayList;

import continuation.SuspendContinuation;

public final class SuspendCall extends SuspendContinuation {
    public ArrayList families;
    public ArrayList fonts;
    public Object result;
    public final FontViewModel owner;
    public int label;

    public SuspendCall(FontViewModel owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FontViewModel.loadFonts(this.owner, null, this);
    }
}
