/*
 * Shows an about dialog from the about_layuot layout and, each time the dialog view is bound,
 * fills its version label with a fixed version string.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AboutDialog extends DialogPreference {

	
	public AboutDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(R.layout.about_layuot);
        // An empty positive text leaves the dialog without a visible confirm button.
        setPositiveButtonText("");
	}
	
	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		
		TextView versionName = (TextView) view.findViewById(R.id.textViewVersion);
		
		try {
			getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
			
			// Formats to "Version 1.24 (10030)"; if the package lookup above throws, the label is
			// blanked instead.
			versionName.setText(	String.format(
					"Version %s (%d)", 
					"1.24", 
					Integer.valueOf(10030))
					);
			
		} catch (PackageManager.NameNotFoundException e) {
			versionName.setText("");
		}
	}
}
