/*
 * Binds the inflated reliability-tips layout to FragmentReliabilityTipsMainBinding.
 * BINDING_FACTORY is a Kotlin function reference to the binding's static bind method, so it can be
 * passed wherever a View-to-binding Function1 is expected. invoke looks up seven
 * ReliabilityTipView children in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first missing view.
 */
package app.reliability3;

import views.ViewLookup;

import android.view.View;
import android.widget.ScrollView;

import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.databinding.FragmentReliabilityTipsMainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;


public final class AlreTiaMainBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The shared instance has arity 1; the owner class, method name and JVM signature describe
     * bind(View), and the flags are 0.
     */
    public static final AlreTiaMainBinder BINDING_FACTORY = new AlreTiaMainBinder(1, FragmentReliabilityTipsMainBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentReliabilityTipsMainBinding;", 0);

    public AlreTiaMainBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected with an exception naming parameter p0 before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID being looked up, so when a lookup returns null the message below
        // names that view. For example, if the Xiaomi autostart tip is missing, id is
        // reliabilityTipAppAutoStartXiaomi when the nested checks exit.
        int id = ReliabilityTipIds.reliabilityTipAppAutoStartGeneric;
        ReliabilityTipView appAutoStartGeneric = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipAppAutoStartGeneric, view);
        if (appAutoStartGeneric != null) {
            id = ReliabilityTipIds.reliabilityTipAppAutoStartXiaomi;
            ReliabilityTipView appAutoStartXiaomi = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipAppAutoStartXiaomi, view);
            if (appAutoStartXiaomi != null) {
                id = ReliabilityTipIds.reliabilityTipBatteryOptimizationGeneric;
                ReliabilityTipView batteryOptimizationGeneric = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipBatteryOptimizationGeneric, view);
                if (batteryOptimizationGeneric != null) {
                    id = ReliabilityTipIds.reliabilityTipBatteryOptimizationSamsung;
                    ReliabilityTipView batteryOptimizationSamsung = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipBatteryOptimizationSamsung, view);
                    if (batteryOptimizationSamsung != null) {
                        id = ReliabilityTipIds.reliabilityTipBatteryOptimizationSystem;
                        ReliabilityTipView batteryOptimizationSystem = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipBatteryOptimizationSystem, view);
                        if (batteryOptimizationSystem != null) {
                            id = ReliabilityTipIds.reliabilityTipBatteryOptimizationXiaomi;
                            ReliabilityTipView batteryOptimizationXiaomi = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipBatteryOptimizationXiaomi, view);
                            if (batteryOptimizationXiaomi != null) {
                                id = ReliabilityTipIds.reliabilityTipDontKillMyApp;
                                ReliabilityTipView dontKillMyApp = (ReliabilityTipView) ViewLookup.findChildView(ReliabilityTipIds.reliabilityTipDontKillMyApp, view);
                                if (dontKillMyApp != null) {
                                    // The root is cast to ScrollView, so the layout root must be a
                                    // ScrollView or this throws ClassCastException.
                                    ScrollView rootView = (ScrollView) view;
                                    // Constructor arguments follow the lookup order: the root,
                                    // then generic and Xiaomi autostart, then generic, Samsung,
                                    // system and Xiaomi battery optimization, then the web tip.
                                    return new FragmentReliabilityTipsMainBinding(rootView, appAutoStartGeneric, appAutoStartXiaomi, batteryOptimizationGeneric, batteryOptimizationSamsung, batteryOptimizationSystem, batteryOptimizationXiaomi, dontKillMyApp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the ID into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
