package app.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Kind 0 is the tree the application plants in Timber; it reports only errors and asserts to
 * Crashlytics. Kind 1 is the app-wide logger (AppLogHolder.logger): it hands every call to Timber,
 * which fans it out to the planted trees, and reports nothing itself.
 */
public final class Logger2 extends Timber.Tree {

    // 0: reports errors to Crashlytics, 1: dispatches every call to all planted trees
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
                d(message, Arrays.copyOf(args, args.length));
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
                e(message, Arrays.copyOf(args, args.length));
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
                e(throwable, message, Arrays.copyOf(args, args.length));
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
                w(message, Arrays.copyOf(args, args.length));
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
                w(throwable, message, Arrays.copyOf(args, args.length));
        }
    }
}
