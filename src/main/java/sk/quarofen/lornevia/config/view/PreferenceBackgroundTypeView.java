/*
 * Settings row for choosing the background type among colour, gradient and image radio buttons.
 * The constructor inflates the layout and looks up the radio group, the three buttons and the
 * delimiter, throwing NullPointerException with the first id not found. Otherwise it builds a
 * ColorPreferenceBinding, applies the common attributes and registers a CheckedChangeListener of
 * kind 2 on the group. The three setters each mark one button as checked. preferenceClickListener
 * is only stored and returned here.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import themedialog.CheckedChangeListener;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import preference.binding.PreferenceTitleSubtitleBinding;
import preference.binding.ColorPreferenceBinding;
import androidx.viewbinding.ViewBindings;

import app.preference.PreferenceClickListener;

public final class PreferenceBackgroundTypeView extends BasePreferenceView {

    /**
     * Set through setPreferenceCLickListener; this class only stores and returns it.
     */
    public PreferenceClickListener preferenceClickListener;
    public final ColorPreferenceBinding binding;

    public PreferenceBackgroundTypeView(Context context) {
        this(context, null);
    }

    public PreferenceBackgroundTypeView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        LayoutInflater layout_infl = LayoutInflater.from(context);
        layout_infl.inflate(
            PreferenceLayoutIds.view_preference_background_type,
            this
        );

        // wrap_flow holds the id of the latest lookup, so the error after the nested checks names
        // the first view missing; for example, if the group, colour button and delimiter exist, it
        // is the gradient button's id.
        int wrap_flow = BackgroundAndPreferenceIds.preferenceBackgroundRadioGroup;

        RadioGroup radioGroup01 = (RadioGroup) ViewBindings.findChildViewById(this, wrap_flow);

        if (radioGroup01 != null) {
            wrap_flow = BackgroundAndPreferenceIds.preferenceColorBackground;
            RadioButton colorButton = (RadioButton) ViewBindings.findChildViewById(this, wrap_flow);

            if (colorButton != null) {
                wrap_flow = BackgroundAndPreferenceIds.preferenceDelimiter;
                View wrap = ViewBindings.findChildViewById(this, wrap_flow);

                if (wrap != null) {
                    wrap_flow = BackgroundAndPreferenceIds.preferenceGradientBackground;
                    RadioButton preGradBack = (RadioButton)
                        ViewBindings.findChildViewById(this, wrap_flow);
                    if (preGradBack != null) {
                        wrap_flow = BackgroundAndPreferenceIds.preferenceImageBackground;
                        RadioButton imageBtn = (RadioButton) ViewBindings.findChildViewById(this, wrap_flow);

                        if (imageBtn != null) {
                            // The binding is assigned before applyAttributes, which reads the
                            // delimiter through getPreferenceDelimiter.
                            binding = new ColorPreferenceBinding(this, radioGroup01, colorButton, wrap, preGradBack, imageBtn);
                            // 1 is LinearLayout.VERTICAL.
                            setOrientation(1);
                            applyAttributes(attributeSet);
                            radioGroup01.setOnCheckedChangeListener(
                                    new CheckedChangeListener(
                                        2,
                                        this
                                    )
                            );
                            return;
                        }
                    }
                }

            }
        }

        String view = getResources().getResourceName(wrap_flow);

        throw new NullPointerException(
                            "Missing required view with ID: "
                                .concat(view)
                        );
    }

    /**
     * If the button belongs to the RadioGroup, checking it unchecks its siblings and reports the
     * change to the group's listener set in the constructor; the same holds for the other two
     * setters.
     */
    public final void setColorBackgroundAsChecked() {
        ((RadioButton) binding.anchor).setChecked(true);
    }

    public final void setGradientBackgroundAsChecked() {
        ((RadioButton) binding.accent).setChecked(true);
    }

    public final PreferenceClickListener getPreferenceCLickListener() {
        return preferenceClickListener;
    }

    public final void setImageBackgroundAsChecked() {

        ((RadioButton) binding.image).setChecked(true);
    }

    public final void setPreferenceCLickListener(PreferenceClickListener backgroundTypeClickListener) {
        preferenceClickListener = backgroundTypeClickListener;
    }

    @Override
    public View getPreferenceDelimiter() {

        ColorPreferenceBinding ob = binding;
        // The delimiter view is kept in the binding's colorSwatch field.
        View delimiter = ob.colorSwatch;

        return delimiter;
    }

    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        // No title or subtitle, so applyAttributes skips both and setSubtitle does nothing on this
        // row.
        return null;
    }
}
