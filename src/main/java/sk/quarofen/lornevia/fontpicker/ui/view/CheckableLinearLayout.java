/*
 * A LinearLayout that carries a checked flag through the Checkable interface and shows it as the
 * platform checked drawable state. State-list drawables on this layout can then react whenever a
 * caller sets or toggles the flag.
 */
package sk.quarofen.lornevia.fontpicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public final class CheckableLinearLayout extends LinearLayout implements Checkable {

    public boolean checked;

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // The extra space is enlarged by the one checked state so that mergeDrawableStates has a
        // free slot to write into.
        int[] drawableState = super.onCreateDrawableState(extraSpace +
                CHECKED_STATE_SET.length);
        if (checked) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only on a real change keeps repeated calls with the same value from
        // rebuilding the drawable state.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
}
