/*
 * Holds one shared zero-length stack trace array that callers can reuse instead of allocating a
 * new one.
 */
package app.input.touch;

public abstract class EmptyStackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
