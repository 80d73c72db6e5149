/*
 * Fills a list with one row per ApplicationPackageInfo, showing its label, its icon looked up by
 * package name, and a radio button checked when the package name equals the selected string given
 * at construction. Each row carries its list position as its view id. A click on a row passes that
 * position to the ApplicationSelector's SetResult, so the position indexes the same array handed
 * to the constructor.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class ApplicationAdapter extends ArrayAdapter<ApplicationPackageInfo> implements View.OnClickListener{
	private String selectedApp = ""; 
	private ApplicationSelector as;
	
	public ApplicationAdapter(Context context, int textViewResourceId, 
			ApplicationPackageInfo[] objects, String selected, ApplicationSelector as) {
		super(context, textViewResourceId, objects);
		selectedApp = selected;
		this.as  = as;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApplicationPackageInfo itemName = getItem(position);

		// A fresh row is inflated on every call and convertView is never reused. The cast means
		// the adapter's context must be an Activity.
		View row = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.appllist_custom, parent, false);
		// The position stored here is the value onClick later reports.
		row.setId(position);
		row.setOnClickListener(this);
		
		TextView tv = (TextView) row.findViewById(R.id.themename);
		tv.setText(itemName.getPackageApplicatonName());
		tv.setTextColor(Color.BLACK);
		
		RadioButton tb = (RadioButton) row.findViewById(R.id.ckbox);
		if (itemName.getPackageClassName().equals(selectedApp))
			tb.setChecked(true);
		// Made non-clickable so a tap reaches the row's listener instead of only toggling the
		// button.
		tb.setClickable(false);
		
		ImageView imgView = (ImageView) row.findViewById(R.id.appIconView);
		try {
			ApplicationInfo apInfo = getContext().getPackageManager().getApplicationInfo(itemName.getPackageClassName(), 0);
			imgView.setImageDrawable(getContext().getPackageManager().getApplicationIcon(apInfo));
		} catch (PackageManager.NameNotFoundException e) {
			// A package the PackageManager cannot resolve gets a bundled default icon instead of
			// failing the row.
			imgView.setImageResource(R.drawable.sym_def_app_icon);
		}
		
		return row;
	}
		
	@Override
	public void onClick(View v) {
		as.SetResult(v.getId());
	}
}
