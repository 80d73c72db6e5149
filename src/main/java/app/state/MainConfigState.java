/*
 * Holds one final AdState as a UiState. The constructor rejects null by throwing, so hashCode and
 * toString can read the field without a null check.
 */
package app.state;

import ads.AdState;

import kotlin.jvm.internal.Intrinsics;


public final class MainConfigState implements UiState {
    public final AdState loadAdState;

    public MainConfigState(AdState loadAdState) {
        Intrinsics.checkNotNullParameter(loadAdState, "loadAdState");
        this.loadAdState = loadAdState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainConfigState)) {
            return false;
        }
        MainConfigState other = (MainConfigState) o;
        // Compares loadAdState by reference, so two states are equal only when they share the same
        // AdState object. hashCode agrees with this, because one object always gives the same
        // hash.
        return loadAdState == other.loadAdState;
    }

    @Override
    public final int hashCode() {
        return loadAdState.hashCode();
    }

    @Override
    public final String toString() {
        return "MainConfigState(loadAdState=" + loadAdState + ")";
    }
}
