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

    /** value limited to [min, max] (= kotlin.ranges.RangesKt.coerceIn). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The rest of the reader's text (= kotlin.io.TextStreamsKt.readText). */
    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
