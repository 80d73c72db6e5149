package app.fontpicker5;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.w0_2;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;

import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import androidx.fragment.app.FragmentManager;

import bg.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import app.fontpicker4.FontPickerPreviewDialogFragment;

import bg.Reflection;

import listener.FontPickerActionListener;

import functions.Function1;

import tb.Snackbar;

import app.resources.StringResources;

/**
 * kind picks the behaviour. Kind 0 is a click on a disk entry: a file becomes the result, and a
 * folder is opened. Kind 1 is a long click: a file is previewed, and a folder shows a "not a font"
 * snackbar. Any other kind handles back presses by climbing one folder, or finishing at the top.
 */
public final class FontPickerNavigationHandler implements Function1 {
    public final int kind;
    public final FontPickerDiskFragment fragment;

    public FontPickerNavigationHandler(FontPickerDiskFragment fontPickerDiskFragment, int kind) {
        this.kind = kind;
        this.fragment = fontPickerDiskFragment;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        FontPickerDiskFragment fontPickerDiskFragment = this.fragment;
        switch (kind) {
            case 0:
                LegacyFileListItem legacyFileListItem = (LegacyFileListItem) obj;
                ViewFlowBuilder viewFlowBuilder = FontPickerDiskFragment.sharedInstance;
                Intrinsics.checkNotNullParameter(legacyFileListItem, "it");
                File file = legacyFileListItem.file;
                if (legacyFileListItem.isFile) {
                    FontPickerActionListener fontPickerActionListener = fontPickerDiskFragment.actionListener;
                    if (fontPickerActionListener != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.d(absolutePath, "getAbsolutePath(...)");
                        FontPickerActivity fontPickerActivity = (FontPickerActivity) fontPickerActionListener;
                        Intent intent = new Intent();
                        // The result carries the file's absolute path under res_font_file_path and
                        // the activity's fontKey under res_font_key.
                        intent.putExtra("res_font_file_path", absolutePath);
                        intent.putExtra("res_font_key", fontPickerActivity.fontKey);
                        fontPickerActivity.setResult(-1, intent);
                        String str = fontPickerActivity.pendingKey;
                        // When pendingKey is set, finish() is not called here. The activity, path
                        // and key are handed to ng.x_2.r instead.
                        if (str != null) {
                            ng.x_2.r(w0_2.f(fontPickerActivity.g()), null, new androidx.lifecycle.l_2(fontPickerActivity, absolutePath, str, null, 4), 3);
                            break;
                        } else {
                            fontPickerActivity.finish();
                            break;
                        }
                    } else {
                        Intrinsics.l("actionListener");
                        throw null;
                    }
                } else {
                    // The new directory must be assigned before loadDirectory(), which takes no
                    // argument.
                    fontPickerDiskFragment.directory = file;
                    fontPickerDiskFragment.loadDirectory();
                    break;
                }
            case 1:
                LegacyFileListItem legacyFileListItem2 = (LegacyFileListItem) obj;
                ViewFlowBuilder viewFlowBuilder2 = FontPickerDiskFragment.sharedInstance;
                Intrinsics.checkNotNullParameter(legacyFileListItem2, "it");
                if (legacyFileListItem2.isFile) {
                    FragmentManager fragmentManager = fontPickerDiskFragment.m();
                    String absolutePath2 = legacyFileListItem2.file.getAbsolutePath();
                    Intrinsics.d(absolutePath2, "getAbsolutePath(...)");
                    FontPickerPreviewDialogFragment fontPickerPreviewDialogFragment = new FontPickerPreviewDialogFragment();
                    // Only arg_font_file_path carries a value; every other source argument is
                    // null.
                    fontPickerPreviewDialogFragment.V(lc.b_2.c(new Pair("arg_font_file_path", absolutePath2), new Pair("arg_font_file_uri", null), new Pair("arg_downloadable_family", null), new Pair("arg_downloadable_variant", null), new Pair("arg_font_assets_name", null)));
                    fontPickerPreviewDialogFragment.a0(fragmentManager, Reflection.a(FontPickerPreviewDialogFragment.class).c());
                    break;
                } else {
                    // Show a "not a font" snackbar in the nearest CoordinatorLayout or content frame
                    View anchorView = fontPickerDiskFragment.getBinding().contentView;
                    CharSequence text = anchorView.getResources().getText(StringResources.not_a_font);
                    ViewGroup parentGroup = null;
                    // Walk up the view tree from the content view. A CoordinatorLayout is taken at
                    // once, and the android.R.id.content FrameLayout ends the search. Any other
                    // FrameLayout is kept as a fallback while climbing continues. Finding neither
                    // throws IllegalArgumentException.
                    do {
                        if (anchorView instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) anchorView;
                            break;
                        }
                        if (anchorView instanceof FrameLayout) {
                            if (anchorView.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) anchorView;
                                break;
                            }
                            parentGroup = (ViewGroup) anchorView;
                        }
                        ViewParent parent = anchorView.getParent();
                        anchorView = parent instanceof View ? (View) parent : null;
                    } while (anchorView != null);
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Both styled attributes must resolve to pick the mtrl snackbar layout;
                    // otherwise the design layout is used. The TypedArray is recycled as soon as
                    // both ids are read.
                    TypedArray attributes = context.obtainStyledAttributes(Snackbar.B);
                    int resourceId = attributes.getResourceId(0, -1);
                    int resourceId1 = attributes.getResourceId(1, -1);
                    attributes.recycle();
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1 ? ka.i_2.mtrl_layout_snackbar_include : ka.i_2.design_layout_snackbar_include, parentGroup, false);
                    Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                    // -1 is Snackbar.LENGTH_SHORT.
                    snackbar.k = -1;
                    f6.g_2 manager = f6.g_2.p();
                    int duration = snackbar.k;
                    // -2, the indefinite duration, is kept as is. On API 29 and later, finite
                    // durations are passed through t0.f_2.b with snackbar.A before queuing.
                    if (duration == -2) {
                        duration = -2;
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        duration = t0.f_2.b(snackbar.A, duration);
                    }
                    tb.e_2 callback = snackbar.t;
                    // All queue changes happen under manager.D. If s(callback) holds, the record
                    // in F takes the new duration, and its pending handler messages are removed
                    // before it is passed to C. Otherwise G is updated when it already wraps this
                    // callback, and replaced when it does not.
                    synchronized (manager.D) {
                        if (manager.s(callback)) {
                            tb.i_2 record = (tb.i_2) manager.F;
                            record.b = duration;
                            ((Handler) manager.E).removeCallbacksAndMessages(record);
                            manager.C((tb.i_2) manager.F);
                        } else {
                            tb.i_2 nextRecord = (tb.i_2) manager.G;
                            if (nextRecord != null && nextRecord.a.get() == callback) {
                                ((tb.i_2) manager.G).b = duration;
                            } else {
                                manager.G = new tb.i_2(duration, callback);
                            }
                            tb.i_2 currentRecord = (tb.i_2) manager.F;
                            // F is cleared and E() runs when there is no current record, or when
                            // b(F, 4) returns false.
                            if (currentRecord == null || !manager.b(currentRecord, 4)) {
                                manager.F = null;
                                manager.E();
                            }
                        }
                    }
                    break;
                }
            default:
                ViewFlowBuilder viewFlowBuilder3 = FontPickerDiskFragment.sharedInstance;
                d.OnBackPressedCallback onBackPressedCallback = (d.OnBackPressedCallback) obj;
                // The callback receiver is only null-checked; it is not used otherwise.
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                File file2 = fontPickerDiskFragment.directory;
                if (file2 == null) {
                    Intrinsics.l("directory");
                    throw null;
                }
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    File file3 = fontPickerDiskFragment.directory;
                    if (file3 == null) {
                        Intrinsics.l("directory");
                        throw null;
                    }
                    // The external storage root acts as the top. Pressing back there finishes via
                    // Q(), the same as at the filesystem root, where getParentFile() is null.
                    if (!Intrinsics.a(file3.getAbsolutePath(), Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        fontPickerDiskFragment.directory = parentFile;
                        fontPickerDiskFragment.loadDirectory();
                        break;
                    } else {
                        fontPickerDiskFragment.Q().finish();
                        break;
                    }
                } else {
                    fontPickerDiskFragment.Q().finish();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
