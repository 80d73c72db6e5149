/*
 * Shows a color as red, green and blue bars with plus and minus buttons, next to a swatch button
 * that displays the color and its hex code. Each bar change reaches onColorBarChanged. That method
 * rebuilds an opaque color in the inherited mFragmentColor from the three channel fields,
 * refreshes the swatch and reports the color to mCallbackChanged. Tapping the swatch opens a hex
 * dialog. Its entry comes back through onRGBColorEntered into setActualColor, which splits the
 * color into channels and pushes them into the bars. The channel fields, the bars and
 * mFragmentColor are shared state that these paths keep in step.
 */
package sk.quarofen.library.ColorPicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

@SuppressWarnings("WeakerAccess")
public class ColorPickerRGBFragment extends ColorPickerFragmentParent implements View.OnClickListener, ColorPickerColorBar.OnColorBarChangedListener, ColorPickerHEXDialog.OnDirectRGBColorEnteredListener
{
    /**
     * Last known red channel. onColorBarChanged combines it with actG and actB, so all three must
     * stay current even when only one bar moved.
     */
    private int                 actR;

    private int                 actG;

    private int                 actB;

    /**
     * Swatch button; its background, text and text color are rewritten on every bar change.
     */
    private Button              mColorView;

    private ColorPickerColorBar barR;

    private ColorPickerColorBar barG;

    private ColorPickerColorBar barB;

    public ColorPickerRGBFragment()
    {
        super();
    }

