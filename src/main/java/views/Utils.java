package views;

import android.view.View;

/**
 * The view lookup the bindings call as Utils.findChildViewById(id, rootView):
 * the same search as androidx.viewbinding.ViewBindings, with the id first as the call sites pass it.
 */
public final class Utils {
    private Utils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
