package app.fontpicker4;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.d1_2;

import app.clickaction2.ViewModelStoreLambda;
import app.dispatch.DispatchSupplier;
import app.dispatch.LambdaDispatcher;
import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import app.resources.StringResources;
import app.ui.binding.ViewProvider;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dialogs.DialogClickListener;

import flows.WidgetDimensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ui.binding.LoadingBinding;

import z3.w_2;

import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel;

/**
 * Dialog that previews a font. Y builds the binding, and B returns its root.
 */
public final class FontPickerPreviewDialogFragment extends w_2 {
    public LoadingBinding dialogBinding;
    public final d1_2 viewModel;

    public FontPickerPreviewDialogFragment() {
        KClass kClass;
        ViewProvider viewProvider = new ViewProvider(25, this);
        ViewProvider viewProvider2 = new ViewProvider(26, viewProvider);
        // The lazy is unsynchronized, so it must only be read from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        Lazy lazy = a.a_2.U(lazyThreadSafetyMode, viewProvider2);
        kClass = Reflection.getOrCreateKotlinClass(FontPickerPreviewDialogViewModel.class);
        // The view model is not created until getValue is first called, in onViewCreated.
        this.viewModel = new d1_2(kClass, new ViewModelStoreLambda(lazy, 8), new DispatchSupplier(25, this), new ViewModelStoreLambda(lazy, 9));
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // B depends on Y having run first. If it has not, this throws
        // UninitializedPropertyAccessException.
        LoadingBinding loadingBinding = this.dialogBinding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        FrameLayout frameLayout = loadingBinding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        WidgetDimensions.observe(((FontPickerPreviewDialogViewModel) this.viewModel.getValue()).loadState, this, new LambdaDispatcher(13, this));
    }

    @Override
    public final Dialog Y() {
        // Inflated without a parent because the dialog builder supplies the container.
        View inflate = Q().getLayoutInflater().inflate(FontPickerLayouts.font_picker_dialog_preview, null, false);
        // id is updated before each lookup, so the error below names the first view that is
        // missing.
        int id = FontPickerViewIds.fontPickerPreviewDateTxt;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = FontPickerViewIds.fontPickerPreviewDayTxt;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView2 != null) {
                id = FontPickerViewIds.fontPickerPreviewErrorTxt;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView3 != null) {
                    id = FontPickerViewIds.fontPickerPreviewLoremTxt;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView4 != null) {
                        id = FontPickerViewIds.fontPickerPreviewProgressIndicator;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, id);
                        if (circularProgressIndicator != null) {
                            id = FontPickerViewIds.fontPreviewTextBox;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, id);
                            if (scrollView != null) {
                                this.dialogBinding = new LoadingBinding((FrameLayout) inflate, textView, textView2, textView3, textView4, circularProgressIndicator, scrollView);
                                ya.b_2 dialogBuilder = new ya.b_2(Q());
                                dialogBuilder.z(StringResources.pref_font_preview);
                                LoadingBinding loadingBinding = this.dialogBinding;
                                if (loadingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                    throw null;
                                }
                                FrameLayout frameLayout = loadingBinding.root;
                                ((i.b_2) dialogBuilder.E).q = frameLayout;
                                // The cancel button's clicks go to DialogClickListener with code
                                // 1.
                                dialogBuilder.y(android.R.string.cancel, new DialogClickListener(1, this));
                                return dialogBuilder.g();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