    public static ColorPickerRGBFragment newInstance()
    {
        return new ColorPickerRGBFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View rootView = inflater.inflate(R.layout.color_picker2_hsvrgb_layout, container, false);

        // The ids 1, 2 and 3 given to the bars are the ids onColorBarChanged uses to tell which
        // channel moved.
        barR = (ColorPickerColorBar) rootView.findViewById(R.id.RValue);
        barR.initParams(1, ColorPickerColorBar.BarColorId.COLOR_BAR_RED);
        barG = (ColorPickerColorBar) rootView.findViewById(R.id.GValue);
        barG.initParams(2, ColorPickerColorBar.BarColorId.COLOR_BAR_GREEN);
        barB = (ColorPickerColorBar) rootView.findViewById(R.id.BValue);
        barB.initParams(3, ColorPickerColorBar.BarColorId.COLOR_BAR_BLUE);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Button buttonRMinus = (Button) view.findViewById(R.id.RValueButtonMinus);
        buttonRMinus.setOnClickListener(this);
        Button buttonRPlus = (Button) view.findViewById(R.id.RValueButtonPlus);
        buttonRPlus.setOnClickListener(this);
        Button buttonGMinus = (Button) view.findViewById(R.id.GValueButtonMinus);
        buttonGMinus.setOnClickListener(this);
        Button buttonGPlus = (Button) view.findViewById(R.id.GValueButtonPlus);
        buttonGPlus.setOnClickListener(this);
        Button buttonBMinus = (Button) view.findViewById(R.id.BValueButtonMinus);
        buttonBMinus.setOnClickListener(this);
        Button buttonBPlus = (Button) view.findViewById(R.id.BValueButtonPlus);
        buttonBPlus.setOnClickListener(this);
        mColorView = (Button) view.findViewById(R.id.new_color_rgb1);
        mColorView.setBackgroundColor(mFragmentColor);
        mColorView.setText(colorToHexString(mFragmentColor));
        mColorView.setTextColor(getHexColorTextColor(mFragmentColor));
        mColorView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ColorPickerHEXDialog hexDialog = ColorPickerHEXDialog.newInstance();
                // Registered as target fragment with request code 1 so the dialog can hand the
                // entered hex text back to this fragment's onRGBColorEntered.
                hexDialog.setTargetFragment(ColorPickerRGBFragment.this, 1);
                hexDialog.show(getActivity().getSupportFragmentManager(), ColorPickerHEXDialog.class.getName());
            }
        });

        // The bars get their values here, before the listeners are attached below, so these
        // initial setValue calls do not reach onColorBarChanged or the parent callback.
        actR = Color.red(mFragmentColor);
        actG = Color.green(mFragmentColor);
        actB = Color.blue(mFragmentColor);

        barR.setValue(actR);
        barG.setValue(actG);
        barB.setValue(actB);

        barR.setOnColorBarChangedListener(this);
        barG.setOnColorBarChangedListener(this);
        barB.setOnColorBarChangedListener(this);
    }

    @Override
    public void setActualColor(int color)
    {
        super.setActualColor(color);

        actR = Color.red(mFragmentColor);
        actG = Color.green(mFragmentColor);
        actB = Color.blue(mFragmentColor);

        // The bars are null until onCreateView has run. A color set earlier only lands in
        // mFragmentColor and the fields, and onViewCreated later copies it into the bars.
        if (barR != null)
        {
            barR.setValue(actR);
        }
        if (barG != null)
        {
            barG.setValue(actG);
        }
        if (barB != null)
        {
            barB.setValue(actB);
        }
    }

    /**
     * Pads to two hex digits: 10 gives "0a" and 200 gives "c8". Channel values from 0 to 255
     * always yield exactly two digits.
     */
    private String toFixHex(int value)
    {
        return value <= 15 ? "0" + Integer.toHexString(value) : Integer.toHexString(value);
    }

    /**
     * Red 255, green 128 and blue 0 give "#ff8000"; alpha is left out of the text.
     */
    private String colorToHexString(int color)
    {
        return "#" + toFixHex(Color.red(color)) + toFixHex(Color.green(color)) + toFixHex(Color.blue(color));
    }

    /**
     * Black text for colors that ColorPickerHelper.isColorLight reports as light, white otherwise,
     * so the hex label stays readable on the swatch background.
     */
    private int getHexColorTextColor(int color)
    {
        return ColorPickerHelper.isColorLight(color) ? 0xFF000000 : 0xFFFFFFFF;
    }

    @Override
    public void onClick(View v)
    {
    // Each button steps its own bar by one from the bar's current value, not from the act fields.
    final int viewId = v.getId();

        if (viewId == R.id.RValueButtonMinus)
        {
            barR.setValue(barR.getValue() - 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
        else if (viewId == R.id.RValueButtonPlus)
        {
            barR.setValue(barR.getValue() + 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
        else if (viewId == R.id.GValueButtonMinus)
        {
            barG.setValue(barG.getValue() - 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
        else if (viewId == R.id.GValueButtonPlus)
        {
            barG.setValue(barG.getValue() + 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
        else if (viewId == R.id.BValueButtonMinus)
        {
            barB.setValue(barB.getValue() - 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
        else if (viewId == R.id.BValueButtonPlus)
        {
            barB.setValue(barB.getValue() + 1); // -> onColorBarChanged -> mCallbackChanged.onColorChanged(mFragmentColor);
        }
    }

    @Override
    public void onColorBarChanged(int id, int value)
    {
        if (id == 1)
        {
            actR = value;
        }
        else if (id == 2)
        {
            actG = value;
        }
        else if (id == 3)
        {
            actB = value;
        }

        // Alpha is forced to 0xFF, so the reported color is opaque whatever alpha mFragmentColor
        // held before.
        mFragmentColor = Color.argb(0xFF, actR, actG, actB);

        mColorView.setBackgroundColor(mFragmentColor);
        mColorView.setText(colorToHexString(mFragmentColor));
        mColorView.setTextColor(getHexColorTextColor(mFragmentColor));

        mCallbackChanged.onColorChanged(mFragmentColor);
    }

    @Override
    public void onRGBColorEntered(String rgbColor)
    {
        try
        {
            // The text is read as base 16: "ff8000" gives 16744448, whose red, green and blue are
            // 255, 128 and 0. Text that is not hex throws NumberFormatException, and then only a
            // toast appears and the color stays as it was.
            setActualColor(Integer.parseInt(rgbColor, 16));
        }
        catch (NumberFormatException ex)
        {
            Toast.makeText(getActivity(), getString(R.string.conf_cp_invalid_hex), Toast.LENGTH_SHORT).show();
        }
    }
}
