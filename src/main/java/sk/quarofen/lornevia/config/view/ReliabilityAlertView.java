/*
 * Inflates a horizontal alert made of a Lottie animation, a title text and a description text, and
 * at construction only checks that all three children exist. It keeps no references to them, and
 * nothing here changes them after inflation.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

import views.ViewBindings;

public final class ReliabilityAlertView extends LinearLayout {
    public ReliabilityAlertView(Context context) {
        this(context, null);
    }

    public ReliabilityAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);

        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_reliability_alert, this);

        // The animation, description and title are checked in that order. i tracks the current ID,
        // so the exception names the first one that is missing.
        int i = BackgroundAndPreferenceIds.reliabilityAlertAnimation;
        LottieAnimationView reliabilityAlertAnimation = (LottieAnimationView) ViewBindings.findChildViewById(i, this);
        if ((reliabilityAlertAnimation != null)) {
            i = BackgroundAndPreferenceIds.reliabilityAlertDescTxt;
            TextView reliabilityAlertDescTxt = (TextView) ViewBindings.findChildViewById(i, this);
            if ((reliabilityAlertDescTxt != null)) {
                i = BackgroundAndPreferenceIds.reliabilityAlertTitleTxt;
                TextView reliabilityAlertTitleTxt = (TextView) ViewBindings.findChildViewById(i, this);
                if ((reliabilityAlertTitleTxt != null)) {
                    return;
                }
            }
        }
        // Getting here means a lookup returned null; the message carries the resource name of that
        // ID.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
