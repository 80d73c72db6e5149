package app.reliability.autostart;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import bg.h_2;
import bg.i_2;

import sk.quarofen.lornevia.alretia.R;
import sk.quarofen.lornevia.alretia.databinding.FragmentGenericAppAutostartGuideBinding;
import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

/**
 * Binds the generic autostart guide layout; the constructor arguments name the binding class and
 * the signature of its static bind(View) method.
 */
public final class GuideBindingFunction extends h_2 implements ag.c_2 {
    public static final GuideBindingFunction INSTANCE = new GuideBindingFunction(1, FragmentGenericAppAutostartGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericAppAutostartGuideBinding;", 0);

    @Override
    public final Object h(Object o) {
        View view2 = (View) o;
        i_2.e(view2, "p0");
        // Holds the ID of the view being checked, so the exception names the first required view
        // that was not found.
        int i = R.id.reliabilityTipActionBtn;
        Button button = (Button) kc.a_2.k(R.id.reliabilityTipActionBtn, view2);
        if (button != null) {
            i = R.id.reliabilityTipGenericAutostartGuide1;
            // The guide view is only checked for presence; only the button is kept in the binding.
            if (((ReliabilityGuideView) kc.a_2.k(R.id.reliabilityTipGenericAutostartGuide1, view2)) != null) {
                // The root view must be a ScrollView
                ScrollView rootView = (ScrollView) view2;
                return new FragmentGenericAppAutostartGuideBinding(button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    public GuideBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
