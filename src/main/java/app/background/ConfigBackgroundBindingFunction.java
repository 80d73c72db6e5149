/*
 * Binds an inflated background settings layout to its view binding holder by finding each required
 * child by id, and throws if one is absent. It is exposed as one shared function object that
 * refers to FragmentConfigBackgroundBinding.bind, so it fits wherever a View-to-binding Function1
 * is taken. Lookups run in a fixed order and stop at the first miss. At that point the id variable
 * holds the id that was looked up last, and that id is what the error message names.
 */
package app.background;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigBackgroundBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ScrollView;

import app.res.ViewIds;

import com.google.android.material.card.MaterialCardView;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import screenbinding.PreferencesBinding;

public final class ConfigBackgroundBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The shared instance. The arguments record arity 1 and the referenced bind method's owner
     * class, name and JVM signature, which FunctionReferenceImpl uses to describe the reference.
     * The flags value is 0.
     */
    public static final ConfigBackgroundBindingFunction instance = new ConfigBackgroundBindingFunction(1, FragmentConfigBackgroundBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBackgroundBinding;", 0);

    public ConfigBackgroundBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Expects the root of the inflated layout: p0 must be a ScrollView that contains all eleven
     * child views. On success it returns a new binding that holds the root and those children.
     */
    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is overwritten before each lookup, so when a lookup returns null the code falls out of
        // the nesting with i still holding the failed id. For example, if the color card is
        // missing, i equals configBackgroundColorBackgroundCard and none of the later lookups run.
        int i = ViewIds.configBackgroundBitmapPref;
        PreferenceClickView preferenceClickView = (PreferenceClickView) ViewBindings.findChildViewById(p0, i);
        if (preferenceClickView != null) {
            i = ViewIds.configBackgroundColorBackgroundCard;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(p0, i);
            if (materialCardView != null) {
                i = ViewIds.configBackgroundColorOpacityPref;
                PreferenceColorTransparencyView preferenceColorTransparencyView = (PreferenceColorTransparencyView) ViewBindings.findChildViewById(p0, i);
                if (preferenceColorTransparencyView != null) {
                    i = ViewIds.configBackgroundColorPref;
                    PreferenceColorView preferenceColorView = (PreferenceColorView) ViewBindings.findChildViewById(p0, i);
                    if (preferenceColorView != null) {
                        i = ViewIds.configBackgroundEnablePref;
                        PreferenceCheckboxView preferenceCheckboxView = (PreferenceCheckboxView) ViewBindings.findChildViewById(p0, i);
                        if (preferenceCheckboxView != null) {
                            i = ViewIds.configBackgroundForceRoundedCornersPref;
                            PreferenceCheckboxView preferenceCheckboxView2 = (PreferenceCheckboxView) ViewBindings.findChildViewById(p0, i);
                            if (preferenceCheckboxView2 != null) {
                                i = ViewIds.configBackgroundGradientBackgroundCard;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(p0, i);
                                if (materialCardView2 != null) {
                                    i = ViewIds.configBackgroundGradientSetupPref;
                                    PreferenceBackgroundGradientView preferenceBackgroundGradientView = (PreferenceBackgroundGradientView) ViewBindings.findChildViewById(p0, i);
                                    if (preferenceBackgroundGradientView != null) {
                                        i = ViewIds.configBackgroundImageBackgroundCard;
                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(p0, i);
                                        if (materialCardView3 != null) {
                                            i = ViewIds.configBackgroundRoundedCornersPref;
                                            PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewBindings.findChildViewById(p0, i);
                                            if (preferenceClickView2 != null) {
                                                // The root is cast only after the first ten children
                                                // are found. A root that is not a ScrollView throws
                                                // ClassCastException here, not the missing-view
                                                // error.
                                                ScrollView scrollView = (ScrollView) p0;
                                                i = ViewIds.configBackgroundType;
                                                PreferenceBackgroundTypeView preferenceBackgroundTypeView = (PreferenceBackgroundTypeView) ViewBindings.findChildViewById(p0, i);
                                                if (preferenceBackgroundTypeView != null) {
                                                    // Arguments follow the constructor's order: the
                                                    // root, then the eleven views in lookup order.
                                                    // Swapping two of the same type, such as two of the
                                                    // card views, would still compile but bind the wrong
                                                    // view.
                                                    return new FragmentConfigBackgroundBinding(scrollView, preferenceClickView, materialCardView, preferenceColorTransparencyView, preferenceColorView, preferenceCheckboxView, preferenceCheckboxView2, materialCardView2, preferenceBackgroundGradientView, materialCardView3, preferenceClickView2, preferenceBackgroundTypeView);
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
        // Reached only after a miss. getResourceName turns the failed id into its resource name
        // for the message, and would itself throw if the id had no resource entry.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
