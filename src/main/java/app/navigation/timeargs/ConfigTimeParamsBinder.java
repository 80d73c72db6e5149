/*
 * Turns the root view of the time-parameters layout into a FragmentConfigTimeParametersBinding,
 * acting as a Kotlin function reference to that binding's bind(View). invoke looks up nine child
 * views by ID in a fixed order and casts the root to ScrollView. It builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package app.navigation.timeargs;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeParametersBinding;

import android.view.View;
import android.widget.ScrollView;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import views.ViewFinder;

public final class ConfigTimeParamsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with no mutable state; arity 1 and the bind descriptor identify the
     * referenced function for Kotlin reflection and equality.
     */
    public static final ConfigTimeParamsBinder BINDER = new ConfigTimeParamsBinder(1, FragmentConfigTimeParametersBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeParametersBinding;", 0);

    public ConfigTimeParamsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Records which ID was missing; only the first failing lookup is ever stored, because each
        // else branch skips all later lookups.
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Lookups run in this order: avoid-delayed, centering-time, minutes-delimiter, offset,
        // seconds-delimiter, show-12, show-alarm, show-hour-2ch, show-sec.
        PreferenceCheckboxView preferenceCheckboxView = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamAvoidDelayedPref, view);
        if (preferenceCheckboxView != null) {
            PreferenceCheckboxView preferenceCheckboxView2 = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamCenteringTimePref, view);
            if (preferenceCheckboxView2 != null) {
                PreferenceClickView preferenceClickView = (PreferenceClickView) ViewFinder.findChild(ViewIds.configTimeParamMinutesDelimiterPref, view);
                if (preferenceClickView != null) {
                    PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewFinder.findChild(ViewIds.configTimeParamOffsetPref, view);
                    if (preferenceClickView2 != null) {
                        // The root cast runs only after the first four lookups succeed, and throws
                        // ClassCastException if the root is not a ScrollView.
                        ScrollView scrollView = (ScrollView) view;
                        PreferenceClickView preferenceClickView3 = (PreferenceClickView) ViewFinder.findChild(ViewIds.configTimeParamSecondsDelimiterPref, view);
                        if (preferenceClickView3 != null) {
                            PreferenceCheckboxView preferenceCheckboxView3 = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamShow12Pref, view);
                            if (preferenceCheckboxView3 != null) {
                                PreferenceCheckboxView preferenceCheckboxView4 = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamShowAlarmPref, view);
                                if (preferenceCheckboxView4 != null) {
                                    PreferenceCheckboxView preferenceCheckboxView5 = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamShowHour2ChPref, view);
                                    if (preferenceCheckboxView5 != null) {
                                        PreferenceCheckboxView preferenceCheckboxView6 = (PreferenceCheckboxView) ViewFinder.findChild(ViewIds.configTimeParamShowSecPref, view);
                                        if (preferenceCheckboxView6 != null) {
                                            return new FragmentConfigTimeParametersBinding(scrollView, preferenceCheckboxView, preferenceCheckboxView2, preferenceClickView, preferenceClickView2, preferenceClickView3, preferenceCheckboxView3, preferenceCheckboxView4, preferenceCheckboxView5, preferenceCheckboxView6);
                                        }
                                        // Reached when all eight earlier views exist but show-sec
                                        // does not, so the error names show-sec.
                                        i = ViewIds.configTimeParamShowSecPref;
                                    } else {
                                        i = ViewIds.configTimeParamShowHour2ChPref;
                                    }
                                } else {
                                    i = ViewIds.configTimeParamShowAlarmPref;
                                }
                            } else {
                                i = ViewIds.configTimeParamShow12Pref;
                            }
                        } else {
                            i = ViewIds.configTimeParamSecondsDelimiterPref;
                        }
                    } else {
                        i = ViewIds.configTimeParamOffsetPref;
                    }
                } else {
                    i = ViewIds.configTimeParamMinutesDelimiterPref;
                }
            } else {
                i = ViewIds.configTimeParamCenteringTimePref;
            }
        } else {
            i = ViewIds.configTimeParamAvoidDelayedPref;
        }
        // getResourceName gives the full resource name, in the form package:id/entry, so the
        // message names the exact layout ID that was absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
