/*
 * Worker thread that drains a queue of PriorityTask objects for a TaskExecutor. It first takes a
 * permit from the executor's semaphore, then runs queued tasks, setting its priority per task.
 * When the queue stays empty through a wait of up to 30 seconds, it shuts down. Shutdown returns
 * the permit, wakes threads waiting on the executor's lock, and clears whichever executor slot,
 * scheduler or network, points at this thread.
 */
package app.events2;

import android.os.Process;

import app.common.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class TaskWorker extends Thread {
    public final TaskExecutor owner;
    public final BlockingQueue queue;
    /**
     * Makes shutdown run only once, although it is reached both from the idle path and from run's
     * finally block.
     */
    public boolean quitting = false;
    /**
     * Monitor for the idle wait, which ends after 30 seconds unless notify is called on this
     * object.
     */
    public final Object lock;

    public TaskWorker(TaskExecutor owner, String name, BlockingQueue blockingQueue) {
        this.owner = owner;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(name);
    }

    public final void shutdown() {
        synchronized (this.owner.lock) {
            if (!this.quitting) {
                this.owner.semaphore.release();
                this.owner.lock.notifyAll();
                // A worker that fills neither slot is only logged; the permit is still released
                // and quitting is still set.
                if (this == this.owner.schedulerThread) {
                    this.owner.schedulerThread = null;
                } else if (this == this.owner.networkThread) {
                    this.owner.networkThread = null;
                } else {
                    Logger logger = ((AppContext) this.owner.context).logger;
                    AppContext.checkLogger(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }
                this.quitting = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt during acquire is logged and the loop retries, so the worker never goes on
        // without a permit.
        while (!acquired) {
            boolean result;
            try {
                this.owner.semaphore.acquire();
                result = true;
            } catch (InterruptedException e) {
                Logger logger = ((AppContext) this.owner.context).logger;
                AppContext.checkLogger(logger);
                logger.warn.logValue(e, String.valueOf(getName()).concat(" was interrupted"));
                result = acquired;
            }
            acquired = result;
        }
        try {
            // The starting priority is recorded once so background tasks run at it, even after a
            // non-background task has set priority 10.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.queue.poll();
                if (priorityTask != null) {
                    if (priorityTask.background) {
                        Process.setThreadPriority(threadPriority);
                    } else {
                        Process.setThreadPriority(10);
                    }
                    priorityTask.run();
                } else {
                    synchronized (this.lock) {
                        // Checked again under the worker's lock so that a task arriving after the
                        // poll skips the wait.
                        if (this.queue.peek() == null) {
                            this.owner.getClass();
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                Logger logger2 = ((AppContext) this.owner.context).logger;
                                AppContext.checkLogger(logger2);
                                logger2.warn.logValue(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    // Rechecked under the executor's lock before quitting; a task queued during
                    // the wait sends the loop back to poll instead.
                    synchronized (this.owner.lock) {
                        if (this.queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit is returned and the slot cleared even on
            // failure.
            shutdown();
        }
    }
}
