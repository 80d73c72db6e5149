/*
 * Handles uncaught exceptions by logging the throwable at error level, tagged with the name given
 * at construction rather than the crashing thread's own name.
 */
package app.events2;

public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final TaskExecutor owner;

    public LoggingUncaughtExceptionHandler(TaskExecutor owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Logger logger = ((AppContext) this.owner.context).logger;
        AppContext.checkLogger(logger);
        logger.error.logValue(throwable, this.threadName);
    }
}
