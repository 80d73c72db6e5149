/*
 * Writes values coming back from the preference dialogs into the repository, with the target
 * chosen by index: 0 stateFlowF, the minutes-delimiter key; 1 stateFlowG, the seconds-delimiter
 * key; any other index scopeState, the time offset.
 */
package app.navigation.timeargs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

public final class ValueChangedCallback implements Function1 {
    public final int index;
    public final ConfigTimeParametersFragment fragment;

    public ValueChangedCallback(ConfigTimeParametersFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                String str = (String) obj;
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                // Throws NullPointerException on a null string, so a null result never reaches the
                // preference.
                Intrinsics.checkNotNullParameter(str, "it");
                this.fragment.getViewModel().timeParametersDepotRepository.stateFlowF.set(str);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(str, "it");
                this.fragment.getViewModel().timeParametersDepotRepository.stateFlowG.set(str);
                return Unit.INSTANCE;
            }
            default: {
                // Any index other than 0 or 1 lands here; the value must be an Integer, because
                // unboxing a null throws NullPointerException and any other type throws
                // ClassCastException.
                int intValue = ((Integer) obj).intValue();
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                this.fragment.getViewModel().timeParametersDepotRepository.scopeState.set(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
