package app.fontpicker5;

import android.view.View;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

/**
 * kind says which adapter and item type were captured. Kind 0 is a predefined font, kind 1 is a
 * legacy file entry, and anything else is a disk document item. Every branch returns true, so the
 * long click is consumed.
 */
public final class FontPickerLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.f_2 adapter;
    public final Object item;

    public FontPickerLongClickListener(androidx.recyclerview.widget.f_2 adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) this.adapter;
                // In predefined-font mode, diskItems holds the long-click
                // FontPickerSelectionHandler, not a list.
                FontPickerPredefinedFont fontPickerPredefinedFont = (FontPickerPredefinedFont) this.item;
                ((FontPickerSelectionHandler) fontPickerAdapter.diskItems).h(fontPickerPredefinedFont);
                return true;
            case 1:
                FontPickerAdapter fontPickerAdapter2 = (FontPickerAdapter) this.adapter;
                LegacyFileListItem legacyFileListItem = (LegacyFileListItem) this.item;
                ((FontPickerNavigationHandler) fontPickerAdapter2.clickListener).h(legacyFileListItem);
                return true;
            default:
                FontPickerDiskAdapter fontPickerDiskAdapter = (FontPickerDiskAdapter) this.adapter;
                q3.a_2 documentItem = (q3.a_2) this.item;
                fontPickerDiskAdapter.onItemLongClick.h(documentItem);
                return true;
        }
    }
}
