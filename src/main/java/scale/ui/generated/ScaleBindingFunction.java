/*
 * Turns a fragment root view into a FragmentConfigScaleBinding by finding five PreferenceClickView
 * children by id and passing them, with the root cast to ScrollView, to the binding constructor.
 * Lookups run in a fixed nested order and stop at the first missing child. The exception then
 * names that child's resource.
 */
package scale.ui.generated;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigScaleBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;


import sk.quarofen.lornevia.config.view.PreferenceClickView;

public final class ScaleBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity of 1, the owner class, the name and the JVM descriptor identify
     * the referenced bind method for Kotlin function-reference equality and reflection.
     */
    public static final ScaleBindingFunction BIND = new ScaleBindingFunction(1, FragmentConfigScaleBinding.class, "bind",
            "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigScaleBinding;", 0);

    public ScaleBindingFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object view) {
        View p1 = (View) view;
        // Throws if the caller passes null, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        // i always holds the id being looked up, so the final throw names the first child that was
        // missing. Example: if the date preference is absent, i equals configScaleResizeDatePref
        // when control falls through.
        int i = ViewIds.configScaleResizeAmpmPref;
        PreferenceClickView preferenceClickView = (PreferenceClickView) ViewBindings.findChildViewById(p1, i);
        if (preferenceClickView != null) {
            i = ViewIds.configScaleResizeDatePref;
            PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewBindings.findChildViewById(p1, i);
            if (preferenceClickView2 != null) {
                i = ViewIds.configScaleResizeTimePref;
                PreferenceClickView preferenceClickView3 = (PreferenceClickView) ViewBindings.findChildViewById(p1, i);
                if (preferenceClickView3 != null) {
                    i = ViewIds.configScaleRotatePref;
                    PreferenceClickView preferenceClickView4 = (PreferenceClickView) ViewBindings.findChildViewById(p1, i);
                    if (preferenceClickView4 != null) {
                        // The root must itself be the ScrollView; this cast only runs after four
                        // lookups succeed and throws ClassCastException for any other root type.
                        ScrollView scrollView = (ScrollView) p1;
                        i = ViewIds.configScaleWidgetSizePref;
                        PreferenceClickView preferenceClickView5 = (PreferenceClickView) ViewBindings.findChildViewById(p1, i);
                        if (preferenceClickView5 != null) {
                            return new FragmentConfigScaleBinding(scrollView, preferenceClickView, preferenceClickView2, preferenceClickView3, preferenceClickView4, preferenceClickView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p1.getResources().getResourceName(i)));
    }
}
