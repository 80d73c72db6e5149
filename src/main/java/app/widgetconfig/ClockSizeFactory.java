/*
 * Function-reference object that turns two numeric flow values into a ColorAndTransparency, used
 * as a combine transform whose third argument, the continuation, is ignored.
 */
package app.widgetconfig;

import app.model.format.ColorAndTransparency;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function3;

public final class ClockSizeFactory extends AdaptedFunctionReference implements Function3 {
    public static final ClockSizeFactory INSTANCE = new ClockSizeFactory(3, ColorAndTransparency.class, "<init>(II)V");

    public ClockSizeFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // intValue accepts any boxed Number; for example, a Long 255 becomes int 255.
        return new ColorAndTransparency(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
