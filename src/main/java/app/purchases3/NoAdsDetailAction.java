/*
 * Describes the navigation step from the in-app purchases screen to the no-ads detail screen, with
 * a transition name as its single argument. That name alone decides equality and the hash.
 */
package app.purchases3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import inapp.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class NoAdsDetailAction implements NavDirections {

    public final int actionId;

    public final String transitionName;

    public NoAdsDetailAction(String transitionName) {

        this.transitionName = transitionName;
        // The action id is read from a fixed resource id, identical for all instances, which is
        // why equals compares only the transition name.
        this.actionId = ViewIds.actionFromInAppPurchasesToNoAdsDetail;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Stored under argTransitionName, the same key FeaturePack1DetailAction uses for its
        // destination.
        arguments.putString("argTransitionName", this.transitionName);
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoAdsDetailAction)) {
            return false;
        } else {
            NoAdsDetailAction action = (NoAdsDetailAction)other;
            if (!Intrinsics.areEqual(this.transitionName, action.transitionName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.transitionName.hashCode();
    }

    @Override
    public String toString() {
        return  "ActionFromInAppPurchasesToNoAdsDetail(argTransitionName=" + this.transitionName + ")";      }

    @Override
    public int getActionId() {
        return this.actionId;
    }

}
