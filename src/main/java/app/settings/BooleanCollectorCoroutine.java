/*
 * A suspend lambda that takes two booleans and a BackgroundType and returns
 * BackgroundTypeResolver.resolve of the three. It completes in one step with no suspension point.
 */
package app.settings;


import app.date.format.BackgroundType;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function4;

import app.util.AppUtils;

public final class BooleanCollectorCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean firstFlag;
    public boolean secondFlag;
    /**
     * Holds the third argument between invoke and invokeSuspend, alongside the two flags.
     */
    public BackgroundType values;

    public BooleanCollectorCoroutine(int i10, Continuation continuation) {
        super(i10, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments must arrive as Boolean, Boolean, BackgroundType and Continuation in that
        // order, or a cast fails.
        boolean boolValue = ((Boolean) obj).booleanValue();
        boolean boolValue2 = ((Boolean) obj2).booleanValue();
        BackgroundType backgroundType = (BackgroundType) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call stores its values in a new instance, so the instance handed to combine is
        // never changed and acts only as a factory.
        BooleanCollectorCoroutine booleanCollectorCoroutine = new BooleanCollectorCoroutine(4, continuation);
        booleanCollectorCoroutine.firstFlag = boolValue;
        booleanCollectorCoroutine.secondFlag = boolValue2;
        booleanCollectorCoroutine.values = backgroundType;
        return booleanCollectorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z10 = this.firstFlag;
        boolean z11 = this.secondFlag;
        BackgroundType backgroundType = this.values;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        // The booleans are boxed again because resolve takes object arguments.
        return BackgroundTypeResolver.resolve(Boolean.valueOf(z10), Boolean.valueOf(z11), backgroundType);
    }
}
