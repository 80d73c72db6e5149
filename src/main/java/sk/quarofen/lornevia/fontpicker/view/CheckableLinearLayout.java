/*
 * A LinearLayout that keeps a checked flag and exposes it through the platform's checked drawable
 * state, so state-list drawables on it react when code calls setChecked or toggle.
 */
package sk.quarofen.lornevia.fontpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};
    public boolean checked;

    public CheckableLinearLayout(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked.
        var drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        Intrinsics.checkNotNull(drawableState);
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change avoids rebuilding the drawable state for repeated calls
        // with the same value.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }
}
