/*
 * Adapts a ViewModelSupplier to ViewModelProvider.Factory; create ignores the requested class and
 * returns a fresh object from the supplier, cast unchecked to the caller's type.
 */
package app.purchase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelStoreFactory implements ViewModelProvider.Factory {
    public final ViewModelSupplier provider;

    public ViewModelStoreFactory(ViewModelSupplier viewModelSupplier) {
        this.provider = viewModelSupplier;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) this.provider.invoke();
    }
}
