/*
 * Grid page of the colour picker. Colour changes from the grid arrive at onColorChanged, which
 * stores the colour as the host's initialColor and redraws the selection through applyColor. The
 * binding comes from a ViewBindingDelegate built with ColorPickerGridBinder. Each access goes
 * through getValue with the single KProperty held in _delegated_properties.
 */
package app.colorpicker.ui;

import kotlin.jvm.internal.PropertyReference1Impl;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.os.Bundle;
import android.view.View;

import colorpicker3.ColorPickerGridBinding;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView.OnColorChangedListener;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import colorpicker.Layout;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;


public final class ColorPickerGridFragment extends HiltFragmentBaseA implements OnColorChangedListener {

    public static final KProperty[] _delegated_properties;

    public static final FragmentCompanion cache;

    static {
        // The property reference names "binding" so that the delegate's getValue has a KProperty
        // to receive; index 0 is the only entry.
        _delegated_properties = new KProperty[] { new PropertyReference1Impl(ColorPickerGridFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentGridBinding;", 0) };
        cache = new FragmentCompanion(6);
    }

    public final ViewBindingDelegate binding;

    public final String title;

    public ColorPickerGridFragment() {
        super(Layout.color_picker_fragment_grid);
        binding = FragmentViewBindingKt.viewBinding(this, ColorPickerGridBinder.BINDER);
        title = "ColorPickerGrid";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return title;
    }

    @Override
    public final void onViewCreated(final View view_in, final Bundle bundle_in) {
        Intrinsics.checkNotNullParameter(view_in, "view");
        // After super.onViewCreated, the fragment registers itself as the grid's listener, once
        // for each view that is created.
        super.onViewCreated(view_in, bundle_in);
        ((ColorPickerGridBinding) binding.getValue(this, _delegated_properties[0])).gridView
                .setOnColorChangedListener(this);
    }

    @Override
    public final void onColorChanged(final int color) {
        // The grid does not mark a tapped cell itself: the picked colour becomes the host's
        // current colour and is shown as selected.
        ((ColorPickerActivity) getColorListener()).initialColor = color;
        // Because initialColor is updated first, the inherited resume path later restores this
        // same colour rather than the earlier one.
        applyColor(color);
    }

    /**
     * Only marks the matching cell in the grid; unlike onColorChanged, it leaves the host's
     * initialColor untouched.
     */
    @Override
    public final void applyColor(final int color) {
        ((ColorPickerGridBinding) binding.getValue(this, _delegated_properties[0])).gridView
                .setSelectedColor(color);
    }
}
