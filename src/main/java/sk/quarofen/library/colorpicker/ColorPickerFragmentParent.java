package sk.quarofen.library.ColorPicker;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the color picker's pages: holds the page's color and reports changes to the host
 * activity, which must implement OnColorChangedListener.
 */
public class ColorPickerFragmentParent extends Fragment {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    protected int mFragmentColor;

    protected OnColorChangedListener mCallbackChanged;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackChanged = (OnColorChangedListener) context;
    }

    public void setActualColor(int color) {
        mFragmentColor = color;
    }
}
