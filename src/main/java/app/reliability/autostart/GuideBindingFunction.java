/*
 * Kotlin function reference to FragmentGenericAppAutostartGuideBinding.bind. It takes a root view,
 * confirms that both required children exist, and builds the binding from the root as a ScrollView
 * plus the action button.
 */
package app.reliability.autostart;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.lornevia.alretia.databinding.FragmentGenericAppAutostartGuideBinding;
import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

public final class GuideBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1, carrying the name and JVM signature of the bind method
     * that it stands for.
     */
    public static final GuideBindingFunction INSTANCE = new GuideBindingFunction(1, FragmentGenericAppAutostartGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericAppAutostartGuideBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i tracks the ID currently being checked, so the exception names the first missing view.
        // If the button is absent, the message names reliabilityTipActionBtn.
        int i = R.id.reliabilityTipActionBtn;
        Button button = (Button) ViewBindings.findChildViewById(view2, R.id.reliabilityTipActionBtn);
        if (button != null) {
            i = R.id.reliabilityTipGenericAutostartGuide1;
            // The guide view is only checked for presence; the binding does not keep it.
            if (((ReliabilityGuideView) ViewBindings.findChildViewById(view2, R.id.reliabilityTipGenericAutostartGuide1)) != null) {
                // The root view must be a ScrollView
                ScrollView rootView = (ScrollView) view2;
                return new FragmentGenericAppAutostartGuideBinding(rootView, button);
            }
        }
        // Reached when either child is missing; the message holds the resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    public GuideBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
