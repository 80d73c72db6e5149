/*
 * Function-reference object that builds DateClockFormatInputs from the latest values of a
 * four-source flow combine. WidgetConfigStateHolder passes INSTANCE as the transform; the fifth
 * argument, the continuation, is ignored.
 */
package app.widgetconfig;

import app.date.format.DateFormat2;
import app.model.format.DateClockFormatInputs;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function5;

import java.util.Locale;

public final class ClockDateFormatFactory extends AdaptedFunctionReference implements Function5 {
    public static final ClockDateFormatFactory INSTANCE = new ClockDateFormatFactory(5, DateClockFormatInputs.class, "<init>(Lsk/quarofen/lornevia/base/data/EnumDateFormat;ZLjava/lang/String;Ljava/util/Locale;)V");

    public ClockDateFormatFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each cast fixes the argument order as format, flag, pattern, locale; a mismatch throws
        // ClassCastException.
        return new DateClockFormatInputs((DateFormat2) obj, ((Boolean) obj2).booleanValue(), (String) obj3, (Locale) obj4);
    }
}
