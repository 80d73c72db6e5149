/*
 * Shows a horizontal row holding a radio button and a play button, used without the base
 * preference row. The constructor inflates the layout and resolves both children into a binding,
 * throwing with the missing one's name if a lookup fails. It then reads the title attribute from
 * XML into the radio button. The setters reach the two children through the binding fields,
 * casting root to RadioButton and content to Button.
 */
package sk.quarofen.lornevia.config.view;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.date.format.ReadDateTimeFormat;

import app.ui.binding2.LayoutBinding;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import app.preference.ReadTimeCheckedChangeListener;

import views.ViewBindings;

public final class PreferenceRadioButtonWithPlayView extends LinearLayoutCompat {
    public final LayoutBinding binding;

    /**
     * Passed as both defStyleAttr and defStyleRes, so no default style applies and the title comes
     * only from the XML attributes themselves.
     */
    public static final int INITIAL_VALUE = 0;

    public PreferenceRadioButtonWithPlayView(Context context) {
        this(context, null);
    }

    public PreferenceRadioButtonWithPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_radio_with_play, this);

        int i = BackgroundAndPreferenceIds.preferencePlayBtn;
        Button preferencePlayBtn = (Button) ViewBindings.findChildViewById(i, this);
        if (preferencePlayBtn != null) {
            i = BackgroundAndPreferenceIds.preferenceSelectionRadioBtn;
            RadioButton preferenceSelectionRadioBtn = (RadioButton) ViewBindings.findChildViewById(i, this);
            if (preferenceSelectionRadioBtn != null) {
                binding = new LayoutBinding(this,
                        preferencePlayBtn,
                        preferenceSelectionRadioBtn);
                setOrientation(HORIZONTAL);

                TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                        StyleableResources.RadioButtonWithPlayAttrs,
                        INITIAL_VALUE,
                        INITIAL_VALUE);
                // An absent title attribute yields null from getString. The TypedArray is recycled
                // right after this single read and must not be used afterwards.
                preferenceSelectionRadioBtn.setText(typedArray.getString(StyleableResources.RadioButtonWithPlayAttrs_title));
                typedArray.recycle();
                return;
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setChecked(boolean checked) {
        ((RadioButton) binding.root).setChecked(checked);
    }

    /**
     * Each call installs a new ReadTimeCheckedChangeListener built from type and listener,
     * replacing any earlier listener on the radio button.
     */
    public final void setOnCheckedChangeListener(ReadDateTimeFormat type,
                                           Object listener) {

        ((RadioButton) binding.root).setOnCheckedChangeListener(new ReadTimeCheckedChangeListener(type, listener));
    }

    public final void setOnPlayBtnClickListener(View.OnClickListener listener) {
        ((Button) binding.content).setOnClickListener(listener);
    }
    
    /**
     * text is a string resource ID, not a literal, and it overrides the title read from XML.
     */
    public final void setText(int text) {
        ((RadioButton) binding.root).setText(text);
    }
}
