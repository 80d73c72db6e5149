/*
 * Binds the legacy disk picker layout. From the inflated root view it looks up three required
 * children, then wraps them, with the root cast to FrameLayout, in a
 * FontPickerFragmentFromDiskLegacyBinding. The shared INSTANCE is the function
 * FontPickerDiskFragment hands to its view binding delegate, which calls invoke with the
 * fragment's root view.
 */
package app.fontpicker5;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.fontpicker.ids.FontPickerViewIds;

import ui.binding.FontPickerFragmentFromDiskLegacyBinding;

public final class DiskLegacyBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared function reference. The first argument, 1, is the arity and matches invoke's
     * single View parameter.
     */
    public static final DiskLegacyBindingFunction INSTANCE = new DiskLegacyBindingFunction(1, FontPickerFragmentFromDiskLegacyBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromDiskLegacyBinding;", 0);

    public DiskLegacyBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // viewId is reassigned before each lookup so that the exception names the view that was
        // missing. For example, if the RecyclerView lookup returns null, viewId still holds the
        // recycler view's ID and its resource name is reported.
        int viewId = FontPickerViewIds.fontPickerFromDiskLegacyMissingPermissionLayout;
        LinearLayout missingPermissionLayout = (LinearLayout) ViewBindings.findChildViewById(p0, viewId);
        if (missingPermissionLayout != null) {
            viewId = FontPickerViewIds.fontPickerFromDiskLegacyRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, viewId);
            if (recyclerView != null) {
                viewId = FontPickerViewIds.fontPickerFromDiskLegacyRequestPermissionsBtn;
                Button requestPermissionsBtn = (Button) ViewBindings.findChildViewById(p0, viewId);
                if (requestPermissionsBtn != null) {
                    return new FontPickerFragmentFromDiskLegacyBinding((FrameLayout) p0, missingPermissionLayout, recyclerView, requestPermissionsBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(viewId)));
    }
}
