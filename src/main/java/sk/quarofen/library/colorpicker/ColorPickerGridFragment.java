/*
 * Builds the grid in code as a vertical LinearLayout of rows. Each button carries its colour as
 * its view tag, and the one click handler reads that tag back to report the colour. onAttach casts
 * the host to both listener interfaces, the parent's change listener and this page's selection
 * listener.
 */
package sk.quarofen.library.ColorPicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Grid page of the color picker: one button for each color of ColorPickerHelperPrivate's 6x6
 * table. A tap returns that color through the host's OnGridColorSelectedListener; the page's
 * current color is marked.
 */
public class ColorPickerGridFragment extends ColorPickerFragmentParent implements View.OnClickListener {

    public interface OnGridColorSelectedListener {
        void onGridColorSelected(int color);
    }

    private OnGridColorSelectedListener mCallbackSelected;

    public static ColorPickerGridFragment newInstance() {
        return new ColorPickerGridFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach if the host activity does not implement this
        // interface.
        mCallbackSelected = (OnGridColorSelectedListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout grid = new LinearLayout(getActivity());
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int[] row : ColorPickerHelperPrivate.colorMatrix) {
            LinearLayout line = new LinearLayout(getActivity());
            for (int color : row) {
                Button cell = new Button(getActivity());
                cell.setBackgroundColor(color);
                cell.setTag(color);
                // The mark uses mFragmentColor as it was when the view was built; a later
                // setActualColor does not move it.
                cell.setText(color == mFragmentColor ? "\u2713" : "");
                cell.setTextColor(ColorPickerHelper.isColorLight(color) ? 0xFF000000 : 0xFFFFFFFF);
                cell.setOnClickListener(this);
                // A width of 0 with weight 1 gives every cell in a row an equal share of its
                // width.
                line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(line);
        }
        return grid;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the boxed colour set in onCreateView.
        mCallbackSelected.onGridColorSelected((Integer) v.getTag());
    }
}
