package pairs;

import tasks.TaskRunnable;

import states.State;

/**
 * Plain pair with no null checks; instances compare by identity.
 */
public final class PairedValueState {
    public final TaskRunnable value;
    public final State state;

    public PairedValueState(TaskRunnable taskRunnable, State state) {
        this.value = taskRunnable;
        this.state = state;
    }
}
