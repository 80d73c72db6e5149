/*
 * Wraps a holocolorpicker ColorPicker wheel and forwards each colour the user picks to
 * mCallbackChanged, which is inherited from ColorPickerFragmentParent. The starting colour comes
 * from mFragmentColor, and setActualColor may set it before or after the view exists.
 */
package sk.quarofen.library.ColorPicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class ColorPickerHSVFragment extends ColorPickerFragmentParent implements ColorPicker.OnColorChangedListener {

    private ColorPicker mPicker;

    public static ColorPickerHSVFragment newInstance() {
        return new ColorPickerHSVFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.color_picker2_custom_layout, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPicker = (ColorPicker) view.findViewById(R.id.picker);
        mPicker.setShowOldCenterColor(false);

        SaturationBar saturationBar = (SaturationBar) view.findViewById(R.id.saturationbar);
        ValueBar valueBar = (ValueBar) view.findViewById(R.id.valuebar);
        SVBar svBar = (SVBar) view.findViewById(R.id.svbar);

        // Each bar is attached only if the inflated layout contains it, so a layout may hold any
        // mix of saturation, value and SV bars.
        if (saturationBar != null) {
            mPicker.addSaturationBar(saturationBar);
        }

        if (valueBar != null) {
            mPicker.addValueBar(valueBar);
        }

        if (svBar != null) {
            mPicker.addSVBar(svBar);
        }

        mPicker.setColor(mFragmentColor);
        mPicker.setOnColorChangedListener(this);
    }
	
    @Override
    public void setActualColor(int color) {
        super.setActualColor(color);

        // Before onViewCreated the picker is null and the colour is only stored; onViewCreated
        // applies it later.
        if(mPicker != null) {
            mPicker.setColor(mFragmentColor);
        }

    }

    @Override
    public void onColorChanged(int color) {
        // mFragmentColor is not updated here; the value goes only to the callback.
        mCallbackChanged.onColorChanged(color);
    }

}
