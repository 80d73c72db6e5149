/*
 * Turns a root View into a MainMenuBinding. It looks up each required child by id in a fixed order
 * and fails on the first one that is absent. The shared INSTANCE is a one-argument function
 * reference to MainMenuBinding's bind, so it can be passed wherever a View-to-binding function is
 * expected. Lookups nest one inside another, and viewId is reassigned before each one. Any null
 * therefore falls straight through to the single throw at the end, with viewId naming the view
 * that was missing. The root itself becomes the ScrollView, and a nested placeholder layout is
 * wrapped in its own ReliabilityBinding.
 */
package app.backup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;

import app.res.ViewIds;

import views.ViewFinder;

import screenbinding.MainMenuBinding;
import screenbinding.ReliabilityBinding;

import kotlin.jvm.functions.Function1;

import sk.quarofen.lornevia.config.view.MainMenuItemView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

/**
 * Arity 1 plus the owner class, name and signature passed to FunctionReferenceImpl give the
 * reference its metadata. The actual work is done only by invoke.
 */
public final class ConfigBindingAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one instance serves every caller. The descriptor string is metadata for
     * the reference and plays no part in the lookups below.
     */
    public static final ConfigBindingAdapter INSTANCE = new ConfigBindingAdapter(1, MainMenuBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null root at once, reporting the parameter as "p0", before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId must always hold the id being looked up. The exception message at the end reads
        // it, so each step assigns it before calling find.
        int viewId = ViewIds.configAdViewCardView;
        // A null from ViewFinder.find counts as a missing view. A view that exists with that id
        // but has another class fails the cast with ClassCastException instead of the missing-view
        // error.
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(viewId, view);
        if (materialCardView != null) {
            viewId = ViewIds.configAdViewContainer;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(viewId, view);
            if (linearLayout != null) {
                viewId = ViewIds.configItemAmpmParameters;
                MainMenuItemView mainMenuItemView = (MainMenuItemView) ViewFinder.find(viewId, view);
                if (mainMenuItemView != null) {
                    viewId = ViewIds.configItemBackgroundParameters;
                    MainMenuItemView mainMenuItemView2 = (MainMenuItemView) ViewFinder.find(viewId, view);
                    if (mainMenuItemView2 != null) {
                        viewId = ViewIds.configItemBackupAndRestore;
                        MainMenuItemView mainMenuItemView3 = (MainMenuItemView) ViewFinder.find(viewId, view);
                        if (mainMenuItemView3 != null) {
                            viewId = ViewIds.configItemClickParameters;
                            MainMenuItemView mainMenuItemView4 = (MainMenuItemView) ViewFinder.find(viewId, view);
                            if (mainMenuItemView4 != null) {
                                viewId = ViewIds.configItemDateColorAndFont;
                                MainMenuItemView mainMenuItemView5 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                if (mainMenuItemView5 != null) {
                                    viewId = ViewIds.configItemDateParameters;
                                    MainMenuItemView mainMenuItemView6 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                    if (mainMenuItemView6 != null) {
                                        viewId = ViewIds.configItemHelpAndAbout;
                                        MainMenuItemView mainMenuItemView7 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                        if (mainMenuItemView7 != null) {
                                            viewId = ViewIds.configItemLocale;
                                            MainMenuItemView mainMenuItemView8 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                            if (mainMenuItemView8 != null) {
                                                viewId = ViewIds.configItemMoreApps;
                                                MainMenuItemView mainMenuItemView9 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                if (mainMenuItemView9 != null) {
                                                    viewId = ViewIds.configItemReliabilityAlert;
                                                    // This is the only lookup cast to
                                                    // ReliabilityAlertView; all other menu entries are
                                                    // MainMenuItemView.
                                                    ReliabilityAlertView reliabilityAlertView = (ReliabilityAlertView) ViewFinder.find(viewId, view);
                                                    if (reliabilityAlertView != null) {
                                                        viewId = ViewIds.configItemReliabilityAlertCardView;
                                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.find(viewId, view);
                                                        if (materialCardView2 != null) {
                                                            viewId = ViewIds.configItemScaleAndRotate;
                                                            MainMenuItemView mainMenuItemView10 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                            if (mainMenuItemView10 != null) {
                                                                viewId = ViewIds.configItemTimeAndDateSystemSettings;
                                                                MainMenuItemView mainMenuItemView11 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                                if (mainMenuItemView11 != null) {
                                                                    viewId = ViewIds.configItemTimeColorAndFont;
                                                                    MainMenuItemView mainMenuItemView12 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                                    if (mainMenuItemView12 != null) {
                                                                        viewId = ViewIds.configItemTimeParameters;
                                                                        MainMenuItemView mainMenuItemView13 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                                        if (mainMenuItemView13 != null) {
                                                                            viewId = ViewIds.configItemUpgradeApp;
                                                                            MainMenuItemView mainMenuItemView14 = (MainMenuItemView) ViewFinder.find(viewId, view);
                                                                            if (mainMenuItemView14 != null) {
                                                                                // The root is cast directly and not looked up. A
                                                                                // root that is not a ScrollView throws
                                                                                // ClassCastException here, after all the children
                                                                                // before it were found.
                                                                                ScrollView scrollView = (ScrollView) view;
                                                                                viewId = ViewIds.includeNativeAdPlaceholder;
                                                                                // The placeholder is an included layout. Its
                                                                                // attribution child is searched inside the
                                                                                // placeholder rather than the whole root.
                                                                                View nativeAdPlaceholder = ViewFinder.find(viewId, view);
                                                                                if (nativeAdPlaceholder != null) {
                                                                                    // The attribution TextView is only checked for
                                                                                    // presence and is not passed on. The placeholder
                                                                                    // itself must be a LinearLayout for the wrapper
                                                                                    // below.
                                                                                    if (((TextView) ViewFinder.find(ViewIds.adAttribution, nativeAdPlaceholder)) != null) {
                                                                                        // Built only after the attribution check passes, so
                                                                                        // a binding is never created around a placeholder
                                                                                        // that lacks its attribution view.
                                                                                        ReliabilityBinding reliabilityBinding = new ReliabilityBinding((LinearLayout) nativeAdPlaceholder);
                                                                                        viewId = ViewIds.optionalSpacer;
                                                                                        // A null here also leads to the throw below, with
                                                                                        // viewId holding this spacer's id.
                                                                                        Space space = (Space) ViewFinder.find(viewId, view);
                                                                                        if (space != null) {
                                                                                            // Arguments go in lookup order with the root first,
                                                                                            // and the nested ReliabilityBinding comes just
                                                                                            // before the spacer. Reordering either the lookups
                                                                                            // or this list would hand views to the wrong binding
                                                                                            // fields.
                                                                                            return new MainMenuBinding(scrollView, materialCardView, linearLayout, mainMenuItemView, mainMenuItemView2, mainMenuItemView3, mainMenuItemView4, mainMenuItemView5, mainMenuItemView6, mainMenuItemView7, mainMenuItemView8, mainMenuItemView9, reliabilityAlertView, materialCardView2, mainMenuItemView10, mainMenuItemView11, mainMenuItemView12, mainMenuItemView13, mainMenuItemView14, reliabilityBinding, space);
                                                                                        }
                                                                                    } else {
                                                                                        // The attribution lookup passed its id directly
                                                                                        // without storing it, so it is set here. Otherwise
                                                                                        // the message would wrongly name the placeholder.
                                                                                        viewId = ViewIds.adAttribution;
                                                                                    }
                                                                                } else {
                                                                                    // Keeps viewId pointing at the placeholder include,
                                                                                    // so the message names the include rather than its
                                                                                    // child.
                                                                                    viewId = ViewIds.includeNativeAdPlaceholder;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName expands the id to its full
        // "package:type/entry" form. For example, if the locale item is absent, the message is
        // "Missing required view with ID: " followed by that item's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Forwards arity, owner, name, signature and flags unchanged. INSTANCE calls this with arity 1
     * and flags 0.
     */
    public ConfigBindingAdapter(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
