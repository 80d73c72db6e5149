package sk.quarofen.library.AppPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the app picker: each app's icon and label in a single-choice row. Its filter (the
 * search) matches the labels.
 */
public class AppListAdapter extends ArrayAdapter<AppListEntry> {

	public AppListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_single_choice);
	}

	public void setData(List<AppListEntry> data) {
		clear();
		if (data != null) {
			addAll(data);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), null, null, null);
		row.setCompoundDrawablePadding(16);
		return row;
	}
}
