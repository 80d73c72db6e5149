/*
 * Pairs a DataStore Preferences.Key with a default value object. Equality, hashing and text output
 * cover both parts.
 */
package app.settings.defaults;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.core.Preferences;

public final class KeyAndDefault {
    public final Object defaultValue;
    public final Preferences.Key key;

    public KeyAndDefault(Preferences.Key key2, Object obj) {
        this.key = key2;
        this.defaultValue = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyAndDefault)) {
            return false;
        }
        KeyAndDefault keyAndDefault = (KeyAndDefault) obj;
        if (!Intrinsics.areEqual(this.key, keyAndDefault.key) || !Intrinsics.areEqual(this.defaultValue, keyAndDefault.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the key's name rather than the key object, multiplies by 31, then adds the
        // default's hash. A null default counts as 0, so a null default yields name.hashCode()*31.
        // The key itself must be non-null.
        int hashCode = this.key.getName().hashCode() * 31;
        Object obj = this.defaultValue;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "KeyAndDefault(key=" + this.key + ", defaultValue=" + this.defaultValue + ")";
    }
}
