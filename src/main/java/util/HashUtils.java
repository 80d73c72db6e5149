package util;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.ComponentProvider;
import app.di.DependencyProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The scoped providers of the generated components: each builds its binding once, on first use,
 * and hands the same instance to every later caller.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** An app-wide (singleton) binding of AppComponent. */
    public static Provider<Object> provider(AppComponent appComponent, int id) {
        return DoubleCheck.provider(new DependencyProvider(appComponent, id, 1));
    }

    /** A binding scoped to one view model's component. */
    public static Provider<Object> provider(AppComponent appComponent, AppComponent2 viewModelComponent, int id) {
        return DoubleCheck.provider(new ComponentProvider(appComponent, viewModelComponent, id));
    }
}
