/*
 * Writes a picked integer into one of five IntRangePref values on the fragment's view model,
 * chosen by index. The mapping matches ScaleRangeCollector: 0 scale, 1 rotate, 2 timeFontSize, 3
 * dateFontSize, and any other index ampmFontSize.
 */
package scale.ui.generated;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;

/**
 * Stores a picked value into the scale preference selected by {@link #index}.
 */
public final class ScaleRangeSetter implements Function1 {
    /**
     * The view model is looked up on every invoke, not when this setter is built.
     */
    public final ConfigScaleFragment fragment;

    public ScaleRangeSetter(ConfigScaleFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing throws NullPointerException on a null input and ClassCastException on a
        // non-Integer. Example: Integer 14 with index 2 stores 14 into timeFontSize.
        int intValue = (Integer) p1;
        switch (this.index) {
            case 0: {
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                this.fragment.getViewModel().configScaleDepotRepository.scale.set(intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                this.fragment.getViewModel().configScaleDepotRepository.rotate.set(intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                this.fragment.getViewModel().configScaleDepotRepository.timeFontSize.set(intValue);
                return Unit.INSTANCE;
            }
            case 3: {
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                this.fragment.getViewModel().configScaleDepotRepository.dateFontSize.set(intValue);
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                this.fragment.getViewModel().configScaleDepotRepository.ampmFontSize.set(intValue);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Index 4 and any other value fall to the default branch.
     */
    public final int index;
}
