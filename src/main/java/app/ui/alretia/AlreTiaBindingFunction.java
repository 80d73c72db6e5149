/*
 * Binds an inflated guide layout to FragmentSamsungBattOptGuideBinding by finding one button and
 * three guide views by id under the given root. It throws as soon as one of them is absent. The
 * shared INSTANCE is handed as a function to a view-binding delegate, which calls invoke with the
 * fragment's root view.
 */
package app.ui.alretia;

import views.ViewLookup;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.reliability8.ReliabilityTipIds;

import kotlin.jvm.functions.Function1;


import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;

import sk.quarofen.lornevia.alretia.databinding.FragmentSamsungBattOptGuideBinding;

public final class AlreTiaBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance. The arity of 1 matches the single View argument taken by invoke.
     */
    public static final AlreTiaBindingFunction INSTANCE = new AlreTiaBindingFunction(1, FragmentSamsungBattOptGuideBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/alretia/databinding/FragmentSamsungBattOptGuideBinding;", 0);

    public AlreTiaBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Lookups run in the order button, guide 1, guide 2, guide 3. On a miss, id is set to the
        // id of the first view that was not found, so the exception names that view. For example,
        // if guide 2 is absent, id ends as reliabilityTipSamsungGuide2.
        int id = ReliabilityTipIds.reliabilityTipActionBtn;
        Button button = (Button) ViewLookup.findChildViewById(id, view);
        if (button != null) {
            int id2 = ReliabilityTipIds.reliabilityTipSamsungGuide1;
            ReliabilityGuideView reliabilityGuideView = (ReliabilityGuideView) ViewLookup.findChildViewById(id2, view);
            if (reliabilityGuideView != null) {
                int id3 = ReliabilityTipIds.reliabilityTipSamsungGuide2;
                ReliabilityGuideView reliabilityGuideView2 = (ReliabilityGuideView) ViewLookup.findChildViewById(id3, view);
                if (reliabilityGuideView2 != null) {
                    int id4 = ReliabilityTipIds.reliabilityTipSamsungGuide3;
                    ReliabilityGuideView reliabilityGuideView3 = (ReliabilityGuideView) ViewLookup.findChildViewById(id4, view);
                    if (reliabilityGuideView3 != null) {
                        // The root must be a ScrollView. A layout with another root type throws
                        // ClassCastException here instead of the missing-view exception.
                        ScrollView rootView = (ScrollView) view;
                        return new FragmentSamsungBattOptGuideBinding(rootView, button, reliabilityGuideView, reliabilityGuideView2, reliabilityGuideView3);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
