/*
 * Receives each digit computed from a loaded time typeface, logs it at debug level and stores it
 * in FontManagerRepository.widestDigitState. The repository attaches one template instance with
 * onEach. invoke copies each emitted Character into a fresh instance through create, and
 * invokeSuspend then runs to completion without suspending.
 */
package app.font.manager;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.log.AppLogHolder;
import app.util.AppUtils;

public final class WidestDigitDetector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FontManagerRepository repository;
    /**
     * The digit carried by a per-emission copy; the template keeps the char default.
     */
    public char digit;

    public WidestDigitDetector(FontManagerRepository fontManagerRepository, Continuation completion) {
        super(2, completion);
        this.repository = fontManagerRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WidestDigitDetector widestDigitDetector = new WidestDigitDetector(this.repository, completion);
        widestDigitDetector.digit = (Character) obj;
        return widestDigitDetector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Character character = (Character) obj;
        // Unboxing throws NullPointerException on a null value before create runs.
        character.charValue();
        WidestDigitDetector widestDigitDetector = (WidestDigitDetector) create(character, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        widestDigitDetector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        char charValue = this.digit;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("FontManagerRepository:");
        logger2.debug("Widest detected digit=" + charValue);
        MutableStateFlow widestDigitState = this.repository.widestDigitState;
        Character characterValueOf = new Character(charValue);
        widestDigitState.getClass();
        // StateFlow emits only when the value changes, so collectors of widestDigitFlow see a new
        // digit and never a repeat of the current one. The debug line above is still written every
        // time.
        widestDigitState.setValue(characterValueOf);
        return Unit.INSTANCE;
    }
}
