package app.reliability6;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import functions.c_2;

import bg.h_2;
import bg.i_2;

import databinding.FragmentSystemBattOptGuideBinding;

import kc.a_2;

import app.reliability8.ReliabilityTipIds;

/**
 * Function reference to the bind method of the system battery optimization guide binding.
 */
public final class AlreTiaBinder
    extends h_2
    implements c_2
{
    /**
     * One shared instance: arity 1, bound to the binding's static bind(View) method.
     */
    public static final AlreTiaBinder binder =
        new AlreTiaBinder(1, FragmentSystemBattOptGuideBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentSystemBattOptGuideBinding;",
            0);

    public AlreTiaBinder(
        final int arity,
        final Class owner,
        final java.lang.String name,
        final java.lang.String signature,
        final int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(
        final Object o)
    {
        final View p0 =
            (View) o;

        i_2.e(p0, "p0");

        final int i =
            ReliabilityTipIds.reliabilityTipActionBtn;

        Button button =
            (Button) a_2.k(
                i,
                p0);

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

            // Only the button is kept. A root that is not a ScrollView has already failed with
            // ClassCastException above.
            return
                new FragmentSystemBattOptGuideBinding(button);
        }
    }
}
