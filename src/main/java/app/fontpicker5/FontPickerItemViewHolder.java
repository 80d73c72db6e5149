/*
 * Holds one row's view binding plus the adapter it came from, which binding uses to reach the
 * fragment's selected URI. The row root must be a CheckableLinearLayout.
 */
package app.fontpicker5;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LauncherItemBinding;
import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

public final class FontPickerItemViewHolder extends RecyclerView.ViewHolder
{
    public final DiskFontAdapter adapter;
    public final LauncherItemBinding binding;

    public FontPickerItemViewHolder(final DiskFontAdapter adapter, final LauncherItemBinding binding) {
        super((CheckableLinearLayout)binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
