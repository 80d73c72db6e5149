/*
 * Receives a PickedFile chosen in the disk picker list and acts on it by kind. Kind 0 writes the
 * file URI and the activity's font key into an OK result. It then either finishes the activity or,
 * when a storing path is set, launches a coroutine with the URI and that path instead. Other kinds
 * build the preview dialog's arguments with only the URI filled and show it.
 */
package app.fontpicker5;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleKt;

import app.fontpicker4.FontPickerPreviewDialogFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import app.util2.DateTimeUtils;

public final class FontPickerCallback implements Function1
{
    public final int kind;
    public final DiskFontPickerFragment fragment;

    public FontPickerCallback(final DiskFontPickerFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 hands the picked font back to the activity, any other kind opens the preview dialog
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final DiskFontPickerFragment fragment = this.fragment;
        final PickedFile file = (PickedFile)o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(file, "it");
                final FontPickerActionListener listener;
                // actionListener is a late-set property: reading it before assignment throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if ((listener = fragment.actionListener) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionListener");
                    throw null;
                }
                // The listener must be the FontPickerActivity, otherwise this cast fails.
                final FontPickerActivity activity = (FontPickerActivity)listener;
                final Uri uri = file.getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                final Intent intent = new Intent();
                intent.putExtra("res_font_file_uri", uri.toString());
                intent.putExtra("res_font_key", activity.fontKey);
                // -1 is Activity.RESULT_OK. The result is set before any finishing so the caller
                // receives both extras.
                activity.setResult(-1, intent);
                final String pathForStoring = activity.pathForStoring;
                if (pathForStoring != null) {
                    // With a storing path, this branch returns without calling finish. The
                    // launched job gets the activity, URI and path, and runs on the activity's
                    // lifecycle scope, so it is cancelled if that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.l_2(activity, uri, pathForStoring, null, 5));
                    return unit;
                }
                activity.finish();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(file, "it");
                // Uses the parent manager, the one that holds this fragment.
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final Pair[] array = new Pair[5];
                final Uri uri2 = file.getUri();
                Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
                final String fileUri = uri2.toString();
                // Of the five keys only arg_font_file_uri has a value; the other four are put with
                // null.
                final Pair filePathPair = new Pair("arg_font_file_path", null);
                final Pair fileUriPair = new Pair("arg_font_file_uri", fileUri);
                final Pair familyPair = new Pair("arg_downloadable_family", null);
                final Pair variantPair = new Pair("arg_downloadable_variant", null);
                final Pair assetsNamePair = new Pair("arg_font_assets_name", null);
                array[0] = filePathPair;
                array[1] = fileUriPair;
                array[2] = familyPair;
                array[3] = variantPair;
                array[4] = assetsNamePair;
                final FontPickerPreviewDialogFragment dialog = new FontPickerPreviewDialogFragment();
                final Bundle bundle = BundleKt.bundleOf(array);
                dialog.setArguments(bundle);
                // The tag is the dialog's simple class name, FontPickerPreviewDialogFragment.
                dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(FontPickerPreviewDialogFragment.class).getSimpleName());
                return unit;
            }
        }
    }
}
