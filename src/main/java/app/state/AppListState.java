package app.state;

import app.date.format.ConfigurationData;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the simple launcher: apps is DefaultConfigurationData while the list loads, then
 * LoadedConfigurationData holding the List of AppListItem to show.
 */
public final class AppListState implements UiState {
    public final ConfigurationData apps;

    public AppListState(ConfigurationData apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.apps = apps;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppListState && Intrinsics.areEqual(apps, ((AppListState) other).apps));
    }

    @Override
    public int hashCode() {
        return apps.hashCode();
    }

    @Override
    public String toString() {
        return "AppListState(apps=" + apps + ")";
    }
}
