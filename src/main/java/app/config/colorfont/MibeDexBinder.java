/*
 * Builds the FragmentConfigDateColorFontBinding for a root view by looking up thirteen child
 * preference views by ID in a fixed order and passing them, with the root, to the binding
 * constructor. The static BINDER instance presents this as a one-argument Kotlin function
 * reference to the binding's bind(View) method, so it can be passed wherever a View-to-binding
 * function is expected. A lookup that returns null ends the chain and throws NullPointerException
 * naming the resource of the missing ID.
 */
package app.config.colorfont;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigDateColorFontBinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontDateView;

public final class MibeDexBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance: arity 1, FragmentConfigDateColorFontBinding.class as owner and
     * "bind" as name describe the referenced method, and the signature string is its JVM
     * descriptor, taking a View and returning the binding.
     */
    public static final MibeDexBinder BINDER = new MibeDexBinder(1, FragmentConfigDateColorFontBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateColorFontBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a View, or this cast throws ClassCastException; a null argument
        // passes the cast and is rejected by the next check.
        View view = (View) argument;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId is overwritten before each lookup, so when a lookup fails it still holds the ID
        // that failed and the exception message names exactly that resource.
        int viewId = ViewIds.configDateColorPref;
        PreferenceColorView preferenceColorView = (PreferenceColorView) ViewBindings.findChildViewById(view, viewId);
        if (preferenceColorView != null) {
            // The root is cast to ScrollView only after the first child is found; a root of
            // another type throws ClassCastException instead of the missing-view error.
            ScrollView scrollView = (ScrollView) view;
            viewId = ViewIds.configDateColorTransparencyPref;
            // Every lookup searches under the same root, not under the previously found child.
            PreferenceColorTransparencyView preferenceColorTransparencyView = (PreferenceColorTransparencyView) ViewBindings.findChildViewById(view, viewId);
            if (preferenceColorTransparencyView != null) {
                viewId = ViewIds.configDateCustomShadowEnablePref;
                PreferenceCheckboxView preferenceCheckboxView = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, viewId);
                if (preferenceCheckboxView != null) {
                    viewId = ViewIds.configDateFontPref;
                    PreferenceFontDateView preferenceFontDateView = (PreferenceFontDateView) ViewBindings.findChildViewById(view, viewId);
                    if (preferenceFontDateView != null) {
                        viewId = ViewIds.configDateOutlinesColorPref;
                        PreferenceColorView preferenceColorView2 = (PreferenceColorView) ViewBindings.findChildViewById(view, viewId);
                        if (preferenceColorView2 != null) {
                            viewId = ViewIds.configDateOutlinesEnablePref;
                            PreferenceCheckboxView preferenceCheckboxView2 = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, viewId);
                            if (preferenceCheckboxView2 != null) {
                                viewId = ViewIds.configDateOutlinesShadowEnablePref;
                                PreferenceCheckboxView preferenceCheckboxView3 = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, viewId);
                                if (preferenceCheckboxView3 != null) {
                                    viewId = ViewIds.configDateOutlinesWidthPref;
                                    PreferenceClickView preferenceClickView = (PreferenceClickView) ViewBindings.findChildViewById(view, viewId);
                                    if (preferenceClickView != null) {
                                        viewId = ViewIds.configDateShadowColorPref;
                                        PreferenceColorView preferenceColorView3 = (PreferenceColorView) ViewBindings.findChildViewById(view, viewId);
                                        if (preferenceColorView3 != null) {
                                            viewId = ViewIds.configDateShadowEnablePref;
                                            PreferenceCheckboxView preferenceCheckboxView4 = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, viewId);
                                            if (preferenceCheckboxView4 != null) {
                                                viewId = ViewIds.configDateShadowOffsetXPref;
                                                PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewBindings.findChildViewById(view, viewId);
                                                if (preferenceClickView2 != null) {
                                                    viewId = ViewIds.configDateShadowOffsetYPref;
                                                    PreferenceClickView preferenceClickView3 = (PreferenceClickView) ViewBindings.findChildViewById(view, viewId);
                                                    if (preferenceClickView3 != null) {
                                                        viewId = ViewIds.configDateShadowRadiusPref;
                                                        PreferenceClickView preferenceClickView4 = (PreferenceClickView) ViewBindings.findChildViewById(view, viewId);
                                                        if (preferenceClickView4 != null) {
                                                            // Arguments follow the constructor's order: the
                                                            // root, then the thirteen children in lookup order,
                                                            // from the date colour view to the shadow radius
                                                            // view.
                                                            return new FragmentConfigDateColorFontBinding(scrollView, preferenceColorView, preferenceColorTransparencyView, preferenceCheckboxView, preferenceFontDateView, preferenceColorView2, preferenceCheckboxView2, preferenceCheckboxView3, preferenceClickView, preferenceColorView3, preferenceCheckboxView4, preferenceClickView2, preferenceClickView3, preferenceClickView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the outlines width view is
        // absent, every earlier lookup has succeeded, viewId equals
        // ViewIds.configDateOutlinesWidthPref, and that resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Passes the function-reference metadata unchanged to FunctionReferenceImpl; BINDER is created
     * through this constructor with arity 1 and flags 0.
     */
    public MibeDexBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
