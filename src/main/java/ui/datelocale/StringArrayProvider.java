/*
 * Loads one string-array resource through its owner's Context, as a Function0. Kind 0 yields the
 * date position array, and any other kind yields the date capitalisation array. DateLocaleHolder
 * wraps two instances in lazy, so each array is read at most once per holder.
 */
package ui.datelocale;

import android.content.Context;

import app.date.format.DateCapitalisation;
import app.date.format.DateCapitalisationCompanion;
import app.date.format.VerticalPositionCompanion;
import app.date.format.VerticalPosition;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.resources.AttrRes;

public final class StringArrayProvider implements Function0 {
    // 0 loads the date position labels, any other value the date capitalisation labels
    public final int kind;
    public final DateLocaleHolder owner;

    public StringArrayProvider(DateLocaleHolder dateLocaleHolder, int i10) {
        this.kind = i10;
        this.owner = dateLocaleHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DateLocaleHolder dateLocaleHolder = this.owner;
                VerticalPositionCompanion enumDefault = VerticalPosition.Companion;
                Context context = dateLocaleHolder.context;
                enumDefault.getClass();
                // Throws if the holder was built with a null Context. The failure therefore shows
                // up on the first lazy access rather than when the holder is constructed.
                Intrinsics.checkNotNullParameter(context, "context");
                // The array is read through getResources at call time, so it reflects the
                // Context's configuration at the first access. The lazy then keeps that array even
                // if the configuration changes later.
                String[] stringArray = context.getResources().getStringArray(AttrRes.datePosition);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                return stringArray;
            default:
                DateLocaleHolder dateLocaleHolder2 = this.owner;
                DateCapitalisationCompanion dateCapitalisationCompanion = DateCapitalisation.Companion;
                Context context2 = dateLocaleHolder2.context;
                dateCapitalisationCompanion.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                String[] stringArray2 = context2.getResources().getStringArray(AttrRes.dateCapitalisation);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                return stringArray2;
        }
    }
}
