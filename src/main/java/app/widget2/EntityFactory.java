/*
 * Adapts the TimeClockFormatInputs constructor, which takes three booleans and two strings, into a
 * six-argument function for a five-flow combine; the sixth argument is the continuation.
 */
package app.widget2;

import app.model.format.TimeClockFormatInputs;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function6;

public final class EntityFactory extends AdaptedFunctionReference implements Function6 {
    public static final EntityFactory FACTORY = new EntityFactory(6, TimeClockFormatInputs.class, "<init>(ZZZLjava/lang/String;Ljava/lang/String;)V");

    public EntityFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Arguments map in order, so the flow order at the combine call must match.
        return new TimeClockFormatInputs(((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), ((Boolean) p3).booleanValue(), (String) p4, (String) p5);
    }
}
