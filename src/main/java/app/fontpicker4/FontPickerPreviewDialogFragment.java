/*
 * Dialog that previews a font chosen in the font picker, showing a progress indicator, sample
 * texts or an error. onCreateDialog inflates the preview layout, binds its views into
 * dialogBinding and wraps that root in a Material alert dialog. DialogFragment calls it before
 * onCreateView, which returns the same root and throws if the binding is missing. onViewCreated
 * then observes the view model's loadState. The view model is created lazily through a factory
 * built from the dialog's arguments.
 */
package app.fontpicker4;

import app.dispatch.LambdaDispatcher;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import kotlin.LazyKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.DialogFragment;
import androidx.core.os.BundleCompat;
import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import app.clickaction2.ViewModelStoreLambda;
import app.fontpicker.ids.FontPickerLayouts;
import app.fontpicker.ids.FontPickerViewIds;
import app.resources.StringResources;
import app.ui.binding.ViewProvider;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dialogs.DialogClickListener;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ui.binding.LoadingBinding;


import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel;
import app.dimensions.WidgetDimensions;

public final class FontPickerPreviewDialogFragment extends DialogFragment {
    public LoadingBinding dialogBinding;
    public final ViewModelLazy viewModel;

    public FontPickerPreviewDialogFragment() {
        KClass kClass;
        // The store owner is resolved through a Lazy in NONE mode, which has no locking and so
        // expects single-thread access.
        ViewProvider viewProvider = new ViewProvider(25, this);
        ViewProvider viewProvider2 = new ViewProvider(26, viewProvider);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        Lazy lazy = LazyKt.lazy(lazyThreadSafetyMode, viewProvider2);
        kClass = Reflection.getOrCreateKotlinClass(FontPickerPreviewDialogViewModel.class);
        // The view model is built on first getValue. At that point createViewModelFactory runs, so
        // arguments must already be set.
        this.viewModel = new ViewModelLazy(kClass, new ViewModelStoreLambda(lazy, 8), this::createViewModelFactory, new ViewModelStoreLambda(lazy, 9));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Relies on onCreateDialog having run first; otherwise this throws an uninitialized
        // property exception.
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
        // State changes are observed with this fragment as lifecycle owner, so updates stop when
        // the fragment's lifecycle ends.
        WidgetDimensions.observe(((FontPickerPreviewDialogViewModel) this.viewModel.getValue()).loadState, this, new LambdaDispatcher(13, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the dialog builder attaches the root itself.
        View inflate = requireActivity().getLayoutInflater().inflate(FontPickerLayouts.font_picker_dialog_preview, null, false);
        int id = FontPickerViewIds.fontPickerPreviewDateTxt;
        // Each lookup overwrites id before it runs, so when a view is missing, id still holds that
        // view's id for the error message below.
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
                                // The binding is stored before the builder uses it; onCreateView
                                // later returns this same root.
                                this.dialogBinding = new LoadingBinding((FrameLayout) inflate, textView, textView2, textView3, textView4, circularProgressIndicator, scrollView);
                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
                                dialogBuilder.setTitle(StringResources.pref_font_preview);
                                LoadingBinding loadingBinding = this.dialogBinding;
                                if (loadingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                    throw null;
                                }
                                FrameLayout frameLayout = loadingBinding.root;
                                dialogBuilder.setView(frameLayout);
                                // The only button uses the platform cancel label and is handled by
                                // DialogClickListener.
                                dialogBuilder.setPositiveButton(android.R.string.cancel, new DialogClickListener(1, this));
                                return dialogBuilder.create();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The preview view model is built from this dialog's arguments; each may be absent.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        // requireArguments throws if the dialog was created without arguments.
        Bundle arguments = requireArguments();
        // The five values go to the factory by position, and it passes them to the view model
        // constructor in this same order, whatever its field names suggest.
        return new FontPickerPreviewViewModelFactory(requireActivity().getApplication(), arguments.getString("arg_font_file_path"),
                arguments.getString("arg_font_file_uri"), arguments.getString("arg_downloadable_family"), arguments.getString("arg_downloadable_variant"),
                BundleCompat.getParcelable(arguments, "arg_font_assets_name", FontPickerPredefinedFont.class));
    }
}
