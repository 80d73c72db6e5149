/*
 * A shared five-argument function that builds a ConfigCustomDate from two strings, a Locale and a
 * DateCapitalisation.
 */
package localeconfig;

import app.date.format.DateCapitalisation;

import config.date.ConfigCustomDate;

import kotlin.jvm.functions.Function5;

import java.util.Locale;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class LocaleConfigFactory extends AdaptedFunctionReference implements Function5 {

    public static final LocaleConfigFactory FACTORY = new LocaleConfigFactory(5, ConfigCustomDate.class, "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/util/Locale;Lsk/quarofen/lornevia/base/data/EnumDateCapitalisationCompat;)V");

    public LocaleConfigFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Only the first four arguments reach the constructor and the fifth is ignored; an
        // argument of the wrong type fails here with ClassCastException.
        return new ConfigCustomDate((String) first, (String) second, (Locale) third, (DateCapitalisation) fourth);
    }
}
