/*
 * A function reference to the GradientColorsAndPositions constructor, used as a three-flow combine
 * transform that joins two colour ints and a GradientPositions.
 */
package app.settings;

import app.model.format.GradientColorsAndPositions;

import app.date.format.GradientPositions;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function4;

public final class GradientPositionConstructorRef extends AdaptedFunctionReference implements Function4 {
    public static final GradientPositionConstructorRef INSTANCE = new GradientPositionConstructorRef(4, GradientColorsAndPositions.class, "<init>(IILsk/quarofen/lornevia/base/data/ConfigurationDataGradientPositions;)V");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument, the continuation, is ignored. Any Number is accepted for the
        // colours through intValue.
        return new GradientColorsAndPositions(((Number) obj).intValue(), ((Number) obj2).intValue(), (GradientPositions) obj3);
    }

    public GradientPositionConstructorRef(int i, Class c, String s) {
        super(i, c, "<init>", s, 4);
    }
}
