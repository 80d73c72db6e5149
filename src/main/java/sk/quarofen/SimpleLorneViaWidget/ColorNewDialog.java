/*
 * Shows a titleless dialog with two tabs, a grid of named solid colors and a free color picker,
 * above two panels: the old one reverts and the new one applies. Whichever view last reported a
 * change sets useCustom, and the new panel previews that color. Applying sends the solid color
 * name, the useCustom flag, the custom color and the new panel's color to the listener set with
 * setOnColorChangedListener, then dismisses. Reverting only dismisses, with no callback.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;

public class ColorNewDialog extends Dialog implements ColorPickerView.OnColorChangedListener, ColorSolidView.OnColorSolidChangedListener, View.OnClickListener {

	private OnColorPreferenceChangedListener mListener;
	
	private String solidColorString; 
	private boolean useCustom;
	private int customColor;
	
	private ColorSolidView mColorSolid;
	private ColorPickerView mColorPicker;
	private ColorPanelView mOldColor;
	private ColorPanelView mNewColor;

	public interface OnColorPreferenceChangedListener {
		void onColorChanged(String solidColor, boolean useCustom, int customColor, int newColor);
	}
	
	public interface OnColorSolidChangedListener {
		void onColorChanged(String color);
	}

	public ColorNewDialog(Context context, String solidColorString, boolean useCustom, int customColor) {
		super(context);
		this.solidColorString = solidColorString;
		this.useCustom = useCustom;
		this.customColor = customColor;
		
		// Converts the stored color name to an int, used for the panels when the dialog opens in
		// solid mode.
		int solidColor = ColorHelper.getSolidColorFromString(solidColorString);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_color_frame);
		
		// get color solid view
		mColorSolid = (ColorSolidView) findViewById(R.id.color_solid_view);
		mColorSolid.setOnColorSolidChangedListener(this);
		mColorSolid.setColor(solidColorString);
		
		// get color picker view
		mColorPicker = (ColorPickerView) findViewById(R.id.color_picker_view);
		mColorPicker.setOnColorChangedListener(this);
		// Both views are preset from the stored values, so either tab shows the earlier choice
		// when the user switches to it.
		mColorPicker.setColor(customColor);
				
		// get old and new color panels
		mOldColor = (ColorPanelView) findViewById(R.id.old_color_panel);
		mOldColor.setOnClickListener(this);
		mOldColor.setText(context.getString(R.string.txt_revert));		
		mNewColor = (ColorPanelView) findViewById(R.id.new_color_panel);
		mNewColor.setOnClickListener(this);
		mNewColor.setText(context.getString(R.string.txt_apply));
			
		// tab host setup
		TabHost tabHost = (TabHost) findViewById(R.id.TabHost01);
		tabHost.setup();
		
		// configure tab1
		TabHost.TabSpec spec1 = tabHost.newTabSpec("tab1");
		spec1.setIndicator(context.getString(R.string.txt_solidcolor), 
				context.getResources().getDrawable(R.drawable.tab_color_solid));
		spec1.setContent(R.id.color_solid_view);
		tabHost.addTab(spec1);			
		
		// configure tab2
		TabHost.TabSpec spec21 = tabHost.newTabSpec("tab2");
		spec21.setIndicator(context.getString(R.string.txt_customcolor), 
				context.getResources().getDrawable(R.drawable.tab_color_custom));
		spec21.setContent(R.id.color_picker_view);
		tabHost.addTab(spec21);
		
		// The opening tab and both panels follow the stored useCustom flag. The old panel keeps
		// this color as the reference for reverting.
		if (useCustom) {
			tabHost.setCurrentTab(1);
			mOldColor.setColor(customColor);
			mNewColor.setColor(customColor);
		} else {
			tabHost.setCurrentTab(0);
			mOldColor.setColor(solidColor);
			mNewColor.setColor(solidColor);			
		}
		
	}

	public void setOnColorChangedListener(OnColorPreferenceChangedListener listener) {
		mListener = listener;
	}

	@Override
	public void onColorChanged(int color) {
		// A change from the picker switches to custom mode. The solid color name is kept and is
		// still reported on apply.
		this.customColor = color;
		this.useCustom = true;
		mNewColor.setColor(color);
	}

	@Override
	public void onColorChanged(String color) {
		// A change from the solid grid switches back to solid mode. The custom int is kept and is
		// still reported on apply.
		this.solidColorString = color;
		this.useCustom = false;
		mNewColor.setColor(ColorHelper.getSolidColorFromString(color));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_color_panel:
			// The listener is optional. Without one, applying only closes the dialog.
			if (mListener != null) 
				mListener.onColorChanged(solidColorString, useCustom, customColor, mNewColor.getColor());
			dismiss();
			break;
	 	case R.id.old_color_panel:
	 		dismiss();
			break;
		}
	}



	
}
