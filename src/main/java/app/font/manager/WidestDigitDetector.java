package app.font.manager;

import kotlin.ResultKt;

import app.flow.MutableStateHolder;
import app.log.Logger2;
import app.util.AppUtils;
import continuation.Resumable;
import core.VoidValue;
import coroutine.SuspendLambdaBase;
import coroutinestate.CoroutineState;
import functions.TwoArgLambda;
import app.log.AppLogHolder;

/**
 * Logs each detected widest digit and publishes it to widestDigitState, which readers see through
 * widestDigitFlow.
 */
public final class WidestDigitDetector extends SuspendLambdaBase implements TwoArgLambda {

    public final FontManagerRepository repository;
    public char digit;

    public WidestDigitDetector(FontManagerRepository fontManagerRepository, Resumable completion) {
        super(2, completion);
        this.repository = fontManagerRepository;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        WidestDigitDetector widestDigitDetector = new WidestDigitDetector(this.repository, completion);
        // The Character is unboxed here, so a null argument throws NullPointerException.
        widestDigitDetector.digit = (Character) obj;
        return widestDigitDetector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Character character = (Character) obj;
        character.charValue();
        WidestDigitDetector widestDigitDetector = (WidestDigitDetector) create(character, (Resumable) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        widestDigitDetector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        char charValue = this.digit;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // If this call throws, nothing is logged or published.
        ResultKt.throwOnFailure(obj);
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("FontManagerRepository:");
        logger2.debug("Widest detected digit=" + charValue);
        MutableStateHolder widestDigitState = this.repository.widestDigitState;
        Character characterValueOf = new Character(charValue);
        widestDigitState.getClass();
        // The published value starts as '0', which the repository sets when it creates this state.
        widestDigitState.update(null, characterValueOf);
        return VoidValue.INSTANCE;
    }
}
