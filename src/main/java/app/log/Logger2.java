package app.log;

import app.task.r_2;

import bg.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.util2.g_2;

import ms.AppLogHolder;

import uc.b_2;

import yc.m_2;
import yc.o_2;

/**
 * Kind 0 reports only errors and asserts. Kind 1 fans every call out to AppLogHolder.loggers and
 * reports nothing itself.
 */
public final class Logger2 {

    // 0: reports errors to Crashlytics, 1: dispatches every call to all registered loggers
    public final int kind;
    public final ThreadLocal explicitTag;

    public Logger2(int i) {
        this.kind = i;
        this.explicitTag = new ThreadLocal();
    }

    public void debug(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.e(args, "args");
                    // Each registered logger gets its own copy of args, so one logger cannot
                    // change what the next one sees.
                    for (Logger2 logger : AppLogHolder.loggers) {
                        logger.debug(message, Arrays.copyOf(args, args.length));
                    }
                }
                break;
            default:
                Intrinsics.e(args, "args");
                recordLog(3, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void error(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.e(args, "args");
                    for (Logger2 logger : AppLogHolder.loggers) {
                        logger.error(message, Arrays.copyOf(args, args.length));
                    }
                }
                break;
            default:
                Intrinsics.e(args, "args");
                recordLog(6, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void error(Throwable throwable, String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.e(args, "args");
                    for (Logger2 logger : AppLogHolder.loggers) {
                        logger.error(throwable, message, Arrays.copyOf(args, args.length));
                    }
                }
                break;
            default:
                Intrinsics.e(args, "args");
                recordLog(6, throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Only the non-dispatching branches reach this method. For any kind other than 0 it builds the
     * message and then throws AssertionError.
     */
    public final void recordLog(int priority, Throwable throwable, String message, Object... args) {
        Throwable exc;
        // The tag lasts for one call only. The next call on this thread clears it, even when that
        // call ends up logging nothing.
        ThreadLocal threadLocal = this.explicitTag;
        String tag = (String) threadLocal.get();
        if (tag != null) {
            threadLocal.remove();
        }
        if (message == null || message.length() == 0) {
            // An empty message with no throwable logs nothing. With a throwable, its stack trace
            // becomes the whole message.
            if (throwable == null) {
                return;
            }
            StringWriter sw = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(sw, false);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = sw.toString();
            Intrinsics.d(stackTrace, "sw.toString()");
            message = stackTrace;
        } else {
            // Formatting is skipped when there are no args, so a message holding a literal % is
            // never passed to String.format.
            if (args.length != 0) {
                message = String.format(message, Arrays.copyOf(args, args.length));
            }
            if (throwable != null) {
                String prefix = String.valueOf(message);
                StringWriter sw2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(sw2, false);
                throwable.printStackTrace(printWriter2);
                printWriter2.flush();
                String stackTrace2 = sw2.toString();
                Intrinsics.d(stackTrace2, "sw.toString()");
                // The formatted text comes first, then the stack trace on the next line.
                message = prefix + "\n" + stackTrace2;
            }
        }

        switch (this.kind) {
            case 0:
                Intrinsics.e(message, "message");
                // Only priorities 6 and 7 are reported. Debug (3) and warn (5) calls return here
                // with no effect.
                if (priority == 6 || priority == 7) {
                    b_2 crashlytics = (b_2) g_2.c().b(b_2.class);
                    // This throws when the Crashlytics component is not registered, so kind 0 must
                    // not log errors before that component exists.
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    o_2 core = crashlytics.a;
                    core.o.a.a(new m_2(core, System.currentTimeMillis() - core.d, message, 0));
                    crashlytics = (b_2) g_2.c().b(b_2.class);
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    // Without a throwable, an Exception carrying the message is created, so r_2
                    // always receives a non-null throwable.
                    if (throwable == null) {
                        exc = new Exception(message);
                    } else {
                        exc = throwable;
                    }
                    o_2 controller = crashlytics.a;
                    Map map = Collections.EMPTY_MAP;
                    controller.o.a.a(new r_2(controller, exc));
                }
                return;
            default:
                Intrinsics.e(message, "message");
                throw new AssertionError();
        }
    }

    /**
     * Sets the tag on every registered logger, but for the calling thread only. Each logger clears
     * it on its next call.
     */
    public void setTag(String tag) {
        for (Logger2 logger : AppLogHolder.loggers) {
            logger.explicitTag.set(tag);
        }
    }

    public void warn(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.e(args, "args");
                    for (Logger2 logger : AppLogHolder.loggers) {
                        logger.warn(message, Arrays.copyOf(args, args.length));
                    }
                }
                break;
            default:
                Intrinsics.e(args, "args");
                recordLog(5, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void warn(Throwable throwable, String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.e(args, "args");
                    for (Logger2 logger : AppLogHolder.loggers) {
                        logger.warn(throwable, message, Arrays.copyOf(args, args.length));
                    }
                }
                break;
            default:
                Intrinsics.e(args, "args");
                recordLog(5, throwable, message, Arrays.copyOf(args, args.length));
        }
    }
}
