/*
 * Bundles a device-type flag, four optional Intent values and an enable flag into an immutable
 * value with field-wise equality, hashing and text form. Nothing is checked at construction, so
 * any Intent may be null, and equals, hashCode and toString all accept that.
 */
package app.reliability;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AlreTia {
    public final Intent autostartIntent;
    public final boolean isSamsungDevice;
    public final Intent powerManagerIntent;
    public final boolean alreTiaEnableDontKillMyApp;
    public final Intent xiaomiAutostartIntent;
    public final Intent xiaomiManagerIntent;

    /**
     * Arguments map to fields by name rather than by declaration order. equals, hashCode and
     * toString follow this parameter order, with the device flag first and the enable flag last.
     */
    public AlreTia(boolean isSamsungDevice, Intent xiaomiManagerIntent, Intent xiaomiAutostartIntent, Intent powerManagerIntent, Intent autostartIntent, boolean alreTiaEnableDontKillMyApp) {
        this.isSamsungDevice = isSamsungDevice;
        this.xiaomiManagerIntent = xiaomiManagerIntent;
        this.xiaomiAutostartIntent = xiaomiAutostartIntent;
        this.powerManagerIntent = powerManagerIntent;
        this.autostartIntent = autostartIntent;
        this.alreTiaEnableDontKillMyApp = alreTiaEnableDontKillMyApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreTia)) {
            return false;
        }
        AlreTia alreTia = (AlreTia) obj;
        // Both flags compare by value and each Intent through null-safe equality, so two null
        // Intents in the same slot match.
        return this.isSamsungDevice == alreTia.isSamsungDevice && Intrinsics.areEqual(this.xiaomiManagerIntent, alreTia.xiaomiManagerIntent) && Intrinsics.areEqual(this.xiaomiAutostartIntent, alreTia.xiaomiAutostartIntent) && Intrinsics.areEqual(this.powerManagerIntent, alreTia.powerManagerIntent) && Intrinsics.areEqual(this.autostartIntent, alreTia.autostartIntent) && this.alreTiaEnableDontKillMyApp == alreTia.alreTiaEnableDontKillMyApp;
    }

    @Override
    public final int hashCode() {
        // Starts from the device flag's Boolean hash, 1231 for true or 1237 for false, times 31.
        // Each Intent then adds its own hash, or 0 when null, and the sum is multiplied by 31
        // again.
        int hash = Boolean.hashCode(this.isSamsungDevice) * 31;
        Intent xiaomiManagerIntent = this.xiaomiManagerIntent;
        int withXiaomiManager = (hash + (xiaomiManagerIntent == null ? 0 : xiaomiManagerIntent.hashCode())) * 31;
        Intent xiaomiAutostartIntent = this.xiaomiAutostartIntent;
        int withXiaomiAutostart = (withXiaomiManager + (xiaomiAutostartIntent == null ? 0 : xiaomiAutostartIntent.hashCode())) * 31;
        Intent powerManagerIntent = this.powerManagerIntent;
        int withPowerManager = (withXiaomiAutostart + (powerManagerIntent == null ? 0 : powerManagerIntent.hashCode())) * 31;
        Intent autostartIntent = this.autostartIntent;
        // The enable flag's hash is added last with no further multiply. With every Intent null
        // and both flags false, this gives 1237 times 31 to the fifth power plus 1237, wrapped to
        // int range.
        return Boolean.hashCode(this.alreTiaEnableDontKillMyApp) + ((withPowerManager + (autostartIntent != null ? autostartIntent.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "AlreTia(isSamsungDevice=" + this.isSamsungDevice + ", xiaomiManagerIntent=" + this.xiaomiManagerIntent + ", xiaomiAutostartIntent=" + this.xiaomiAutostartIntent + ", powerManagerIntent=" + this.powerManagerIntent + ", autostartIntent=" + this.autostartIntent + ", alreTiaEnableDontKillMyApp=" + this.alreTiaEnableDontKillMyApp + ")";
    }
}
