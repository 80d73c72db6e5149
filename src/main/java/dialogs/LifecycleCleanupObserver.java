/*
 * Tied to a lifecycle owner, this drops the view binding held by the delegate when that owner is
 * destroyed, so the binding is not kept beyond the owner's lifetime.
 */
package dialogs;

import androidx.lifecycle.LifecycleOwner;

// Stops observing the owner and clears the held value.
public final class LifecycleCleanupObserver implements androidx.lifecycle.DefaultLifecycleObserver  {
    public final sk.quarofen.library.commonutils.extensions.ViewBindingDelegate holder;

    public LifecycleCleanupObserver(sk.quarofen.library.commonutils.extensions.ViewBindingDelegate holder) {
        this.holder = holder;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        this.holder.setBinding(null);
    }
}
