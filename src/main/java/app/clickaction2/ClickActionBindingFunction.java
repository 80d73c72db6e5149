/*
 * Builds the click-action screen's view binding from an inflated root view. It looks up four
 * groups of four child views by id: click action, launch app, quadrant label and read aloud. It
 * then passes them, with the root cast to a ScrollView, into a ClickActionBinding. The lookups run
 * in a fixed order and stop at the first one that returns null. The id variable then still holds
 * that view's id, so the thrown NullPointerException names the missing resource.
 * CLICK_ACTION_BINDING is the one shared instance, usable wherever a one-argument view-to-binding
 * function is expected.
 */
package app.clickaction2;

import screenbinding.ClickActionBinding;

import views.ViewFinder;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.ViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

public final class ClickActionBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke taking a single View, and the owner class, name and descriptor are
     * handed to the reference superclass to describe the referenced bind method.
     */
    public static final ClickActionBindingFunction CLICK_ACTION_BINDING = new ClickActionBindingFunction(1, ClickActionBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/ClickActionBinding;", 0);

    /**
     * Forwards arity, owner class, method name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public ClickActionBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException, while null passes it and is
        // rejected on the next line before any lookup runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // holds the id last looked up, reported when a view is missing
        int id = ViewIds.configClickAction1;
        // Each step assigns id before searching, so a failure at any depth leaves id equal to
        // exactly the view not found; for example, if the third click-action view is absent, id is
        // configClickAction3 when control reaches the error path.
        PreferenceClickView clickAction1 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
        if (clickAction1 != null) {
            id = ViewIds.configClickAction2;
            PreferenceClickView clickAction2 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
            if (clickAction2 != null) {
                id = ViewIds.configClickAction3;
                PreferenceClickView clickAction3 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                if (clickAction3 != null) {
                    id = ViewIds.configClickAction4;
                    PreferenceClickView clickAction4 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                    if (clickAction4 != null) {
                        // The root is cast only after the first four lookups succeed, so a root of
                        // another type throws ClassCastException here instead of the missing-view
                        // error.
                        ScrollView scrollView = (ScrollView) view;
                        id = ViewIds.configClickLaunchApp1;
                        PreferenceClickView launchApp1 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                        if (launchApp1 != null) {
                            id = ViewIds.configClickLaunchApp2;
                            PreferenceClickView launchApp2 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                            if (launchApp2 != null) {
                                id = ViewIds.configClickLaunchApp3;
                                PreferenceClickView launchApp3 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                if (launchApp3 != null) {
                                    id = ViewIds.configClickLaunchApp4;
                                    PreferenceClickView launchApp4 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                    if (launchApp4 != null) {
                                        // Quadrant entries are cast to TextView, unlike the
                                        // PreferenceClickView entries of the other three groups,
                                        // so a view of the wrong type at one of these ids fails
                                        // the cast.
                                        id = ViewIds.configClickQuadrant1;
                                        TextView quadrant1 = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (quadrant1 != null) {
                                            id = ViewIds.configClickQuadrant2;
                                            TextView quadrant2 = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (quadrant2 != null) {
                                                id = ViewIds.configClickQuadrant3;
                                                TextView quadrant3 = (TextView) ViewFinder.findChildViewById(id, view);
                                                if (quadrant3 != null) {
                                                    id = ViewIds.configClickQuadrant4;
                                                    TextView quadrant4 = (TextView) ViewFinder.findChildViewById(id, view);
                                                    if (quadrant4 != null) {
                                                        id = ViewIds.configClickReadAloud1;
                                                        PreferenceClickView readAloud1 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                                        if (readAloud1 != null) {
                                                            id = ViewIds.configClickReadAloud2;
                                                            PreferenceClickView readAloud2 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                                            if (readAloud2 != null) {
                                                                id = ViewIds.configClickReadAloud3;
                                                                PreferenceClickView readAloud3 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                                                if (readAloud3 != null) {
                                                                    id = ViewIds.configClickReadAloud4;
                                                                    PreferenceClickView readAloud4 = (PreferenceClickView) ViewFinder.findChildViewById(id, view);
                                                                    if (readAloud4 != null) {
                                                                        // Arguments are positional: root, click actions 1 to
                                                                        // 4, launch apps 1 to 4, quadrants 1 to 4, then read
                                                                        // aloud 1 to 4, and swapping two of the same type
                                                                        // would still compile but bind the wrong view.
                                                                        return new ClickActionBinding(scrollView, clickAction1, clickAction2, clickAction3, clickAction4, launchApp1,
                                                                                launchApp2, launchApp3, launchApp4, quadrant1, quadrant2,
                                                                                quadrant3, quadrant4, readAloud1, readAloud2, readAloud3,
                                                                                readAloud4);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message and itself throws Resources.NotFoundException if the
        // id has no resource entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
