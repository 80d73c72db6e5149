package net.obvodor;

/**
 * A named unit of work that is run by a {@link TaskQueue}.
 */
public abstract class Task {
    public TaskQueue queue;
    public final String name;
    public final boolean daemon;
    public long nextExecuteNanos;

    public Task(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
        // Starts at -1, the same value runOnce returns to mean no further run.
        this.nextExecuteNanos = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    /**
     * Runs this task once.
     *
     * Returns the delay in nanoseconds before it should run again, or -1 to
     * not run it again.
     */
    public abstract long runOnce();
}
