package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sk.quarofen.library.ColorPicker.ColorPickerHelper;

/**
 * Preference row of a colour stored as an int under its key, shown as a swatch in the widget
 * frame. A click opens the colour picker (request code 19002); the screen's onActivityResult
 * stores the result, and its change listener passes it back through setValue and
 * setPreviewColor.
 */
public class ColorNewPreference extends Preference implements Preference.OnPreferenceClickListener {

	private int mValue = Color.WHITE;
	private View mView;

	public ColorNewPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(this);
	}

	@Override
	protected Object onGetDefaultValue(android.content.res.TypedArray a, int index) {
		return a.getInteger(index, Color.WHITE);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		mValue = restorePersistedValue ? getPersistedInt(mValue) : (Integer) defaultValue;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		mView = view;
		setPreviewColor();
	}

	public void setValue(int color) {
		mValue = color;
	}

	/**
	 * Draws the swatch of the current value; does nothing until the row has been bound once.
	 */
	public void setPreviewColor() {
		if (mView == null) {
			return;
		}
		LinearLayout widgetFrameView = (LinearLayout) mView.findViewById(android.R.id.widget_frame);
		if (widgetFrameView != null) {
			widgetFrameView.setVisibility(View.VISIBLE);
			widgetFrameView.removeAllViews();
			int size = (int) (31 * getContext().getResources().getDisplayMetrics().density);
			ImageView swatch = new ImageView(getContext());
			swatch.setBackgroundColor(Color.GRAY);
			swatch.setPadding(2, 2, 2, 2);
			swatch.setImageDrawable(new android.graphics.drawable.ColorDrawable(mValue));
			widgetFrameView.addView(swatch, new LinearLayout.LayoutParams(size, size));
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		ColorPickerHelper.startColorPicker((Activity) getContext(), String.valueOf(getTitle()), getKey(), mValue, 19002);
		return false;
	}
}
