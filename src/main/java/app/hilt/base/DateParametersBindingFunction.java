package app.hilt.base;

import android.view.View;
import android.widget.ScrollView;

import app.res.ViewIds;

import bg.h_2;
import bg.i_2;

import screenbinding.ApiHelper;

import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/**
 * Binds the date-parameters screen. It finds each required child view by ID and wraps them in
 * ApiHelper.
 */
public final class DateParametersBindingFunction extends h_2
        implements ag.c_2 {

    /**
     * Shared instance with arity 1: its single argument is the root view.
     */
    public static final DateParametersBindingFunction bindingFunction = new DateParametersBindingFunction(1, ApiHelper.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateParametersBinding;", 0);

    public DateParametersBindingFunction(final int arity,

            final Class owner, final String name, final String signature, final int flags) {

        super(arity, owner, name, signature, flags);

    }

    @Override
    public final Object h(final Object argument) {

        View view = (View) argument;

        i_2.e(view, "p0");

        // idx always holds the ID of the last lookup tried. When a lookup returns null, the
        // exception below names exactly that view.
        int idx = ViewIds.configDateCapitalisationPref;

        PreferenceClickView capitalisationPref = (PreferenceClickView) kc.a_2.k(idx, view);

        if (capitalisationPref != null) {

            idx = ViewIds.configDateParamCustomPatternPref;

            PreferenceClickView customPatternPref = (PreferenceClickView) kc.a_2.k(idx, view);

            if (customPatternPref != null) {

                idx = ViewIds.configDateParamEnableCustomFormatPref;

                PreferenceCheckboxView enableCustomFormatPref = (PreferenceCheckboxView) kc.a_2.k(idx, view);

                if (enableCustomFormatPref != null) {

                    idx = ViewIds.configDateParamEnablePref;

                    PreferenceCheckboxView enablePref = (PreferenceCheckboxView) kc.a_2.k(idx, view);

                    if (enablePref != null) {

                        idx = ViewIds.configDateParamPatternPref;

                        PreferenceClickView patternPref = (PreferenceClickView) kc.a_2.k(idx, view);

                        if (patternPref != null) {

                            idx = ViewIds.configDateParamPositionPref;

                            PreferenceClickView positionPref = (PreferenceClickView) kc.a_2.k(idx, view);

                            if (positionPref != null) {

                                ScrollView configDateScrollview = (ScrollView) view;

                                return new ApiHelper(capitalisationPref, customPatternPref,

                                        enableCustomFormatPref, enablePref, patternPref,

                                        positionPref);
                            }

                        }
                    }

                }

            }
        }

        // Reached when any required view is missing. getResourceName throws
        // Resources.NotFoundException if the ID itself is unknown.
        String resourceName = view.getResources().getResourceName(idx);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
