/*
 * Wraps the ScreenSaverClock constructor as a function object that a flow combiner can call with a
 * clock size and a boolean to build each clock.
 */
package app.screensaver2;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function3;

import screensaver.data.ScreenSaverClock;

import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

public final class ScreenSaverClockConstructor extends AdaptedFunctionReference implements Function3 {
    public static final ScreenSaverClockConstructor INSTANCE = new ScreenSaverClockConstructor(3, ScreenSaverClock.class,
            "<init>(Lsk/quarofen/lornevia/base/data/EnumScreenSaverClockSize;Z)V");

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        EnumScreenSaverClockSize screenSaverClockSize = (EnumScreenSaverClockSize) o;
        // The casts assume a size first and then a Boolean; a null second argument fails on
        // unboxing, and invoke ignores its third argument.
        boolean z = (Boolean) o1;
        return new ScreenSaverClock(screenSaverClockSize, z);
    }

    public ScreenSaverClockConstructor(int arity, Class owner, String signature) {
        // A constructor reference ("<init>") adapted to the suspend transform of combine (flag 4).
        super(arity, owner, "<init>", signature, 4);
    }
}
