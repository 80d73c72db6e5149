/*
 * Shows a settings row with a color swatch over a background image, next to the shared title and
 * subtitle block. The constructor inflates the layout and resolves four required children into a
 * binding; it throws a NullPointerException naming the first one missing. setColorPreview
 * remembers the color and paints it while the row is enabled. setEnabled hides or shows the
 * binding's image and repaints through setColorPreview, so the swatch follows the enabled state.
 */
package sk.quarofen.lornevia.config.view;

import app.resources.ColorRes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import preference.binding.ColorPreferenceBinding;
import preference.binding.PreferenceTitleSubtitleBinding;

import views.ViewBindings;

public final class PreferenceColorView extends BasePreferenceView {
    public final ColorPreferenceBinding binding;
    /**
     * Last color given to setColorPreview, kept so that setEnabled can repaint; a null value
     * leaves an enabled swatch unchanged.
     */
    public Integer previewColor;

    public PreferenceColorView(Context context) {
        this(context, null);
    }

    public PreferenceColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_color, this);

        // Each lookup first stores its ID in i, so the throw below names the child that was
        // missing.
        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceColorPreview;
            View preferenceColorPreview = ViewBindings.findChildViewById(i, this);
            if (preferenceColorPreview != null) {
                i = BackgroundAndPreferenceIds.preferenceColorPreviewBackground;
                ShapeableImageView preferenceColorPreviewBackground =
                        (ShapeableImageView) ViewBindings.findChildViewById(i, this);
                if (preferenceColorPreviewBackground != null) {
                    i = BackgroundAndPreferenceIds.preferenceDelimiter;
                    View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
                    if (preferenceDelimiter != null) {
                        binding = new ColorPreferenceBinding(this,
                                includePreferenceCommon2,
                                preferenceColorPreview,
                                preferenceColorPreviewBackground,
                                preferenceDelimiter);
                        setOrientation(VERTICAL);

                        applyAttributes(attrs);

                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        return (PreferenceTitleSubtitleBinding) binding.anchor;
    }

    @Override
    public View getPreferenceDelimiter() {
        return binding.accent;
    }

    public final void setColorPreview(Integer color) {
        previewColor = color;

        if (isEnabled()) {
            if (previewColor != null) {
                // The int is used as a full ARGB value, so its alpha channel shows through; for
                // example, 0x80FF0000 paints half-transparent red.
                binding.colorSwatch.setBackgroundColor(previewColor);
            }
        }
        else {
            // Disabled rows paint the color_onSurfaceSemi theme color whether or not a color is
            // stored.
            binding.colorSwatch.setBackgroundColor(getContext().getColor(ColorRes.color_onSurfaceSemi));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Calling super first lets setColorPreview read the new enabled state. GONE also removes
        // the image from layout rather than just hiding it.
        super.setEnabled(enabled);

        ((ShapeableImageView) binding.image).setVisibility(enabled ? VISIBLE : GONE);
        setColorPreview(previewColor);
    }
}
