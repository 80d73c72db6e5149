/*
 * Shows a settings row with a color swatch whose fill combines a chosen color with a separate
 * transparency value, drawn over a background image. The constructor inflates the layout and
 * resolves four required children into a binding; it throws naming the first one missing. The last
 * color and transparency are kept in fields so that setEnabled can repaint the swatch when the
 * enabled state changes. Enabled rows show the combined color with the image visible; disabled
 * rows show a fixed semi-transparent theme color and hide the image.
 */
package sk.quarofen.lornevia.config.view;

import app.resources.ColorRes;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.widget3.SizeUtils;

import com.google.android.material.imageview.ShapeableImageView;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import preference.binding.ColorPreferenceBinding;
import preference.binding.PreferenceTitleSubtitleBinding;

import views.ViewBindings;

public final class PreferenceColorTransparencyView extends BasePreferenceView {
    public final ColorPreferenceBinding binding;
    /**
     * Last values passed to setColorTransparencyPreview. Either may be null, in which case an
     * enabled swatch is left as it was.
     */
    public Integer previewColor;
    public Integer previewTransparency;

    public PreferenceColorTransparencyView(Context context) {
        this(context, null);
    }

    public PreferenceColorTransparencyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_color_transparency, this);

        int i = BackgroundAndPreferenceIds.includePreferenceCommon;
        View includePreferenceCommon = ViewBindings.findChildViewById(i, this);
        if (includePreferenceCommon != null) {
            PreferenceTitleSubtitleBinding includePreferenceCommon2 =
                    PreferenceTitleSubtitleBinding.bind(includePreferenceCommon);
            i = BackgroundAndPreferenceIds.preferenceColorTransparencyBackground;
            ShapeableImageView preferenceColorTransparencyBackground =
                    (ShapeableImageView) ViewBindings.findChildViewById(i, this);
            if (preferenceColorTransparencyBackground != null) {
                i = BackgroundAndPreferenceIds.preferenceColorTransparencyPreview;
                View preferenceColorTransparencyPreview = ViewBindings.findChildViewById(i, this);
                if (preferenceColorTransparencyPreview != null) {
                    i = BackgroundAndPreferenceIds.preferenceDelimiter;
                    View preferenceDelimiter = ViewBindings.findChildViewById(i, this);
                    if (preferenceDelimiter != null) {
                        binding = new ColorPreferenceBinding(this,
                                includePreferenceCommon2,
                                preferenceColorTransparencyBackground,
                                preferenceColorTransparencyPreview,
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

    /**
     * The fields are stored before any check, so a later setEnabled can replay them even if this
     * call painted nothing.
     */
    public final void setColorTransparencyPreview(Integer color, Integer transparency) {
        previewColor = color;
        previewTransparency = transparency;

        if (isEnabled()) {
            if (previewColor != null && previewTransparency != null) {
                // Only the RGB channels of color are kept, and its own alpha is replaced by the
                // converted transparency. For example, a color with red 51, green 102 and blue 153
                // becomes argb(alpha, 51, 102, 153), whatever alpha it carried.
                int alpha = SizeUtils.transparencyToAlpha(previewTransparency);
                int red = Color.red(previewColor);
                int green = Color.green(previewColor);
                int blue = Color.blue(previewColor);
                binding.colorSwatch.setBackgroundColor(Color.argb(alpha, red, green, blue));
            }
        }
        else {
            // Disabled rows ignore the stored values and paint the color_onSurfaceSemi theme
            // color, even when both values are null.
            binding.colorSwatch.setBackgroundColor(getContext().getColor(ColorRes.color_onSurfaceSemi));
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // super runs first so that isEnabled() inside setColorTransparencyPreview already reports
        // the new state; the binding's image view is then shown or removed from layout to match.
        super.setEnabled(enabled);
        
        ((ShapeableImageView) binding.image).setVisibility(enabled ? VISIBLE : GONE);
        setColorTransparencyPreview(previewColor, previewTransparency);
    }
}
