package batteryguide;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.alretia.databinding.FragmentAppBattOptGuideBinding;


import app.reliability8.ReliabilityTipIds;

/**
 * Function reference to the bind method of the system battery optimization guide binding.
 */
public final class BatteryGuideBinder
    extends FunctionReferenceImpl
    implements Function1
{
    /**
     * One shared instance: arity 1, bound to the binding's static bind(View) method.
     */
    public static final BatteryGuideBinder INSTANCE =
        new BatteryGuideBinder(1, FragmentAppBattOptGuideBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentAppBattOptGuideBinding;",
            0);

    public BatteryGuideBinder(
        final int arity,
        final Class owner,
        final java.lang.String name,
        final java.lang.String signature,
        final int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(
        final Object o)
    {
        final View p0 =
            (View) o;

        Intrinsics.checkNotNullParameter(p0, "p0");

        final int i =
            ReliabilityTipIds.reliabilityTipActionBtn;

        Button button =
            (Button) ViewBindings.findChildViewById(p0, i);

        // A missing button fails here with the resource name of the id, so a layout mismatch shows
        // up at bind time.
        if (
            button == null)
        {
            throw new NullPointerException
                ("Missing required view with ID: " +
                    p0.getResources().getResourceName(i));

        } else {
            // The root view of the layout is a ScrollView.
            ScrollView root =
                (ScrollView) p0;

            // The root and the button are kept. A root that is not a ScrollView has already failed with
            // ClassCastException above.
            return
                new FragmentAppBattOptGuideBinding(root, button);
        }
    }
}
