/*
 * Writes a checkbox's new checked state into one of four boolean preferences in the time
 * colour/font repository. The constructor's kind picks which preference receives the value. Each
 * call goes through the fragment's view model to reach the repository, so the fragment must
 * already have its view model when a checkbox changes. Nothing is written back to the view, so the
 * checkbox and the stored value stay in step only through this one-way write.
 */
package app.config2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

public final class TimeColorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final ConfigTimeColorFontFragment fragment;

    public TimeColorCheckedListener(ConfigTimeColorFontFragment configTimeColorFontFragment, int i) {
        this.kind = i;
        this.fragment = configTimeColorFontFragment;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        // Kinds 0, 1 and 2 map to fontSourceOne, fontSourceThree and fontStyleSource. Any other
        // value, including negative ones, writes fontSourceTwo, so a mistyped kind silently
        // updates that preference.
        switch (i) {
            case 0:
                KProperty[] configItemArr = ConfigTimeColorFontFragment.bindingProperties;
                // Throws NullPointerException if the framework passes a null button. The button
                // itself is otherwise ignored; only the boolean z is stored.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontSourceOne.set(z);
                return;
            case 1:
                KProperty[] configItemArr2 = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontSourceThree.set(z);
                return;
            case 2:
                KProperty[] configItemArr3 = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontStyleSource.set(z);
                return;
            default:
                KProperty[] configItemArr4 = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configTimeColorFontFragment.getViewModel().configTimeColorFontDepotRepository.fontSourceTwo.set(z);
                return;
        }
    }
}
