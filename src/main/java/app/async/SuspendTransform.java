package app.async;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Combine transform of the custom date screen (kind 2): the pattern being edited, or the stored
 * custom pattern while nothing has been edited yet. It never suspends.
 */
public final class SuspendTransform implements Function3 {
    public final int arity;
    public final int kind;

    public SuspendTransform(int arity, Continuation continuation, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object savedFormat, Object editedFormat, Object continuation) {
        return editedFormat != null ? editedFormat : savedFormat;
    }
}
