/*
 * Function reference that turns a fragment's root View into a RecyclerBinding, exposed as the
 * single BINDER instance handed to the fragment's view-binding delegate.
 */
package app.config.about;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import screenbinding.RecyclerBinding;

public final class AboutLibsBinder extends FunctionReferenceImpl implements Function1 {
    public static final AboutLibsBinder BINDER = new AboutLibsBinder(1, RecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAboutLibsBinding;", 0);

    public AboutLibsBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View)obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        RecyclerView recyclerView = (RecyclerView)p0;
        return new RecyclerBinding(recyclerView);
    }
}
