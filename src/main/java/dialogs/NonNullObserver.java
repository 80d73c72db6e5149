package dialogs;

import androidx.lifecycle.h0_2;

import bg.i_2;

import logging.AppLogHolder;

public final class NonNullObserver implements h0_2 {
    public final ag.c_2 observer;

    public NonNullObserver(ag.c_2 observer) {
        this.observer = observer;
    }

    @Override
    public final void b(Object obj) {
        i_2.e(this.observer, "$observer");
        // Null values are only logged and never reach the wrapped observer.
        if (obj == null) {
            AppLogHolder.instance.log("Observer ignored null value.");
        } else {
            this.observer.h(obj);
        }
    }
}
