package app.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Kind 0 reports only errors and asserts. Kind 1 fans every call out to AppLogHolder.loggers and
 * reports nothing itself.
 * (Kind 0 is the tree the application plants in Timber and reports to Crashlytics; kind 1 is the
 * app-wide logger, AppLogHolder.logger: the planted trees it fans out to are Timber's.)
 */
public final class Logger2 extends Timber.Tree {

    // 0: reports errors to Crashlytics, 1: dispatches every call to all registered loggers
    public final int kind;

    public Logger2() {
        this(0);
    }

    public Logger2(int i) {
        this.kind = i;
    }

    public void debug(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    // Each registered logger gets its own copy of args, so one logger cannot
                    // change what the next one sees.
                    Timber.Forest.d(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                recordLog(3, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void error(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    Timber.Forest.e(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                recordLog(6, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void error(Throwable throwable, String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    Timber.Forest.e(throwable, message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                recordLog(6, throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Kind 0 is the tree planted in Timber: Timber hands it each call already tagged and
     * formatted. Kind 1 is the app-wide facade: anything reaching it is passed on to Timber.
     */
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                // Only priorities 6 and 7 are reported. Debug (3) and warn (5) calls return here
                // with no effect.
                if (priority == 6 || priority == 7) {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.log(message);
                    // Without a throwable, an Exception carrying the message is created, so the
                    // report always has a non-null throwable.
                    crashlytics.recordException(throwable == null ? new Exception(message) : throwable);
                }
                return;
            default:
                if (tag != null) {
                    Timber.Forest.tag(tag);
                }
                Timber.Forest.log(priority, throwable, message);
        }
    }

    /**
     * Only the non-dispatching branches reach this method: Timber formats the message (args, the
     * throwable's stack trace) and hands it, with the thread's tag, to {@link #log}.
     */
    public final void recordLog(int priority, Throwable throwable, String message, Object... args) {
        log(priority, throwable, message, Arrays.copyOf(args, args.length));
    }

    /**
     * Sets the tag on every registered logger, but for the calling thread only. Each logger clears
     * it on its next call.
     */
    public void setTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void tag(String tag) {
        setTag(tag);
    }

    public void info(String message, Object... args) {
        Timber.Forest.i(message, Arrays.copyOf(args, args.length));
    }

    public void warn(String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    Timber.Forest.w(message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                recordLog(5, null, message, Arrays.copyOf(args, args.length));
        }
    }

    public void warn(Throwable throwable, String message, Object... args) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    Timber.Forest.w(throwable, message, Arrays.copyOf(args, args.length));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                recordLog(5, throwable, message, Arrays.copyOf(args, args.length));
        }
    }
}
