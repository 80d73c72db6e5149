/*
 * A function reference that turns an inflated guide layout root into its binding object. Invoking
 * it looks up an action button and then three guide views, in a fixed order. It builds the binding
 * only when all four are found.
 */
package guide;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.alretia.databinding.FragmentXiaomiBattOptGuideBinding;


import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

// Binds the guide layout; throws naming the first required view that is missing.
public final class GuideBindingFunction extends FunctionReferenceImpl implements Function1 {
	/**
	 * The shared instance is a one-argument reference to the binding class's static bind method,
	 * given by name and JVM signature.
	 */
	public static final GuideBindingFunction binder = new GuideBindingFunction(1, FragmentXiaomiBattOptGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiBattOptGuideBinding;", 0);

	public GuideBindingFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "p0");
		// viewId is updated before each lookup, so on failure it holds the ID of the view that was
		// not found. For example, if the button and first guide view are present but the second is
		// missing, the message names the second guide view's resource.
		int viewId = ReliabilityTipIds.reliabilityTipActionBtn;
		Button button = (Button) ViewBindings.findChildViewById(view, viewId);
		if (button != null) {
			viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide1;
			if ((ReliabilityGuideView) ViewBindings.findChildViewById(view, viewId) != null) {
				viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide2;
				if ((ReliabilityGuideView) ViewBindings.findChildViewById(view, viewId) != null) {
					viewId = ReliabilityTipIds.reliabilityTipXiaomiGuide3;
					if ((ReliabilityGuideView) ViewBindings.findChildViewById(view, viewId) != null) {
						// The root view must be a ScrollView.
						ScrollView root = (ScrollView) view;
						// The root and the button are kept. The guide views are checked for presence but
						// not stored.
						return new FragmentXiaomiBattOptGuideBinding(root, button);
					}
				}
			}
		}
		String prefix = "Missing required view with ID: ";
		String message = prefix.concat(view.getResources().getResourceName(viewId));
		throw new NullPointerException(message);
	}
}
