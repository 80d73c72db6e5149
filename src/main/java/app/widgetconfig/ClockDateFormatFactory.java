package app.widgetconfig;

import app.date.format.EnumDateFormat;
import app.model.format.DateClockFormatInputs;

import kotlin.jvm.internal.AdaptedFunctionReference;
import functions.FiveArgFunction;

import java.io.Serializable;
import java.util.Locale;

public final class ClockDateFormatFactory extends AdaptedFunctionReference implements FiveArgFunction {
    public static final ClockDateFormatFactory INSTANCE = new ClockDateFormatFactory(5, DateClockFormatInputs.class, "<init>(Lsk/quarofen/lornevia/base/data/EnumDateFormat;ZLjava/lang/String;Ljava/util/Locale;)V");

    public ClockDateFormatFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        return new DateClockFormatInputs((EnumDateFormat) obj, ((Boolean) obj2).booleanValue(), (String) obj3, (Locale) obj4);
    }
}
