/*
 * Three-argument function object that builds a ConfigClickAction from a list and a boolean. It
 * ignores the trailing continuation and returns at once without suspending.
 */
package app.ui.state;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import app.config.quadrants.ConfigClickAction;

public final class ListItemFactory extends AdaptedFunctionReference implements Function3 {
    public static final ListItemFactory INSTANCE = new ListItemFactory(3, ConfigClickAction.class, "<init>(Ljava/util/List;Z)V");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List list = (List) p1;
        // Unboxing needs a non-null Boolean; a null here throws NullPointerException.
        boolean enabled = ((Boolean) p2).booleanValue();
        Continuation continuation = (Continuation) p3;
        return new ConfigClickAction(list, enabled);
    }

    public ListItemFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }
}
