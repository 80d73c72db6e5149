package guide;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import bg.h_2;
import bg.i_2;

import databinding.GuideBinding;

import kc.a_2;

import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

// Binds the guide layout; throws naming the first required view that is missing.
public final class GuideBindingFunction extends h_2 implements ag.c_2 {
	public static final GuideBindingFunction binder = new GuideBindingFunction(1, GuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiBattOptGuideBinding;", 0);

	public GuideBindingFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object h(Object obj) {
		View view = (View) obj;
		i_2.e(view, "p0");
		// viewId always holds the last ID looked up, so the exception below names the first
		// missing view. Order: button, then guides 1, 2 and 3.
		int viewId = ReliabilityTipIds.reliabilityTipActionBtn;
		Button button = (Button) a_2.k(viewId, view);
		if (button != null) {
			viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide1;
			if ((ReliabilityGuideView) a_2.k(viewId, view) != null) {
				viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide2;
				if ((ReliabilityGuideView) a_2.k(viewId, view) != null) {
					viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide3;
					if ((ReliabilityGuideView) a_2.k(viewId, view) != null) {
						// The root view must be a ScrollView.
						ScrollView root = (ScrollView) view;
						// Only the button is kept. The guide views are checked for presence but
						// not stored.
						return new GuideBinding(button);
					}
				}
			}
		}
		String prefix = "Missing required view with ID: ";
		// getResourceName gives the "package:type/entry" form.
		String message = prefix.concat(view.getResources().getResourceName(viewId));
		throw new NullPointerException(message);
	}
}
