/*
 * HSV page of the colour picker. onViewCreated hooks a ColorListenerHolder that wraps this
 * fragment onto the HSV view. applyColor sets one colour on both the HSV view and the preview. The
 * binding delegate uses ColorPickerHsvBinder and is read through getBinding with the single
 * KProperty in _delegated_properties.
 */
package app.colorpicker.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.os.Bundle;
import android.view.View;

import colorpicker3.ColorPickerPreviewBinding;



import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import colorpicker.Layout;


public final class ColorPickerHsvFragment extends HiltFragmentBaseB {

    public static final KProperty[] _delegated_properties;

    public static final HsvFragmentCompanion cache;

    static {
        _delegated_properties = new KProperty[] { new PropertyReference1Impl(ColorPickerHsvFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentHsv2Binding;", 0) };
        cache = new HsvFragmentCompanion();
    }

    public final ViewBindingDelegate binding;

    public final String title;

    public ColorPickerHsvFragment() {
        super(Layout.color_picker_fragment_hsv2);
        binding = FragmentViewBindingKt.viewBinding(this, ColorPickerHsvBinder.BINDER);
        title = "ColorPickerHSV";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return title;
    }

    @Override
    public final void onViewCreated(final View view_in, final Bundle bundle_in) {
        Intrinsics.checkNotNullParameter(view_in, "view");
        super.onViewCreated(view_in, bundle_in);
        // The listener is attached after super.onViewCreated, to the HSV view of the view created
        // in this call.
        getBinding().hsvView.setOnColorChangedListener(new ColorListenerHolder(this));
    }

    public final ColorPickerPreviewBinding getBinding() {
        return (ColorPickerPreviewBinding) binding.getValue(this, _delegated_properties[0]);
    }

    @Override
    public final void applyColor(final int color) {
        // Both views receive the same int, which keeps the HSV control and the preview showing one
        // colour; setting only one of them would let them drift apart.
        getBinding().hsvView.setColor(color);
        getBinding().previewView.setColor(color);
    }
}
