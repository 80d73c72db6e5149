package app.fontpicker5;

import android.content.Intent;

import bg.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import app.fontpicker4.FontPickerPreviewDialogFragment;

import bg.Reflection;

import listener.FontPickerActionListener;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import androidx.fragment.app.FragmentManager;

import functions.Function1;

/**
 * kind picks the action for a picked predefined font. Kind 0 returns the font as the activity
 * result and finishes. Any other kind opens a preview dialog for it.
 */
public final class FontPickerSelectionHandler implements Function1 {
    public final int kind;
    public final FontPickerHostFragment fragment;

    public FontPickerSelectionHandler(FontPickerHostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FontPickerHostFragment fontPickerHostFragment = this.fragment;
        FontPickerPredefinedFont fontPickerPredefinedFont = (FontPickerPredefinedFont) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fontPickerPredefinedFont, "it");
                FontPickerActionListener fontPickerActionListener = fontPickerHostFragment.actionListener;
                if (fontPickerActionListener != null) {
                    // This assumes the listener is a FontPickerActivity. Any other implementation
                    // fails here with ClassCastException.
                    FontPickerActivity fontPickerActivity = (FontPickerActivity) fontPickerActionListener;
                    Intent intent = new Intent();
                    intent.putExtra("res_font_predefined", fontPickerPredefinedFont);
                    intent.putExtra("res_font_key", fontPickerActivity.fontKey);
                    // -1 is Activity.RESULT_OK. The result carries the font under
                    // res_font_predefined and the activity's fontKey under res_font_key.
                    fontPickerActivity.setResult(-1, intent);
                    fontPickerActivity.finish();
                    break;
                } else {
                    // With no listener set, this branch always ends in an exception. It never
                    // falls through to the preview.
                    Intrinsics.l("actionListener");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(fontPickerPredefinedFont, "it");
                FragmentManager fragmentManager = fontPickerHostFragment.m();
                FontPickerPreviewDialogFragment fontPickerPreviewDialogFragment = new FontPickerPreviewDialogFragment();
                // Only arg_font_assets_name carries a value. The file path, URI and downloadable
                // family and variant are passed explicitly as null.
                fontPickerPreviewDialogFragment.V(lc.b_2.c(new Pair("arg_font_file_path", null), new Pair("arg_font_file_uri", null), new Pair("arg_downloadable_family", null), new Pair("arg_downloadable_variant", null), new Pair("arg_font_assets_name", fontPickerPredefinedFont)));
                fontPickerPreviewDialogFragment.a0(fragmentManager, Reflection.a(FontPickerPreviewDialogFragment.class).c());
                break;
        }
        return unit;
    }
}
