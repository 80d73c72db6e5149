package views;

import android.view.View;

/**
 * The view lookup the generated bindings call as ViewBindings.findChildViewById(id, rootView):
 * the same search as androidx.viewbinding.ViewBindings, with the id first as the call sites pass it.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
