package views;

import android.view.View;

/**
 * The view lookup the bindings call as ViewFinder.findChildViewById(id, rootView):
 * the same search as androidx.viewbinding.ViewBindings, with the id first as the call sites pass it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as findChildViewById: the name some bindings call it by. */
    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** Same as findChildViewById: the name some bindings call it by. */
    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** Same as findChildViewById: the name some bindings call it by. */
    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
