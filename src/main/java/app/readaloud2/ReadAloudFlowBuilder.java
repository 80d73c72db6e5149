/*
 * Picks, from the four read-aloud click configurations delivered together by a combine call, the
 * one for the view model's quadrant and wraps it as a loaded ReadAloudUiState. invoke receives the
 * four latest values plus a continuation, copies them into a fresh instance and runs
 * invokeSuspend, which switches on the owner's quadrant ordinal. The owner supplies the quadrant,
 * which is fixed when the view model is constructed.
 */
package app.readaloud2;

import app.date.format.ConfigurationDataReadAloud;

import app.date.format.LoadedConfigurationData;

import app.readaloud.ReadAloudConfig;

import app.util.AppUtils;

import kotlin.jvm.functions.Function5;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import uistate.ReadAloudUiState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReadAloudFlowBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Read only for its quadrant; the same owner is passed to every fresh instance.
     */
    public final ReadAloudViewModel owner;
    public ConfigurationDataReadAloud sourceFour;
    public ConfigurationDataReadAloud sourceOne;
    public ConfigurationDataReadAloud sourceThree;
    public ConfigurationDataReadAloud sourceTwo;

    public ReadAloudFlowBuilder(ReadAloudViewModel owner, Continuation continuation) {
        super(5, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ConfigurationDataReadAloud first = (ConfigurationDataReadAloud)p1;
        ConfigurationDataReadAloud second = (ConfigurationDataReadAloud)p2;
        ConfigurationDataReadAloud third = (ConfigurationDataReadAloud)p3;
        ConfigurationDataReadAloud fourth = (ConfigurationDataReadAloud)p4;
        Continuation continuation = (Continuation)p5;
        // A new instance per emission keeps the values of one combine round apart from the next,
        // since the four fields are mutable.
        ReadAloudFlowBuilder builder = new ReadAloudFlowBuilder(this.owner, continuation);
        builder.sourceOne = first;
        builder.sourceTwo = second;
        builder.sourceThree = third;
        builder.sourceFour = fourth;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConfigurationDataReadAloud first = this.sourceOne;
        ConfigurationDataReadAloud second = this.sourceTwo;
        ConfigurationDataReadAloud third = this.sourceThree;
        ConfigurationDataReadAloud fourth = this.sourceFour;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(result);
        // Ordinals 0 to 3 select the first to fourth value in argument order; for example, ordinal
        // 2 returns the third setting's configuration.
        switch (this.owner.quadrant.ordinal()) {
            case 0: {
                return new ReadAloudUiState(new LoadedConfigurationData(new ReadAloudConfig(first)));
            }
            case 1: {
                return new ReadAloudUiState(new LoadedConfigurationData(new ReadAloudConfig(second)));
            }
            case 2: {
                return new ReadAloudUiState(new LoadedConfigurationData(new ReadAloudConfig(third)));
            }
            case 3: {
                return new ReadAloudUiState(new LoadedConfigurationData(new ReadAloudConfig(fourth)));
            }
        }
        // Reached only when the ordinal is outside 0 to 3.
        throw new NoWhenBranchMatchedException();
    }
}
