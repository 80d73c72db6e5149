/*
 * Fills the simple launcher's grid from AppListItem entries added to this ArrayAdapter. Each cell,
 * whether reused or newly inflated, is bound through LauncherItemBinding and given the item's icon
 * and label.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.applist.AppListItem;
import app.binding.LauncherItemBinding;
import app.welletro.res.LauncherLayoutIds;

/**
 * The simple launcher's grid: one cell (item_simple_launcher) per app, its icon above its label.
 */
public final class AppListAdapter extends ArrayAdapter<Object> {

    public AppListAdapter(Context context) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter never builds the views itself.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(LauncherLayoutIds.item_simple_launcher, parent, false);
        LauncherItemBinding binding = LauncherItemBinding.bind(view);
        // Items are stored as Object, so each one must be an AppListItem or this cast throws.
        AppListItem item = (AppListItem) getItem(position);
        ((ImageView) binding.icon).setImageDrawable(item.getIcon());
        ((TextView) binding.text).setText(item.label);
        return view;
    }
}
