package dialogs;

import androidx.lifecycle.y;

// Stops observing the owner and clears the held value.
public final class LifecycleCleanupObserver implements androidx.lifecycle.f_2  {
    public final jf.a_2 holder;

    public LifecycleCleanupObserver(jf.a_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void o(y owner) {
        // Unregisters from the owner first, then clears holder.C.
        owner.g().f(this);
        this.holder.C = null;
    }
}
