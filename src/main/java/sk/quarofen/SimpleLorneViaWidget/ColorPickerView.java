package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.util.AttributeSet;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * The custom tab of ColorNewDialog: HoloColorPicker's colour wheel, which reports each change
 * through its OnColorChangedListener.
 */
public class ColorPickerView extends ColorPicker {

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
