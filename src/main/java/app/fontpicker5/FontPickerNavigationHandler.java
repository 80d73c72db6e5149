/*
 * Serves the disk font browser as three one-argument callbacks, chosen by kind and bound to a
 * FontPickerDiskFragment. Kind 0 handles a tap: a file becomes the activity's result, and a folder
 * becomes the new directory to load. Kind 1 handles a long press: a file opens a preview dialog,
 * and a folder shows a "not a font" snackbar. Any other kind is a back-press callback that moves
 * to the parent folder, or finishes the activity at the external storage root or the file system
 * root. Each call returns Unit.
 */
package app.fontpicker5;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleKt;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Environment;
import android.view.View;



import java.io.File;

import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import androidx.fragment.app.FragmentManager;


import kotlin.Pair;

import kotlin.Unit;

import app.fontpicker4.FontPickerPreviewDialogFragment;





import app.resources.StringResources;

public final class FontPickerNavigationHandler implements Function1 {
    public final int kind;
    /**
     * Every case reads or changes this fragment's state, such as directory, selectedItem and
     * actionListener.
     */
    public final FontPickerDiskFragment fragment;

    public FontPickerNavigationHandler(FontPickerDiskFragment fontPickerDiskFragment, int kind) {
        this.kind = kind;
        this.fragment = fontPickerDiskFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FontPickerDiskFragment fontPickerDiskFragment = this.fragment;
        switch (kind) {
            case 0:
                LegacyFileListItem legacyFileListItem = (LegacyFileListItem) obj;
                Intrinsics.checkNotNullParameter(legacyFileListItem, "it");
                File file = legacyFileListItem.file;
                if (legacyFileListItem.isFile) {
                    FontPickerActionListener fontPickerActionListener = fontPickerDiskFragment.actionListener;
                    if (fontPickerActionListener != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The listener is cast to FontPickerActivity, so hosting the disk fragment
                        // in any other activity throws ClassCastException at this point.
                        FontPickerActivity fontPickerActivity = (FontPickerActivity) fontPickerActionListener;
                        Intent intent = new Intent();
                        // The result carries the chosen file's absolute path together with the
                        // activity's fontKey; -1 is Activity.RESULT_OK.
                        intent.putExtra("res_font_file_path", absolutePath);
                        intent.putExtra("res_font_key", fontPickerActivity.fontKey);
                        fontPickerActivity.setResult(-1, intent);
                        String str = fontPickerActivity.pathForStoring;
                        // When pathForStoring is set, finish() is not called here: the font file is
                        // stored there first, and that job finishes the activity.
                        if (str != null) {
                            // The job is launched in the activity's lifecycle scope, so it is
                            // cancelled if the activity is destroyed first. It is given the
                            // activity, the chosen path and the storing path.
                            BuildersKt.launch(LifecycleKt.getCoroutineScope(fontPickerActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.l_2(fontPickerActivity, absolutePath, str, null, 4));
                            break;
                        } else {
                            fontPickerActivity.finish();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionListener");
                        throw null;
                    }
                } else {
                    // Clears the selection so no row index from the old listing carries over, then
                    // reloads the list for the new directory.
                    fontPickerDiskFragment.selectedItem = -1;
                    fontPickerDiskFragment.directory = file;
                    fontPickerDiskFragment.loadDirectory();
                    break;
                }
            case 1:
                LegacyFileListItem legacyFileListItem2 = (LegacyFileListItem) obj;
                Intrinsics.checkNotNullParameter(legacyFileListItem2, "it");
                if (legacyFileListItem2.isFile) {
                    FragmentManager fragmentManager = fontPickerDiskFragment.getParentFragmentManager();
                    String absolutePath2 = legacyFileListItem2.file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    FontPickerPreviewDialogFragment fontPickerPreviewDialogFragment = new FontPickerPreviewDialogFragment();
                    // Only the file path key carries a value; the uri, downloadable family,
                    // downloadable variant and assets name keys are passed as null.
                    fontPickerPreviewDialogFragment.setArguments(BundleKt.bundleOf(new Pair("arg_font_file_path", absolutePath2), new Pair("arg_font_file_uri", null), new Pair("arg_downloadable_family", null), new Pair("arg_downloadable_variant", null), new Pair("arg_font_assets_name", null)));
                    // Shown on the parent fragment manager and tagged with the dialog class's
                    // simple name.
                    fontPickerPreviewDialogFragment.show(fragmentManager, FontPickerPreviewDialogFragment.class.getSimpleName());
                    break;
                } else {
                    // Show a "not a font" snackbar in the nearest CoordinatorLayout or content frame
                    View anchorView = fontPickerDiskFragment.getBinding().contentView;
                    Snackbar.make(anchorView, StringResources.not_a_font, Snackbar.LENGTH_SHORT).show();
                    break;
                }
            default:
                // Here obj is the OnBackPressedCallback this lambda is attached to; the callback's
                // own state is not changed.
                androidx.activity.OnBackPressedCallback onBackPressedCallback = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                File file2 = fontPickerDiskFragment.directory;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("directory");
                    throw null;
                }
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    File file3 = fontPickerDiskFragment.directory;
                    if (file3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory");
                        throw null;
                    }
                    // Example: if the external storage path is /storage/emulated/0, back from
                    // /storage/emulated/0/Fonts moves to /storage/emulated/0. Back from
                    // /storage/emulated/0 itself finishes the activity instead of going higher.
                    if (!Intrinsics.areEqual(file3.getAbsolutePath(), Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        fontPickerDiskFragment.selectedItem = -1;
                        fontPickerDiskFragment.directory = parentFile;
                        fontPickerDiskFragment.loadDirectory();
                        break;
                    } else {
                        fontPickerDiskFragment.requireActivity().finish();
                        break;
                    }
                } else {
                    // A directory with no parent is the file system root, so back finishes the
                    // activity there as well.
                    fontPickerDiskFragment.requireActivity().finish();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
