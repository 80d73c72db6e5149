/*
 * Entry points for callers: starting the picker with the extras ColorPickerAbstractActivity reads,
 * reading its result back, and testing whether a colour is light.
 */
package sk.quarofen.library.ColorPicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

public class ColorPickerHelper {
	
	public static boolean isColorLight(int color) {
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);
		
		// Weighted luma on a 0–255 scale, with green weighted most. Pure red gives 255*299/1000 ≈
		// 76.2 and counts as dark, while pure green gives ≈ 149.7 and counts as light.
		float clearness= (r * 299 + g * 587 + b * 114) / 1000f;

        return clearness >= 128;
	}
	
	public static void startColorPicker(Activity activity, String title, String key, int prevColor, int requestCode) {

        Intent intent;
        // Tablets on Honeycomb or later get ColorPickerListActivity; all other devices get the
        // tabbed ColorPickerFragmentActivity.
        if(activity.getResources().getBoolean(R.bool.is_tablet) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            intent= new Intent(activity, ColorPickerListActivity.class);
        } else {
            intent= new Intent(activity, ColorPickerFragmentActivity.class);
        }
        intent.putExtra("color_picker_previous", prevColor);
        intent.putExtra("color_picker_title", title);
        intent.putExtra("color_picker_key", key);
		activity.startActivityForResult(intent, requestCode);
	}
	
	public static boolean hasResultColor(Intent intent) {
        return (intent != null && intent.hasExtra("color_picker_res_value"));
    }
	
	public static int getResultColor(Intent intent, int defColor) {
        int color = defColor;
        
        if (hasResultColor(intent)) {
        	color = intent.getIntExtra("color_picker_res_value", defColor);
        }
        return color;
    }
	
	public static String getResultKey(Intent intent) {
		return intent.getStringExtra("color_picker_res_key");
    }

}
