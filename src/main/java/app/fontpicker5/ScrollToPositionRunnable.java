/*
 * Task posted to the main handler that moves the web font list to a position when it runs. Kind 0
 * jumps to the position and any other kind scrolls smoothly.
 */
package app.fontpicker5;

import android.widget.AbsListView;

public final class ScrollToPositionRunnable implements Runnable {
    public final int kind;
    public final FontPickerWebFragment fragment;
    public final int position;

    public ScrollToPositionRunnable(FontPickerWebFragment fontPickerWebFragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fontPickerWebFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        int i;
        AbsListView absListView;
        switch (this.kind) {
            case 0:
                FontPickerWebFragment fontPickerWebFragment = this.fragment;
                i = this.position;
                // Does nothing if the fragment is no longer added or not visible, because a posted
                // task can run after that happens.
                if (fontPickerWebFragment.isAdded() && fontPickerWebFragment.isVisible()) {
                    absListView = fontPickerWebFragment.getBinding().list;
                    break;
                } else {
                    return;
                }
            default:
                FontPickerWebFragment fontPickerWebFragment2 = this.fragment;
                i = this.position;
                if (fontPickerWebFragment2.isAdded() && fontPickerWebFragment2.isVisible()) {
                    absListView = fontPickerWebFragment2.getBinding().list;
                    absListView.smoothScrollToPosition(i);
                    return;
                }
                return;
        }
        // Reached only by kind 0 after the break; setSelection jumps without animation.
        absListView.setSelection(i);
    }
}
