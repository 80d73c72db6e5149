/*
 * Shows and edits one color as red, green and blue bars, decimal inputs and a hex field, all
 * reached through a view binding delegate. applyColor pushes a packed color into every widget and
 * only then registers the bars and text watchers with this fragment. onChannelChanged replaces one
 * channel of the color held in the host ColorPickerActivity, writes the result back there, and
 * refreshes the preview and inputs while the watchers are detached. The activity's initialColor
 * field is the state this fragment shares with its host, so every channel edit builds on the
 * previous one.
 */
package app.colorpicker.ui;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import colorpicker.Layout;
import colorpicker3.ColorPickerRgbBinding;
import app.fontpicker5.BillingProductInfo;
import app.render.ColorBar;
import app.render.OnColorBarChangedListener;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

public final class ColorPickerRgbFragment extends HiltFragmentBaseC implements OnColorBarChangedListener {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate; it is
     * filled once in the static block.
     */
    public static final KProperty[] properties;
    public static final BillingProductInfo Companion = new BillingProductInfo();
    /**
     * Delegate that yields the RGB view binding; the rest of the class reads it only through
     * getBinding.
     */
    public final ViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, ColorPickerRgbBinder.BINDER);
    
    /**
     * Constant label handed out by getAnalyticsScreenName.
     */
    public final String screenName;
    
    public final ColorPickerTextWatcher blueWatcher;
    
    public final ColorPickerTextWatcher greenWatcher;
    
    public final ColorPickerTextWatcher redWatcher;
    
    public final ColorPickerTextWatcher hexWatcher;

    static {
        KProperty[] propertyArr = new KProperty[1];
        // The property reference is built once and reused as the key for every binding lookup.
        propertyArr[0] = Reflection.property1(new PropertyReference1Impl((Class<?>) ColorPickerRgbFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentRgb2Binding;", 0));
        properties = propertyArr;
    }

    public ColorPickerRgbFragment() {
        // The layout id goes to the base class chain for inflation.
        super(Layout.color_picker_fragment_rgb2);
        // Each watcher gets this fragment and its own index; they are kept as fields so
        // onChannelChanged can detach and reattach these exact instances.
        this.hexWatcher = new ColorPickerTextWatcher(this, 3);
        this.redWatcher = new ColorPickerTextWatcher(this, 2);
        this.greenWatcher = new ColorPickerTextWatcher(this, 1);
        this.blueWatcher = new ColorPickerTextWatcher(this, 0);
        this.screenName = "ColorPickerRGB";
    }

    // Parses a channel value clamped to 0..255, or null when the text is not a number.
    public static final Integer parseChannel(ColorPickerRgbFragment fragment, Editable editable) {
        Object result;
        try {
            // Examples: "300" gives 255, "-5" gives 0, while "" or "12a" throws
            // NumberFormatException inside the try and ends as null.
            int i = Integer.parseInt(editable.toString());
            i = RangesKt.coerceIn(i, 0, 255);
            result = Integer.valueOf(i);
        } catch (Throwable th) {
            // Any throwable, including the NullPointerException from a null editable, becomes a
            // failure value instead of propagating.
            result = ResultKt.createFailure(th);
        }
        return (Integer) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Writes red, green and blue as two lowercase hex digits each and drops alpha; 0xFF3366CC
     * gives "3366cc" and 0x00000A0B gives "000a0b".
     */
    public static String toHexColor(int i) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(Color.red(i))}, 1)) + String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(Color.green(i))}, 1)) + String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(Color.blue(i))}, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ColorPickerRgbBinding rgbBinding = getBinding();
        // The ids 1, 2 and 3 are the same numbers onChannelChanged reads as red, green and blue.
        rgbBinding.redBar.configure(1, ColorBar.COLOR_BAR_RED);
        rgbBinding.greenBar.configure(2, ColorBar.COLOR_BAR_GREEN);
        rgbBinding.blueBar.configure(3, ColorBar.COLOR_BAR_BLUE);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    public final ColorPickerRgbBinding getBinding() {
        // Each call goes through the delegate with the stored property reference and casts the
        // result.
        KProperty property = properties[0];
        Object value = this.binding.getValue(this, property);
        return (ColorPickerRgbBinding) value;
    }

    @Override
    public final void applyColor(int i) {
        // Bars receive each 0..255 channel; for 0xFF3366CC that is 51, 102 and 204.
        getBinding().redBar.setValue(Color.red(i));
        getBinding().greenBar.setValue(Color.green(i));
        getBinding().blueBar.setValue(Color.blue(i));
        ColorPickerRgbBinding rgbBinding = getBinding();
        TextView textView = rgbBinding.hexInput;
        textView.setText(toHexColor(i));
        rgbBinding.preview.setColor(i);
        TextView textView2 = rgbBinding.redInput;
        Locale locale = Locale.getDefault();
        // i >> 16 & 255 is the same red value as Color.red, so the decimal field matches its bar;
        // 0xFF3366CC shows "51".
        String redText = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i >> 16 & 255)}, 1));
        textView2.setText(redText);
        TextView textView3 = rgbBinding.greenInput;
        Locale locale2 = Locale.getDefault();
        int i2 = i >> 8;
        String greenText = String.format(locale2, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 & 255)}, 1));
        textView3.setText(greenText);
        TextView textView4 = rgbBinding.blueInput;
        Locale locale3 = Locale.getDefault();
        String blueText = String.format(locale3, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i & 255)}, 1));
        textView4.setText(blueText);
        // Registration comes after all the writes above, so this call's own updates are not routed
        // to the listeners it adds here.
        rgbBinding.redBar.setOnColorBarChangedListener(this);
        rgbBinding.greenBar.setOnColorBarChangedListener(this);
        rgbBinding.blueBar.setOnColorBarChangedListener(this);
        rgbBinding.hexInput.addTextChangedListener(this.hexWatcher);
        rgbBinding.redInput.addTextChangedListener(this.redWatcher);
        rgbBinding.greenInput.addTextChangedListener(this.greenWatcher);
        rgbBinding.blueInput.addTextChangedListener(this.blueWatcher);
    }

    // Channel 1 is red, 2 is green, any other is blue. The inputs are refreshed with their watchers detached.
    public final void onChannelChanged(int channel, int value) {
        // Keeps the other two channels of the activity's current color and sets the chosen one;
        // Color.rgb forces alpha to 255. Example: initialColor 0xFF102030, channel 2, value 200
        // gives 0xFF10C830.
        int rgb = channel != 1 ? channel != 2 ? Color.rgb(Color.red(((ColorPickerActivity) getColorListener()).initialColor), Color.green(((ColorPickerActivity) getColorListener()).initialColor), value) : Color.rgb(Color.red(((ColorPickerActivity) getColorListener()).initialColor), value, Color.blue(((ColorPickerActivity) getColorListener()).initialColor)) : Color.rgb(value, Color.green(((ColorPickerActivity) getColorListener()).initialColor), Color.blue(((ColorPickerActivity) getColorListener()).initialColor));
        ((ColorPickerActivity) getColorListener()).initialColor = rgb;
        getBinding().preview.setColor(rgb);
        // Watchers are detached first because the setText calls below would otherwise fire them
        // and feed this update back in.
        getBinding().hexInput.removeTextChangedListener(this.hexWatcher);
        getBinding().redInput.removeTextChangedListener(this.redWatcher);
        getBinding().greenInput.removeTextChangedListener(this.greenWatcher);
        getBinding().blueInput.removeTextChangedListener(this.blueWatcher);
        TextInputEditText textInputEditText = getBinding().hexInput;
        // The caret is saved only when the hex field has focus; -1 marks that nothing is restored
        // after the text is replaced.
        int selectionStart = textInputEditText.hasFocus() ? textInputEditText.getSelectionStart() : -1;
        textInputEditText.setText(toHexColor(rgb));
        if (selectionStart != -1) {
            textInputEditText.setSelection(selectionStart);
        }
        TextInputEditText textInputEditText2 = getBinding().redInput;
        int i = rgb >> 16;
        String redValue = String.valueOf(i & 255);
        // The field is rewritten only when its text differs, so an equal value being typed is left
        // alone; with focus, the caret then moves to the end of the new text.
        if (!StringsKt.equals(redValue, String.valueOf(textInputEditText2.getText()), true)) {
            Locale locale = Locale.getDefault();
            String redText = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i & 255)}, 1));
            textInputEditText2.setText(redText);
            if (textInputEditText2.hasFocus()) {
                textInputEditText2.setSelection(String.valueOf(textInputEditText2.getText()).length());
            }
        }
        TextInputEditText textInputEditText3 = getBinding().greenInput;
        int i3 = rgb >> 8;
        String greenValue = String.valueOf(i3 & 255);
        if (!StringsKt.equals(greenValue, String.valueOf(textInputEditText3.getText()), true)) {
            Locale locale2 = Locale.getDefault();
            String greenText = String.format(locale2, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i3 & 255)}, 1));
            textInputEditText3.setText(greenText);
            if (textInputEditText3.hasFocus()) {
                textInputEditText3.setSelection(String.valueOf(textInputEditText3.getText()).length());
            }
        }
        TextInputEditText textInputEditText4 = getBinding().blueInput;
        String blueValue = String.valueOf(rgb & 255);
        if (!StringsKt.equals(blueValue, String.valueOf(textInputEditText4.getText()), true)) {
            Locale locale3 = Locale.getDefault();
            String blueText = String.format(locale3, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(rgb & 255)}, 1));
            textInputEditText4.setText(blueText);
            if (textInputEditText4.hasFocus()) {
                textInputEditText4.setSelection(String.valueOf(textInputEditText4.getText()).length());
            }
        }
        // Reattaching after every programmatic write restores handling of user edits.
        getBinding().hexInput.addTextChangedListener(this.hexWatcher);
        getBinding().redInput.addTextChangedListener(this.redWatcher);
        getBinding().greenInput.addTextChangedListener(this.greenWatcher);
        getBinding().blueInput.addTextChangedListener(this.blueWatcher);
    }
}
