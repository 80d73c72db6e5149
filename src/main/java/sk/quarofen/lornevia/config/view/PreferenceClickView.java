/*
 * Builds a plain clickable settings row made of the shared title and subtitle block and a
 * delimiter view, with no control of its own. The constructor inflates the layout into this view,
 * finds both required children and stores them in a binding. It then sets vertical orientation and
 * applies the XML attributes through the base class. If either child is missing it throws a
 * NullPointerException naming that child's resource.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding2.LayoutBinding;

import preference.binding.PreferenceTitleSubtitleBinding;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import views.ViewBindings;

public final class PreferenceClickView extends BasePreferenceView {
    public final LayoutBinding binding;

    public PreferenceClickView(Context context) {
        this(context, null);
    }

    public PreferenceClickView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_click, this);

        // i is reassigned before each lookup, so the failure path reports the ID that was not
        // found.
        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceDelimiter;
            View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
            if (preferenceDelimiter != null) {
                binding = new LayoutBinding(this,
                        includePreferenceCommon2,
                        preferenceDelimiter);
                setOrientation(VERTICAL);

                applyAttributes(attrs);

                return;
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The cast fails at run time if the binding's content field holds anything but a
     * PreferenceTitleSubtitleBinding.
     */
    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        return (PreferenceTitleSubtitleBinding) binding.content;
    }

    @Override
    public View getPreferenceDelimiter() {
        return binding.root;
    }
}
