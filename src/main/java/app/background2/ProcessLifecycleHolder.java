package app.background2;

import androidx.lifecycle.LifecycleOwner;

import common.CommonUtils;
import core.LazyValue;
import app.dispatch.DispatchSupplier;

public final class ProcessLifecycleHolder { //region Intent: Holds the process lifecycle owner and a lazily created value

    public final LazyValue lazyValue;

    public final LifecycleOwner lifecycleOwner;

    public ProcessLifecycleHolder(LifecycleOwner processLifecycleOwner) {
        this.lifecycleOwner = processLifecycleOwner;
        // The supplier runs only when lazyValue is first read; lifecycleOwner is assigned above,
        // so it is set by then.
        this.lazyValue = CommonUtils.lazy(new DispatchSupplier(24, this));
    }

} //endregion
