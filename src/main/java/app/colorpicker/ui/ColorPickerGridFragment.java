package app.colorpicker.ui;

import android.os.Bundle;
import android.view.View;

import colorpicker3.ColorPickerGridBinding;

import callbacks.OnColorChangedListener;

import companions.FragmentCompanion;

import delegates.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import colorpicker.Layout;

import rendering.BitmapRenderer;

/**
 * Grid page. It registers itself as the grid view's colour change listener.
 */
public final class ColorPickerGridFragment extends HiltFragmentBaseA implements OnColorChangedListener {

    public static final KProperty[] _delegated_properties;

    public static final FragmentCompanion cache;

    static {
        // Property metadata for the binding delegate. Index 0 is the only entry and is read on
        // every binding access.
        _delegated_properties = new KProperty[] { new bg.n_2(ColorPickerGridFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentGridBinding;") };
        // Companion built with the argument 6.
        cache = new FragmentCompanion(6);
    }

    public final ViewBindingProperty binding;

    public final String title;

    public ColorPickerGridFragment() {
        super(Layout.color_picker_fragment_grid);
        binding = BitmapRenderer.viewBinding(this, ColorPickerGridBinder.BINDER);
        title = "ColorPickerGrid";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return title;
    }

    @Override
    public final void onViewCreated(final View view_in, final Bundle bundle_in) {
        Intrinsics.checkNotNullParameter(view_in, "view");
        super.onViewCreated(view_in, bundle_in);
        ((ColorPickerGridBinding) binding.getValue(this, _delegated_properties[0])).gridView
                .setOnColorChangedListener(this);
    }

    @Override
    public final void applyColor(final int color) {
        ((ColorPickerGridBinding) binding.getValue(this, _delegated_properties[0])).gridView
                .setSelectedColor(color);
    }
}
