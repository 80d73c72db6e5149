package localeconfig;

import app.date.format.DateCapitalisationCompat;

import config.date.ConfigCustomDate;

import functions.Function5;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Five-argument reference to the four-argument ConfigCustomDate constructor, and the fifth
 * argument is not used. The inputs must be two Strings, a Locale and a DateCapitalisationCompat,
 * or the casts throw.
 */
public final class LocaleConfigFactory extends AdaptedFunctionReference implements Function5 {

    public static final LocaleConfigFactory FACTORY = new LocaleConfigFactory(5, ConfigCustomDate.class, "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/util/Locale;Lsk/quarofen/lornevia/base/data/EnumDateCapitalisationCompat;)V");

    public LocaleConfigFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Serializable fifth) {
        return new ConfigCustomDate((String) first, (String) second, (Locale) third, (DateCapitalisationCompat) fourth);
    }
}
