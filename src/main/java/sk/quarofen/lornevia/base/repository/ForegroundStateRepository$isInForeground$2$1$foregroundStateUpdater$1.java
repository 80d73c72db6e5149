package sk.quarofen.lornevia.base.repository;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import flows.MutableStateStream;
import flows.StateStreamImpl;

/**
 * Mirrors the owner's started state into the stream: true after onStart, false after onStop. The
 * other lifecycle callbacks leave the value unchanged.
 */
public final class ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1 implements DefaultLifecycleObserver {
    public final MutableStateStream $foregroundState;

    public ForegroundStateRepository$isInForeground$2$1$foregroundStateUpdater$1(StateStreamImpl foregroundState) {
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
        // Started counts as foreground, so an owner that is visible but paused still reads true.
        Boolean isForeground = true;
        ((StateStreamImpl) this.$foregroundState).setValue(isForeground);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Boolean isForeground = false;
        ((StateStreamImpl) this.$foregroundState).setValue(isForeground);
    }
}
