/*
 * Dialog for choosing an integer within a range: it inflates a layout with a value label, minus
 * and plus buttons and a slider, seeds all of them from PreferenceRangeDialogFragmentArgs, and
 * keeps the chosen number in currentValue. The slider listener and the two step listeners receive
 * both the fragment and the binding, so they can update currentValue and the views together. OK
 * and Cancel go to ButtonClickListener variants 0 and 1.
 */
package sk.quarofen.lornevia.config.ui.features.rangedialog.system;

import views.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.slider.Slider;

import dialog.support.ButtonClickListener;
import dialog.support.PreferenceRangeDialogFragmentArgs;
import dialog.support.RangeDialogHolder;
import dialog.support.StepClickListener;
import dialog.support.SwitchSupplier;

import androidx.fragment.app.DialogFragment;

import androidx.navigation.NavArgsLazy;

import app.ui.binding2.LayoutBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Reflection;

public final class PreferenceRangeDialogFragment extends DialogFragment {
    /**
     * Working value that the dialog shows and edits; it is reset to argLastValue each time the
     * dialog is created.
     */
    public int currentValue;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PreferenceRangeDialogFragmentArgs.class), new SwitchSupplier(0, this));

    public static final String formatCurrentValue(PreferenceRangeDialogFragment preferenceRangeDialogFragment) {
        // Joins the value and the unit text with one space, so 12 with units "dp" gives "12 dp".
        return preferenceRangeDialogFragment.currentValue + " " + preferenceRangeDialogFragment.getViewModel().argRangeAndUnits.getUnits();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.currentValue = getViewModel().argLastValue;
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_preference_range, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names the view that was not found.
        int missingId = ViewIds.rangeDialogCurrentValueTxt;
        TextView textView = (TextView) ViewBindings.findChildViewById(ViewIds.rangeDialogCurrentValueTxt, inflate);
        if (textView != null) {
            missingId = ViewIds.rangeDialogMinusBtn;
            Button button = (Button) ViewBindings.findChildViewById(ViewIds.rangeDialogMinusBtn, inflate);
            if (button != null) {
                missingId = ViewIds.rangeDialogPlusBtn;
                Button button2 = (Button) ViewBindings.findChildViewById(ViewIds.rangeDialogPlusBtn, inflate);
                if (button2 != null) {
                    missingId = ViewIds.rangeDialogValueSlider;
                    Slider slider = (Slider) ViewBindings.findChildViewById(ViewIds.rangeDialogValueSlider, inflate);
                    if (slider != null) {
                        // The root of the layout is cast to LinearLayout, so the layout's root
                        // view must be of that type.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        LayoutBinding layoutBinding = new LayoutBinding(linearLayout, textView, button, button2, slider);
                        textView.setText(formatCurrentValue(this));
                        slider.setValueFrom((float) getViewModel().argRangeAndUnits.getRangeMin());
                        slider.setValueTo((float) getViewModel().argRangeAndUnits.getRangeMax());
                        // The slider starts at currentValue, which must lie between rangeMin and
                        // rangeMax. A step of 1 keeps slider values whole, so a range of 0 to 10
                        // allows only 0, 1, …, 10.
                        slider.setValue((float) this.currentValue);
                        slider.setStepSize(1.0f);
                        slider.addOnChangeListener(new RangeDialogHolder(this, layoutBinding));
                        // Variant 0 is wired to the minus button and variant 1 to the plus button.
                        button.setOnClickListener(new StepClickListener(this, layoutBinding, 0));
                        button2.setOnClickListener(new StepClickListener(this, layoutBinding, 1));
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                        builder.setTitle(getViewModel().argTitle);
                        builder.setView(linearLayout);
                        builder.setPositiveButton(android.R.string.ok, new ButtonClickListener(this, 0));
                        builder.setNegativeButton(android.R.string.cancel, new ButtonClickListener(this, 1));
                        return builder.create();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final PreferenceRangeDialogFragmentArgs getViewModel() {
        // Returns the parsed navigation arguments, which are cached after the first call.
        return (PreferenceRangeDialogFragmentArgs) this.args.getValue();
    }
}
