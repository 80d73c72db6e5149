package app.alretia.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import functions.c_2;

import bg.h_2;
import bg.i_2;

import databinding.FragmentXiaomiAppAutostartGuideBinding;

import kc.a_2;

import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

public final class XiaomiGuideBinder extends h_2 implements c_2 {

    public static final XiaomiGuideBinder INSTANCE = new XiaomiGuideBinder(1, FragmentXiaomiAppAutostartGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiAppAutostartGuideBinding;", 0);

    public XiaomiGuideBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object p0) {
        View view = (View) p0;
        i_2.e(view, "p0");
        int id = ReliabilityTipIds.reliabilityTipActionBtn;
        Button button = (Button) a_2.k(id, view);
        if (button != null) {
            int guide1Id = ReliabilityTipIds.reliabilityTipXiaomiAutostartGuide1;
            ReliabilityGuideView reliabilityGuideView = (ReliabilityGuideView) a_2.k(guide1Id, view);
            if (reliabilityGuideView != null) {
                int guide2Id = ReliabilityTipIds.reliabilityTipXiaomiAutostartGuide2;
                ReliabilityGuideView reliabilityGuideView2 = (ReliabilityGuideView) a_2.k(guide2Id, view);
                if (reliabilityGuideView2 != null) {
                    // The root itself must be a ScrollView or the cast throws; only the button
                    // goes into the binding.
                    ScrollView scrollView = (ScrollView) view;
                    return new FragmentXiaomiAppAutostartGuideBinding(button);
                }
                // On failure the last ID tried is carried outward, so the message names the view
                // that was actually missing.
                guide1Id = guide2Id;
            }
            id = guide1Id;
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }
}
