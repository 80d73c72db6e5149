/*
 * Binds an inflated guide layout by finding its two required children, the action button and the
 * generic guide view, and wraps the root and the button in a FragmentGenericBattOptGuideBinding.
 * INSTANCE is a function reference to that binding's bind method, usable wherever a
 * view-to-binding function is expected.
 */
package app.alretia.ui;

import views.ViewLookup;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import app.reliability8.ReliabilityTipIds;

import sk.quarofen.lornevia.alretia.databinding.FragmentGenericBattOptGuideBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;


public final class GuideBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final GuideBindingFunction INSTANCE = new GuideBindingFunction(1,
            FragmentGenericBattOptGuideBinding.class, "bind",
            "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericBattOptGuideBinding;",
            0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the child looked up last, so when a lookup fails the error names that
        // child's resource.
        int id = ReliabilityTipIds.reliabilityTipActionBtn;
        Button button = (Button) ViewLookup.findChildViewById(id, view);
        if (button != null) {
            id = ReliabilityTipIds.reliabilityTipGenericGuide1;
            // The guide view is only checked for presence and is not stored in the binding.
            if ((ReliabilityGuideView) ViewLookup.findChildViewById(id, view) != null) {
                // A root that is not a ScrollView throws ClassCastException here.
                ScrollView rootView = (ScrollView) view;
                return new FragmentGenericBattOptGuideBinding(rootView, button);
            }
        }
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public GuideBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
