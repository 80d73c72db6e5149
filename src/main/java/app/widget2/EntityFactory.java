package app.widget2;

import app.model.format.TimeClockFormatInputs;

import kotlin.jvm.internal.AdaptedFunctionReference;

import functions.MarkerFunctionB;

/**
 * Points at the TimeClockFormatInputs constructor. Arity 6 is three booleans, two strings and the
 * continuation.
 */
public final class EntityFactory extends AdaptedFunctionReference implements MarkerFunctionB {
    public static final EntityFactory FACTORY = new EntityFactory(6, TimeClockFormatInputs.class, "<init>(ZZZLjava/lang/String;Ljava/lang/String;)V");

    public EntityFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }
}
