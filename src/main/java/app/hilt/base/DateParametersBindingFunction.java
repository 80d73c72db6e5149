/*
 * Kotlin function reference to the binding class's bind method for the date parameters screen,
 * called with the screen's root view. It looks up six preference views by ID in a fixed order and
 * stops at the first one that is absent, then throws a NullPointerException naming that ID. When
 * all six are present it wraps them together with the root, which has to be a ScrollView.
 */
package app.hilt.base;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigDateParametersBinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;

import app.res.ViewIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

public final class DateParametersBindingFunction extends FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {

    /**
     * Single shared instance; the arity, owner class, name and signature describe the referenced
     * bind method.
     */
    public static final DateParametersBindingFunction bindingFunction = new DateParametersBindingFunction(1, FragmentConfigDateParametersBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateParametersBinding;", 0);

    public DateParametersBindingFunction(final int arity,

            final Class owner, final String name, final String signature, final int flags) {

        super(arity, owner, name, signature, flags);

    }

    @Override
    public final Object invoke(final Object argument) {

        View view = (View) argument;

        Intrinsics.checkNotNullParameter(view, "p0");

        // idx always holds the ID of the view looked up last, so when a lookup returns null the
        // error below names that view. If only the position view is absent, for example, the
        // message carries the resource name of configDateParamPositionPref.
        int idx = ViewIds.configDateCapitalisationPref;

        PreferenceClickView capitalisationPref = (PreferenceClickView) ViewBindings.findChildViewById(view, idx);

        if (capitalisationPref != null) {

            idx = ViewIds.configDateParamCustomPatternPref;

            PreferenceClickView customPatternPref = (PreferenceClickView) ViewBindings.findChildViewById(view, idx);

            if (customPatternPref != null) {

                idx = ViewIds.configDateParamEnableCustomFormatPref;

                PreferenceCheckboxView enableCustomFormatPref = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, idx);

                if (enableCustomFormatPref != null) {

                    idx = ViewIds.configDateParamEnablePref;

                    PreferenceCheckboxView enablePref = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, idx);

                    if (enablePref != null) {

                        idx = ViewIds.configDateParamPatternPref;

                        PreferenceClickView patternPref = (PreferenceClickView) ViewBindings.findChildViewById(view, idx);

                        if (patternPref != null) {

                            idx = ViewIds.configDateParamPositionPref;

                            PreferenceClickView positionPref = (PreferenceClickView) ViewBindings.findChildViewById(view, idx);

                            if (positionPref != null) {

                                // The root itself is the scroll view, so a root of any other type
                                // fails here with a ClassCastException.
                                ScrollView configDateScrollview = (ScrollView) view;

                                return new FragmentConfigDateParametersBinding(configDateScrollview, capitalisationPref, customPatternPref,

                                        enableCustomFormatPref, enablePref, patternPref,

                                        positionPref);
                            }

                        }
                    }

                }

            }
        }

        // getResourceName turns the numeric ID into a readable resource name for the message; an
        // ID unknown to the resources would throw here instead.
        String resourceName = view.getResources().getResourceName(idx);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
