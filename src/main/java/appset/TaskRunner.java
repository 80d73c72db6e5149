/*
 * Runs a deferred action chosen by an integer kind on a stored target object. Only kind 21 is
 * handled, and any other kind returns without doing anything.
 */
package appset;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.fontpicker5.FontPickerScrollListener;
import app.fontpicker5.FontPickerWebFragment;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int what, Object obj) {
        this.kind = what;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                FontPickerWebFragment fontPickerWebFragment = (FontPickerWebFragment) this.target;
                // The runnable may execute after the fragment was removed or hidden; in that case
                // its binding is left untouched.
                if (fontPickerWebFragment.isAdded() && fontPickerWebFragment.isVisible()) {
                    FloatingActionButton floatingActionButton = fontPickerWebFragment.getBinding().fab;
                    // Setting VISIBLE (0) first lets show() reveal the button even if it was
                    // hidden through setVisibility.
                    floatingActionButton.setVisibility(0);
                    floatingActionButton.show();
                    // The listener receives the fragment so it can react to scrolling of the list.
                    fontPickerWebFragment.getBinding().list.setOnScrollListener(new FontPickerScrollListener(fontPickerWebFragment));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
