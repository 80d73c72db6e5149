/*
 * Lazily supplies one of an activity's three ViewModel inputs: the default provider factory, the
 * ViewModel store or the default creation extras. kind chooses which, in a repeating cycle of
 * three.
 */
package app.config.menu;

import kotlin.jvm.functions.Function0;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

public final class ConfigValueSupplier implements Function0 {
    /**
     * kind modulo 3 picks the value for 0 to 13; any value of 14 or more falls to the default and
     * returns the creation extras.
     */
    public final int kind;
    public final BaseConfigActivity activity;

    public ConfigValueSupplier(BaseConfigActivity baseConfigActivity, int kind) {
        this.kind = kind;
        this.activity = baseConfigActivity;
    }

    @Override // functions.ValueSource
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            case 8:
                return this.activity.getDefaultViewModelCreationExtras();
            case 9:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getDefaultViewModelCreationExtras();
            case 12:
                return this.activity.getDefaultViewModelProviderFactory();
            case 13:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
