/*
 * An observer that forwards each non-null change to the wrapped function. It logs any null value
 * at debug level and then drops it, so the function never receives null.
 */
package dialogs;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.log.AppLogHolder;

public final class NonNullObserver implements Observer {
    public final kotlin.jvm.functions.Function1 observer;

    public NonNullObserver(kotlin.jvm.functions.Function1 observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.observer, "$observer");
        if (obj == null) {
            AppLogHolder.logger.debug("Observer ignored null value.");
        } else {
            this.observer.invoke(obj);
        }
    }
}
