package app.purchase;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;

public final class ViewModelStoreFactory implements f1_2 {
    public final ViewModelSupplier provider;

    public ViewModelStoreFactory(ViewModelSupplier viewModelSupplier) {
        this.provider = viewModelSupplier;
    }

    @Override
    public final c1_2 a(Class cls) {
        // The requested class is ignored; the supplier's object is returned as is and must match
        // it.
        return (c1_2) this.provider.a();
    }
}
