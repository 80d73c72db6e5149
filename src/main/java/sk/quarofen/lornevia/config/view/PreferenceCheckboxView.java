/*
 * Builds a settings row that pairs the shared title and subtitle block with a MaterialSwitch and a
 * delimiter view. The constructor inflates the layout into this view, looks up each required child
 * and wraps them in a binding, then wires clicks; it throws if any child is absent. A click on the
 * row toggles the switch. Each checked change of the switch is passed on to whatever listener the
 * field holds at that moment, so the listener can be set or replaced after construction.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.LauncherItemBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import preference.binding.PreferenceTitleSubtitleBinding;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import views.ViewBindings;

public final class PreferenceCheckboxView extends BasePreferenceView {
    public final LauncherItemBinding binding;
    /**
     * Read on each switch change rather than captured at construction; while it is null, changes
     * are dropped.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public static final int INITIAL_VALUE = 0;

    public PreferenceCheckboxView(Context context) {
        this(context, null);
    }

    public PreferenceCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_checkbox, this);

        // i holds the ID of the lookup in progress, so when a child is missing the code below can
        // name it in the exception message.
        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceCheckbox;
            MaterialSwitch preferenceCheckbox = (MaterialSwitch) ViewBindings.findChildViewById(i, this);
            if (preferenceCheckbox != null) {
                i = BackgroundAndPreferenceIds.preferenceDelimiter;
                View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
                if (preferenceDelimiter != null) {
                    binding = new LauncherItemBinding(this,
                            includePreferenceCommon2,
                            preferenceCheckbox,
                            preferenceDelimiter);
                    setOrientation(VERTICAL);

                    applyAttributes(attrs);

                    // A click anywhere on the row toggles the switch; the switch's changes go to the
                    // listener set through setOnCheckedChangeListener, if any.
                    setOnClickListener(view -> preferenceCheckbox.toggle());
                    preferenceCheckbox.setOnCheckedChangeListener((button, checked) -> {
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged(button, checked);
                        }
                    });
                    
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the last
        // ID tried into its resource name for the message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        return (PreferenceTitleSubtitleBinding) binding.rootView;
    }

    @Override
    public View getPreferenceDelimiter() {
        return binding.text;
    }

    /**
     * CompoundButton.setChecked notifies the switch's own listener when the state actually
     * changes. A programmatic set made after a listener is registered therefore also reaches
     * onCheckedChangeListener, while setting the same state again does not. The cast fails at run
     * time if the icon field holds anything but a MaterialSwitch.
     */
    public final void setChecked(boolean checked) {
        ((MaterialSwitch) binding.icon).setChecked(checked);
    }
    
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
