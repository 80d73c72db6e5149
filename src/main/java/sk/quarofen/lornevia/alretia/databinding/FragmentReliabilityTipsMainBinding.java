/*
 * Holds the scrolling root of the reliability tips list and seven tip views, exactly as the caller
 * passes them; getRoot returns the scrolling root as the binding's root.
 */
package sk.quarofen.lornevia.alretia.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;

/**
 * View binding of the reliability tips list: one tip view per tip.
 */
public final class FragmentReliabilityTipsMainBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ReliabilityTipView reliabilityTipAppAutoStartGeneric;
    public final ReliabilityTipView reliabilityTipAppAutoStartXiaomi;
    public final ReliabilityTipView reliabilityTipBatteryOptimizationGeneric;
    public final ReliabilityTipView reliabilityTipBatteryOptimizationSamsung;
    public final ReliabilityTipView reliabilityTipBatteryOptimizationSystem;
    public final ReliabilityTipView reliabilityTipBatteryOptimizationXiaomi;
    public final ReliabilityTipView reliabilityTipDontKillMyApp;

    /**
     * Each parameter goes to the field with the reliabilityTip prefix. All seven tip views share
     * one type, so callers must pass them in this exact order: a swap still compiles and silently
     * binds the wrong view.
     */
    public FragmentReliabilityTipsMainBinding(ScrollView rootView, ReliabilityTipView appAutoStartGeneric,
            ReliabilityTipView appAutoStartXiaomi, ReliabilityTipView batteryOptimizationGeneric,
            ReliabilityTipView batteryOptimizationSamsung, ReliabilityTipView batteryOptimizationSystem,
            ReliabilityTipView batteryOptimizationXiaomi, ReliabilityTipView dontKillMyApp) {
        this.rootView = rootView;
        this.reliabilityTipAppAutoStartGeneric = appAutoStartGeneric;
        this.reliabilityTipAppAutoStartXiaomi = appAutoStartXiaomi;
        this.reliabilityTipBatteryOptimizationGeneric = batteryOptimizationGeneric;
        this.reliabilityTipBatteryOptimizationSamsung = batteryOptimizationSamsung;
        this.reliabilityTipBatteryOptimizationSystem = batteryOptimizationSystem;
        this.reliabilityTipBatteryOptimizationXiaomi = batteryOptimizationXiaomi;
        this.reliabilityTipDontKillMyApp = dontKillMyApp;
    }

    /**
     * The root is returned typed as View, so callers that need scroll methods read rootView
     * directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
