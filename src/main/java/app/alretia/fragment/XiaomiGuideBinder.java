/*
 * Builds the Xiaomi autostart guide view binding from an inflated root view. `invoke` looks up the
 * action button and two guide views by ID. If all three are present, it returns a binding holding
 * the root and the button. Otherwise it throws, naming the first ID that was not found.
 */
package app.alretia.fragment;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.alretia.databinding.FragmentXiaomiAppAutostartGuideBinding;


import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

public final class XiaomiGuideBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared function-reference instance that points at the binding class's `bind(View)`
     * signature.
     */
    public static final XiaomiGuideBinder INSTANCE = new XiaomiGuideBinder(1, FragmentXiaomiAppAutostartGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiAppAutostartGuideBinding;", 0);

    public XiaomiGuideBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // `id` ends up holding whichever ID was checked and not found, so the message names it.
        int id = ReliabilityTipIds.reliabilityTipActionBtn;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            int guide1Id = ReliabilityTipIds.reliabilityTipXiaomiAutostartGuide1;
            ReliabilityGuideView reliabilityGuideView = (ReliabilityGuideView) ViewBindings.findChildViewById(view, guide1Id);
            if (reliabilityGuideView != null) {
                int guide2Id = ReliabilityTipIds.reliabilityTipXiaomiAutostartGuide2;
                ReliabilityGuideView reliabilityGuideView2 = (ReliabilityGuideView) ViewBindings.findChildViewById(view, guide2Id);
                if (reliabilityGuideView2 != null) {
                    // The root itself must be a ScrollView or the cast throws; only the root and
                    // the button go into the binding.
                    ScrollView scrollView = (ScrollView) view;
                    return new FragmentXiaomiAppAutostartGuideBinding(scrollView, button);
                }
                // If guide 2 is missing, this carries its ID into `guide1Id`, which the next step
                // copies into `id`.
                guide1Id = guide2Id;
            }
            // Reached when guide 1 or guide 2 is missing. A missing button skips this step and
            // keeps the button's ID.
            id = guide1Id;
        }
        String message = "Missing required view with ID: ";
        // `getResourceName` turns the numeric ID into its resource name for the message.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }
}
