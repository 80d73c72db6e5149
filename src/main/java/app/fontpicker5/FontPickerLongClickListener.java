/*
 * Routes a long press on a font row to a handler held by its adapter, chosen by kind. Kind 0 sends
 * a predefined font to the FontPickerSelectionHandler kept in FontPickerAdapter.diskItems. Kind 1
 * sends a disk item to FontPickerAdapter.clickListener. Any other kind sends a PickedFile to
 * DiskFontAdapter.onItemLongClick. Every case returns true, which consumes the press so no
 * ordinary click follows.
 */
package app.fontpicker5;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

public final class FontPickerLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Untyped row value cast according to kind: FontPickerPredefinedFont, LegacyFileListItem or
     * PickedFile. It must match the adapter type passed with it.
     */
    public final Object item;

    public FontPickerLongClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) this.adapter;
                FontPickerPredefinedFont fontPickerPredefinedFont = (FontPickerPredefinedFont) this.item;
                ((FontPickerSelectionHandler) fontPickerAdapter.diskItems).invoke(fontPickerPredefinedFont);
                return true;
            case 1:
                FontPickerAdapter fontPickerAdapter2 = (FontPickerAdapter) this.adapter;
                LegacyFileListItem legacyFileListItem = (LegacyFileListItem) this.item;
                ((FontPickerNavigationHandler) fontPickerAdapter2.clickListener).invoke(legacyFileListItem);
                return true;
            default:
                DiskFontAdapter fontPickerDiskAdapter = (DiskFontAdapter) this.adapter;
                PickedFile documentItem = (PickedFile) this.item;
                fontPickerDiskAdapter.onItemLongClick.invoke(documentItem);
                return true;
        }
    }
}
