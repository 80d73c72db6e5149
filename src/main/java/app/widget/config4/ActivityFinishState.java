package app.widget.config4;

/**
 * State of the widget configuration activity: shouldFinish asks it to return RESULT_OK and close.
 */
public final class ActivityFinishState {
    public final boolean shouldFinish;

    public ActivityFinishState(boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActivityFinishState && this.shouldFinish == ((ActivityFinishState) obj).shouldFinish);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldFinish);
    }

    @Override
    public final String toString() {
        return "ActivityFinishState(shouldFinish=" + this.shouldFinish + ")";
    }
}
