package ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the legacy disk font page: the file list, and the layout with the button that asks for
 * the storage permission while it is missing.
 */
public final class FontPickerFragmentFromDiskLegacyBinding implements ViewBinding {
    public final FrameLayout contentView;
    public final LinearLayout container;
    public final RecyclerView list;
    public final Button action;

    public FontPickerFragmentFromDiskLegacyBinding(FrameLayout contentView, LinearLayout container, RecyclerView list, Button action) {
        this.contentView = contentView;
        this.container = container;
        this.list = list;
        this.action = action;
    }

    @Override
    public FrameLayout getRoot() {
        return contentView;
    }
}
