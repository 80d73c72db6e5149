/*
 * Adapts the ColorAndTransparency constructor, which takes two ints, into a three-argument
 * function for a two-flow combine; the third argument is the continuation, and construction
 * returns without suspending.
 */
package app.widget2;

import app.model.format.ColorAndTransparency;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public final class TwoIntFactory extends AdaptedFunctionReference implements Function3 {
    public static final TwoIntFactory FACTORY = new TwoIntFactory(3, ColorAndTransparency.class, "<init>(II)V");

    public TwoIntFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casting through Number accepts any boxed numeric value; a Long is narrowed by intValue.
        int first = ((Number) p1).intValue();
        int second = ((Number) p2).intValue();
        Continuation continuation = (Continuation) p3;
        return new ColorAndTransparency(first, second);
    }
}
