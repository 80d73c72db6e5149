package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import sk.quarofen.library.ColorPicker.ColorPickerHelper;

/**
 * A panel of ColorNewDialog filled with one colour, its label kept readable on it.
 */
public class ColorPanelView extends TextView {
	private int mColor;

	public ColorPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setColor(int color) {
		mColor = color;
		setBackgroundColor(color);
		setTextColor(ColorPickerHelper.isColorLight(color) ? 0xFF000000 : 0xFFFFFFFF);
	}

	public int getColor() {
		return mColor;
	}
}
