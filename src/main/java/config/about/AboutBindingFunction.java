/*
 * Builds the about screen's binding from its inflated root. It looks up the version text view by
 * id and wraps it in a SingleTextBinding, or throws a NullPointerException naming the missing
 * resource. ABOUT_BINDING is the shared function reference passed to the fragment's view-binding
 * delegate.
 */
package config.about;

import views.ViewFinder;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.res.ViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import screenbinding.SingleTextBinding;

public final class AboutBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final AboutBindingFunction ABOUT_BINDING = new AboutBindingFunction(1, SingleTextBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAboutBinding;", 0);

    public AboutBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The cast result goes unused, but a root of another type throws ClassCastException here,
        // before the lookup.
        ScrollView scrollView = (ScrollView) view;
        int fragmentAboutVersionTxt = ViewIds.fragmentAboutVersionTxt;
        TextView textView = (TextView) ViewFinder.findChildViewById(fragmentAboutVersionTxt, view);
        if (textView != null) {
            return new SingleTextBinding(textView);
        }
        // Reached only when the lookup returned null; the numeric id is turned into its resource
        // name for the error message.
        String resourceName = view.getResources().getResourceName(fragmentAboutVersionTxt);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
