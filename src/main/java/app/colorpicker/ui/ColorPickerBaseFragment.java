/*
 * Base for the colour-picker pages. onAttach requires the host activity to implement
 * ColorPickerColorListener and stores it. Each onResume then pushes the host's initialColor into
 * the subclass through applyColor. getColorListener returns that stored host and throws if it is
 * read before onAttach.
 */
package app.colorpicker.ui;

import android.content.Context;

import app.ui.BaseConfigActivity2;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

public abstract class ColorPickerBaseFragment extends BaseConfigActivity2 {

    public ColorPickerColorListener colorListener;

    public ColorPickerBaseFragment(final int layoutId) {
        super(layoutId);
    }

    /**
     * Subclasses show the given packed colour int in their own views.
     */
    public abstract void applyColor(final int i);

    @Override
    public final void onResume() {
        super.onResume();
        // The host must also be a ColorPickerActivity, or this cast throws ClassCastException.
        applyColor(((ColorPickerActivity) getColorListener()).initialColor);
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            colorListener = (ColorPickerColorListener) requireActivity();
        } catch (final ClassCastException unused) {
            // The rethrown exception names the host class, so a wrong host is easy to spot.
            throw new ClassCastException(requireActivity().getLocalClassName() + " must implement ColorPickerColorListener");
        }
    }

    public final ColorPickerColorListener getColorListener() {
        final ColorPickerColorListener listener = colorListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorListener");
        throw null;
    }
}
