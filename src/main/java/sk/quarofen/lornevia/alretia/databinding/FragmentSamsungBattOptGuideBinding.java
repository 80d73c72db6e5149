/*
 * Holds the scrolling root of the Samsung battery guide, its action button and three guide step
 * views, exactly as passed in.
 */
package sk.quarofen.lornevia.alretia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

/**
 * View binding of the Samsung battery guide: action button and three guide steps.
 */
public final class FragmentSamsungBattOptGuideBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button actionButton;
    public final ReliabilityGuideView samsungGuide1;
    public final ReliabilityGuideView samsungGuide2;
    public final ReliabilityGuideView samsungGuide3;

    /**
     * The three step views share a type, so their order in the call alone decides which field gets
     * each; nothing is checked here.
     */
    public FragmentSamsungBattOptGuideBinding(ScrollView rootView, Button actionButton, ReliabilityGuideView samsungGuide1,
            ReliabilityGuideView samsungGuide2, ReliabilityGuideView samsungGuide3) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.samsungGuide1 = samsungGuide1;
        this.samsungGuide2 = samsungGuide2;
        this.samsungGuide3 = samsungGuide3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
