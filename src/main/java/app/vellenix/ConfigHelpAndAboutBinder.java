/*
 * Implements a one-argument Kotlin function that turns the inflated root view of the
 * help-and-about screen into a FragmentConfigHelpAndAboutBinding. It looks up eleven required
 * child views by id, one after another, and passes them with the root, cast to FrameLayout, to the
 * binding's constructor. If any lookup returns null, it stops there and throws a
 * NullPointerException naming that view's resource, so a binding is never built with a child
 * missing.
 */
package app.vellenix;

import views.ViewLookup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigHelpAndAboutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;


/**
 * Extends FunctionReferenceImpl, so the object behaves as a reference to the binding's static bind
 * method and can be passed wherever a function from View to binding is expected.
 */
public final class ConfigHelpAndAboutBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance: arity 1, the binding class as owner, the name "bind", its JVM
     * signature taking a View and returning the binding, and flags 0.
     */
    public static final ConfigHelpAndAboutBinder INSTANCE = new ConfigHelpAndAboutBinder(1, FragmentConfigHelpAndAboutBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigHelpAndAboutBinding;", 0);

    /**
     * Only hands the reference metadata to FunctionReferenceImpl; the lookup work happens in
     * invoke.
     */
    public ConfigHelpAndAboutBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Object invoke(@NonNull Object o) {
        // The cast runs before the null check, so a non-View argument fails with
        // ClassCastException rather than the null-parameter error.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");

        // i always holds the id being looked up, so after a failed lookup it names exactly the
        // first missing child; for example, if about and change log are found but licenses is
        // null, i is still the licenses id when the error is built.
        int i = ViewIds.configHelpAndAboutAbout;
        PreferenceClickView preferenceClickView = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
        if (preferenceClickView != null) {
            i = ViewIds.configHelpAndAboutChangeLog;
            PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
            if (preferenceClickView2 != null) {
                i = ViewIds.configHelpAndAboutLicenses;
                PreferenceClickView preferenceClickView3 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                if (preferenceClickView3 != null) {
                    i = ViewIds.configHelpAndAboutNotification;
                    PreferenceClickView preferenceClickView4 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                    if (preferenceClickView4 != null) {
                        i = ViewIds.configHelpAndAboutPrivacyPolicy;
                        PreferenceClickView preferenceClickView5 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                        if (preferenceClickView5 != null) {
                            i = ViewIds.configHelpAndAboutPrivacySettings;
                            PreferenceClickView preferenceClickView6 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                            if (preferenceClickView6 != null) {
                                i = ViewIds.configHelpAndAboutProgressIndicator;
                                // The cast expects this id to be a CircularProgressIndicator in
                                // the layout; a view of another type there fails with
                                // ClassCastException, not the missing-view error.
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(i, view);
                                if (circularProgressIndicator != null) {
                                    i = ViewIds.configHelpAndAboutReliabilityAlert;
                                    ReliabilityAlertView reliabilityAlertView = (ReliabilityAlertView) ViewLookup.findChildViewById(i, view);
                                    if (reliabilityAlertView != null) {
                                        i = ViewIds.configHelpAndAboutReview;
                                        PreferenceClickView preferenceClickView7 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                                        if (preferenceClickView7 != null) {
                                            i = ViewIds.configHelpAndAboutScrollView;
                                            ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(i, view);
                                            if (scrollView != null) {
                                                i = ViewIds.configHelpAndAboutSendEmail;
                                                PreferenceClickView preferenceClickView8 = (PreferenceClickView) ViewLookup.findChildViewById(i, view);
                                                if (preferenceClickView8 != null) {
                                                    // The argument order must match the binding
                                                    // constructor: root first, then the children in the
                                                    // order they were looked up.
                                                    return new FragmentConfigHelpAndAboutBinding((FrameLayout) view, preferenceClickView, preferenceClickView2, preferenceClickView3, preferenceClickView4, preferenceClickView5, preferenceClickView6, circularProgressIndicator, reliabilityAlertView, preferenceClickView7, scrollView, preferenceClickView8);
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
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
