/*
 * Binds the background-work layout by finding its notification setup button under the root view
 * and wrapping it in a ButtonBinding. The shared INSTANCE is handed to a view-binding delegate,
 * which calls invoke with the fragment's root.
 */
package app.ui.backgroundwork;

import views.ViewLookup;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

import kotlin.jvm.functions.Function1;


import screenbinding.ButtonBinding;

public final class BackgroundWorkBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BackgroundWorkBindingFunction INSTANCE = new BackgroundWorkBindingFunction(1, ButtonBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBackgroundWorkBinding;", 0);

    public BackgroundWorkBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = ViewIds.backgroundWorkNotificationSetupBtn;
        Button button = (Button) ViewLookup.findChildViewById(id, view);
        if (button != null) {
            // The root must be a ScrollView, otherwise this cast throws ClassCastException before
            // the binding is built.
            ScrollView rootView = (ScrollView) view;
            return new ButtonBinding(button);
        }
        // Reached only when the button lookup returned null. The message names the resource of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
