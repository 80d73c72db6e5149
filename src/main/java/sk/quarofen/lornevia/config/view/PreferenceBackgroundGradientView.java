/*
 * Settings row for a two-colour background gradient. The constructor inflates its layout and looks
 * up a position range slider, a colour block with two colour buttons, a direction block with four
 * angle buttons, and a delimiter. It throws NullPointerException naming the first one it cannot
 * find. When all are found it builds a LauncherItemBinding, applies the common attributes, and
 * gives each button a BackgroundGradientClickListener kind and the slider a
 * BackgroundGradientHolder touch listener. setGradientColorsAndPositions pushes colours and
 * positions back into the buttons and slider.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LauncherItemBinding;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.RangeSlider;

import app.ui.binding2.LayoutBinding;

import preference.binding.EmptyBinding;
import androidx.viewbinding.ViewBindings;
import preference.binding.PreferenceTitleSubtitleBinding;

import app.preference.BackgroundGradientClickListener;
import app.preference.BackgroundGradientHolder;
import app.preference.PreferenceClickListener;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

public final class PreferenceBackgroundGradientView extends BasePreferenceView {

    /**
     * Set through setPreferenceCLickListener; this class only stores and returns it.
     */
    public PreferenceClickListener preferenceClickListener;
    public final LauncherItemBinding binding;

    public PreferenceBackgroundGradientView(Context context) {
        this(context, null);
    }

    public PreferenceBackgroundGradientView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        LayoutInflater.from(context).inflate(
            PreferenceLayoutIds.view_preference_background_gradient,
            this
        );

        // missingId holds the id of the latest lookup among this view's own descendants, so the
        // final error names the right view.
        int missingId = BackgroundAndPreferenceIds.backgroundGradientPositionSlider;
        RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(this, missingId);

        // Breaking out of this block falls through to the error for missingId. Misses inside the
        // two included layouts throw their own messages, built from colorButtonId or
        // angleButtonId.
        missing: {
            if (slider != null) {
                missingId = BackgroundAndPreferenceIds.includeColor;
                View colorInclude = ViewBindings.findChildViewById(this, missingId);

                if (colorInclude != null) {
                    // Both colour buttons are searched inside the colour include rather than this
                    // view, so a miss is reported through colorButtonId.
                    int colorButtonId = BackgroundAndPreferenceIds.backgroundGradientColorButton1;
                    View colorButton1 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(colorInclude, colorButtonId);

                    if (colorButton1 != null) {
                        colorButtonId = BackgroundAndPreferenceIds.backgroundGradientColorButton2;
                        View colorButton2 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(colorInclude, colorButtonId);

                        if (colorButton2 != null) {
                            // The include root is cast to ConstraintLayout, so a different root
                            // type in the layout throws ClassCastException.
                            ConstraintLayout colorLayout = (ConstraintLayout) colorInclude;
                            LayoutBinding ccl = new LayoutBinding(colorButton1, colorButton2);

                            missingId = BackgroundAndPreferenceIds.includeDirection;
                            View directionInclude = ViewBindings.findChildViewById(this, missingId);

                            if (directionInclude != null) {
                                int angleButtonId = BackgroundAndPreferenceIds.backgroundGradientAngleButton0;
                                // The angle buttons are looked up in the order 0, 180, 270, 90;
                                // the first one absent stops the search.
                                View angleButton0 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(directionInclude, angleButtonId);

                                if (angleButton0 != null) {
                                    angleButtonId = BackgroundAndPreferenceIds.backgroundGradientAngleButton180;
                                    View angleButton180 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(directionInclude, angleButtonId);

                                    if (angleButton180 != null) {
                                        angleButtonId = BackgroundAndPreferenceIds.backgroundGradientAngleButton270;
                                        View angleButton270 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(directionInclude, angleButtonId);

                                        if (angleButton270 != null) {
                                            angleButtonId = BackgroundAndPreferenceIds.backgroundGradientAngleButton90;
                                            View angleButton90 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(directionInclude, angleButtonId);

                                            if (angleButton90 != null) {
                                                ConstraintLayout directionLayout = (ConstraintLayout) directionInclude;
                                                EmptyBinding cl = new EmptyBinding(directionLayout);

                                                missingId = BackgroundAndPreferenceIds.preferenceDelimiter;
                                                View preference_delimiter = ViewBindings.findChildViewById(this, missingId);

                                                if (preference_delimiter != null) {
                                                    // The binding is built before applyAttributes
                                                    // because that call reads the delimiter through
                                                    // getPreferenceDelimiter.
                                                    binding = new LauncherItemBinding(this, slider, ccl, cl, preference_delimiter);

                                                    // 1 is LinearLayout.VERTICAL.
                                                    setOrientation(1);
                                                    applyAttributes(attributeSet);
                                                    // The two colour buttons get kinds 0 and 1.
                                                    colorButton1.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 0)
                                                        );

                                                    colorButton2.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 1)
                                                        );

                                                    // Angle kinds follow the degrees: 0 gets 2, 90 gets
                                                    // 3, 180 gets 4 and 270 gets 5, even though the
                                                    // lookups above ran in a different order.
                                                    angleButton0.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 2)
                                                        );

                                                    angleButton90.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 3)
                                                        );

                                                    angleButton180.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 4)
                                                        );

                                                    angleButton270.setOnClickListener(
                                                            new BackgroundGradientClickListener(this, 5));

                                                    slider.addOnSliderTouchListener(
                                                            new BackgroundGradientHolder(this)
                                                        );
                                                    // Only a fully found layout returns here; every
                                                    // other path ends in a NullPointerException.
                                                    return;
                                                }
                                                // Delimiter missing: missingId already holds its id.
                                                break missing;
                                            }
                                        }
                                    }
                                }
                                // Reached when an angle button is missing. For example, if the 0
                                // and 180 buttons exist but the 270 one does not, angleButtonId is
                                // the 270 button's id.
                                String view = directionInclude.getResources().getResourceName(angleButtonId);
                                throw new NullPointerException(
                                        "Missing required view with ID: ".concat(view)
                                    );
                            }
                            // Direction include missing: missingId already holds its id.
                            break missing;
                        }
                    }
                    // Reached when a colour button is missing; colorButtonId names the first one
                    // not found.
                    String view = colorInclude.getResources().getResourceName(colorButtonId);
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view)
                        );
                }
            }
        }
        // Example: with the slider present but includeColor absent, missingId is the includeColor
        // id here.
        String name = getResources().getResourceName(missingId);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(name)
            );
    }

    public final PreferenceClickListener getPreferenceCLickListener() {
        return preferenceClickListener;
    }

    public final void setPreferenceCLickListener(PreferenceClickListener backgroundGradientClickListener) {

        preferenceClickListener = backgroundGradientClickListener;
    }

    @Override
    public View getPreferenceDelimiter() {

        LauncherItemBinding ob = binding;
        // The delimiter view is kept in the binding's text field.
        View view_preference_delimiters = ob.text;

        return view_preference_delimiters;
    }

    @Override
    public PreferenceTitleSubtitleBinding getCommonBinding() {
        // No title or subtitle, so applyAttributes skips both and setSubtitle does nothing on this
        // row.
        return null;
    }

    /**
     * color1 tints the button held in the colour binding's content field and color2 the one in its
     * root field; the slider is read from the binding's rootView field.
     */
    public final void setGradientColorsAndPositions(int color1, int color2, float position1, float position2) {

        LauncherItemBinding ob = binding;

        ((ExtendedFloatingActionButton) ((LayoutBinding) ob.icon).content)
            .setBackgroundTintList(ColorStateList.valueOf(color1));

        ((ExtendedFloatingActionButton) ((LayoutBinding) ob.icon).root)
            .setBackgroundTintList(ColorStateList.valueOf(color2));

        RangeSlider slider = (RangeSlider) ob.rootView;

        // Skips the update when the slider already shows both positions, compared with exact float
        // equality. With values [0.2, 0.8], positions 0.2 and 0.8 return early, while 0.2 and 0.7
        // reset the thumbs to [0.2, 0.7]. A slider with fewer than two values is always set.
        if (slider.getValues().size() > 1) {
            Float val1 =
                slider.getValues().get(0);

            if (val1 != null && position1 == val1.floatValue()) {
                Float val2 =
                    slider.getValues().get(1);
                if (val2 != null && position2 == val2.floatValue()) {
                    return;
                }
            }
        }

        // setValues replaces every thumb, so the slider ends with exactly these two.
        slider.setValues(
                Float.valueOf(position1),
                Float.valueOf(position2)
            );
    }
}
