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

    // R8 outlined the data classes' hashCode steps into one helper class; the call sites name them
    // as below. (acc + Integer.hashCode(v)) * m, resp. (acc + Boolean.hashCode(b)) * m.

    public static int combineInt(int v, int acc, int m) { return (acc + Integer.hashCode(v)) * m; }

    public static int combine(int v, int acc, int m) { return combineInt(v, acc, m); }

    public static int hashInt(int v, int acc, int m) { return combineInt(v, acc, m); }

    public static int mixInt(int v, int acc, int m) { return combineInt(v, acc, m); }

    public static int addInt(int v, int acc, int m) { return combineInt(v, acc, m); }

    public static int b(int v, int acc, int m) { return combineInt(v, acc, m); }

    public static int combineBoolean(int acc, int m, boolean b) { return (acc + Boolean.hashCode(b)) * m; }

    public static int hashBoolean(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int mixBoolean(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int addBoolean(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int addBooleanHash(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int addHash(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int d(int acc, int m, boolean b) { return combineBoolean(acc, m, b); }

    public static int addLong(int acc, int m, long v) { return (acc + Long.hashCode(v)) * m; }
}
