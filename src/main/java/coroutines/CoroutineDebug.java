/*
 * Does all of its work in a static initializer. It takes the file and line of its own frame from a
 * new exception and builds a stack frame named with a _COROUTINE. prefix. It then reads two
 * canonical class names, and a failure in either read yields a fixed fallback name. ZERO is the
 * constant 0.
 */
package coroutines;

import continuation.BaseContinuationImpl;
import core.ResultValues;
import lazyinit.LazyDelegates;
import results.ResultFailures;

public abstract class CoroutineDebug {

    public static final int ZERO;

    static {
        ZERO = 0;
        // Builds an artificial "_COROUTINE" stack frame from the current location
        Throwable exception = new Exception();
        String simpleName = LazyDelegates.class.getSimpleName();
        // Element 0 of a freshly created exception's trace is the frame that created it, so the
        // built frame points at this initializer's file and line.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // Class names fall back to fixed names when they cannot be read
        Object canonicalName;
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = ResultFailures.createFailure(e);
        }
        String continuationClassName = (String) (ResultValues.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName2 = ResultFailures.createFailure(e);
        }
        String recoveryClassName = (String) (ResultValues.exceptionOrNull(canonicalName2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName2);
    }
}
