/*
 * Reads a string array from the owner's context resources each time it is invoked, choosing the
 * resource id by selector. ClockStringResources creates one instance per array and wraps each in a
 * lazy value, so each array is loaded on first access through that owner.
 */
package lannorio;

import android.content.Context;

import app.date.format.DisplayPosition;
import app.date.format.DisplayPositionCompanion;
import app.date.format.TextCase;
import app.date.format.CaseConverterCompanion;
import app.resources.AttrRes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AmPmStringSupplier implements Function0 {
    // 0 loads the AM/PM letter cases, anything else the AM/PM positions
    public final int selector;
    public final ClockStringResources owner;

    public AmPmStringSupplier(ClockStringResources clockStringResources, int i) {
        this.selector = i;
        this.owner = clockStringResources;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    CaseConverterCompanion companion = TextCase.Companion;
                    Context context = this.owner.context;
                    // The companion is only touched through getClass, which throws if it is null;
                    // the array itself is looked up by the AttrRes id, not through the companion.
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String[] stringArray = context.getResources().getStringArray(AttrRes.amPmLetterCase);
                    // This check throws if getStringArray returned null, so a caller always
                    // receives a non-null array.
                    Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    return stringArray;
                }
            default:
                {
                    DisplayPositionCompanion companion = DisplayPosition.Companion;
                    Context context = this.owner.context;
                    companion.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String[] stringArray = context.getResources().getStringArray(AttrRes.amPmPosition);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    return stringArray;
                }
        }
    }
}
