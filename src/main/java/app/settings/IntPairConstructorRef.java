/*
 * A function reference to the ColorAndTransparency constructor, used as a two-flow combine
 * transform. The third argument, the continuation, is ignored.
 */
package app.settings;

import app.model.format.ColorAndTransparency;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function3;

public final class IntPairConstructorRef extends AdaptedFunctionReference implements Function3 {
    public static final IntPairConstructorRef INSTANCE = new IntPairConstructorRef(3, ColorAndTransparency.class, "<init>(II)V");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // intValue accepts any Number, truncating wider values to int.
        return new ColorAndTransparency(((Number) obj).intValue(), ((Number) obj2).intValue());
    }

    public IntPairConstructorRef(int i, Class c, String s) {
        super(i, c, "<init>", s, 4);
    }
}
