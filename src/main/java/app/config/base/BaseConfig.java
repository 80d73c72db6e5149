/*
 * Value holder for one required output Locale; equality, hash and text form all depend on that
 * locale alone.
 */
package app.config.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class BaseConfig {
    public final Locale outputLocale;

    public BaseConfig(Locale outputLocale) {
        // A null locale throws here, which is why hashCode can call outputLocale.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(outputLocale, "outputLocale");
        this.outputLocale = outputLocale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseConfig)) {
            return false;
        }
        BaseConfig baseConfig  = (BaseConfig)other;
        if (!Intrinsics.areEqual(this.outputLocale, baseConfig.outputLocale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.outputLocale.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseConfig(outputLocale=" + this.outputLocale + ")";
    }
}
