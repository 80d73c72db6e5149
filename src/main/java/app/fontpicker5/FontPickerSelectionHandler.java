/*
 * Provides the predefined-font list's two callbacks, bound to a FontPickerHostFragment and chosen
 * by kind. Kind 0 returns the picked font as the activity's result and finishes the activity. Any
 * other kind opens a preview dialog for that font. Both take a FontPickerPredefinedFont and return
 * Unit.
 */
package app.fontpicker5;

import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;


import kotlin.Pair;

import kotlin.Unit;

import app.fontpicker4.FontPickerPreviewDialogFragment;



import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import androidx.fragment.app.FragmentManager;


public final class FontPickerSelectionHandler implements Function1 {
    public final int kind;
    public final FontPickerHostFragment fragment;

    public FontPickerSelectionHandler(FontPickerHostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FontPickerHostFragment fontPickerHostFragment = this.fragment;
        // The cast runs before the switch, so an argument that is not a FontPickerPredefinedFont
        // throws ClassCastException in either kind.
        FontPickerPredefinedFont fontPickerPredefinedFont = (FontPickerPredefinedFont) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fontPickerPredefinedFont, "it");
                FontPickerActionListener fontPickerActionListener = fontPickerHostFragment.actionListener;
                if (fontPickerActionListener != null) {
                    // The host activity must be FontPickerActivity. The font object itself goes
                    // into the intent as an extra, alongside the activity's fontKey, and -1 is
                    // Activity.RESULT_OK.
                    FontPickerActivity fontPickerActivity = (FontPickerActivity) fontPickerActionListener;
                    Intent intent = new Intent();
                    intent.putExtra("res_font_predefined", fontPickerPredefinedFont);
                    intent.putExtra("res_font_key", fontPickerActivity.fontKey);
                    fontPickerActivity.setResult(-1, intent);
                    // Unlike the disk handler, no storing job is started here; the activity
                    // finishes at once.
                    fontPickerActivity.finish();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actionListener");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(fontPickerPredefinedFont, "it");
                FragmentManager fragmentManager = fontPickerHostFragment.getParentFragmentManager();
                FontPickerPreviewDialogFragment fontPickerPreviewDialogFragment = new FontPickerPreviewDialogFragment();
                // Only the assets name key carries a value, the font object itself; the path, uri
                // and downloadable keys are null.
                fontPickerPreviewDialogFragment.setArguments(BundleKt.bundleOf(new Pair("arg_font_file_path", null), new Pair("arg_font_file_uri", null), new Pair("arg_downloadable_family", null), new Pair("arg_downloadable_variant", null), new Pair("arg_font_assets_name", fontPickerPredefinedFont)));
                fontPickerPreviewDialogFragment.show(fragmentManager, FontPickerPreviewDialogFragment.class.getSimpleName());
                break;
        }
        return unit;
    }
}
