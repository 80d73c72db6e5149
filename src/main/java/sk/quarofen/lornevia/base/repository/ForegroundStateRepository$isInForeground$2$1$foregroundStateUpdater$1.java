/*
 * Mirrors a lifecycle's started state into a MutableStateFlow supplied by the caller: onStart
 * writes true and onStop writes false. The other four callbacks do nothing. The flow is passed in,
 * so whoever registers this observer owns the flow and reads its value.
 */
package sk.quarofen.lornevia.base.repository;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1 implements DefaultLifecycleObserver {
    public final MutableStateFlow<Boolean> $foregroundState;

    public ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1(MutableStateFlow<Boolean> foregroundState) {
        this.$foregroundState = foregroundState;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Only start and stop change the value, so an owner that is paused but still started keeps
        // reading true.
        Boolean isForeground = true;
        this.$foregroundState.setValue(isForeground);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Boolean isForeground = false;
        this.$foregroundState.setValue(isForeground);
    }
}
