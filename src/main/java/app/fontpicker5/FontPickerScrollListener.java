/*
 * Scroll listener for the web font list. It hides the filter FAB while the first visible row moves
 * forward and shows it again when that row moves back.
 */
package app.fontpicker5;

import android.widget.AbsListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class FontPickerScrollListener implements AbsListView.OnScrollListener {
    public final FontPickerWebFragment fragment;
    /**
     * Stays -1 until the first onScroll, which seeds it with the current position so that first
     * event changes nothing.
     */
    public int firstVisibleItem = -1;

    public FontPickerScrollListener(FontPickerWebFragment fontPickerWebFragment) {
        this.fragment = fontPickerWebFragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
        FloatingActionButton floatingActionButton;
        int previous = this.firstVisibleItem;
        if (previous < 0) {
            previous = firstVisible;
        }
        this.firstVisibleItem = previous;
        // Scrolling towards the end hides the FAB, scrolling back shows it
        if (this.firstVisibleItem < firstVisible) {
            floatingActionButton = this.fragment.getBinding().fab;
            // Visibility 4 is INVISIBLE and is set before hide(). Likewise, 0 (VISIBLE) is set
            // before show().
            floatingActionButton.setVisibility(4);
            floatingActionButton.hide();
        }
        if (this.firstVisibleItem > firstVisible) {
            floatingActionButton = this.fragment.getBinding().fab;
            floatingActionButton.setVisibility(0);
            floatingActionButton.show();
        }
        // Stored after the comparisons, so each event is measured against the one before. For
        // example, first visible 3 then 5 hides the FAB, and 5 then 4 shows it.
        this.firstVisibleItem = firstVisible;
    }
}
