/*
 * A shared three-argument function that makes a ColorAndTransparency from two numbers;
 * TorteVioHolder uses it to combine a color flow with a transparency flow.
 */
package tortevio;

import app.model.format.ColorAndTransparency;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ProductParamsFactory extends AdaptedFunctionReference implements Function3 {

    public static final ProductParamsFactory FACTORY = new ProductParamsFactory(3, ColorAndTransparency.class, "<init>(II)V");

    public ProductParamsFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each Number is narrowed with intValue, so a Long or Double is truncated; the third
        // argument is ignored.
        return new ColorAndTransparency(((Number) first).intValue(), ((Number) second).intValue());
    }
}
