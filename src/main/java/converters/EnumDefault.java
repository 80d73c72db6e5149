package converters;

import app.date.format.BackgroundType;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.GradientDirection;
import app.date.format.QuickAction;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;

import kotlin.jvm.functions.Function1;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

/**
 * Gives the string an enum setting is stored as. kind picks the enum: each is stored as the value
 * its own lookup map is keyed by, so StateTransitionHandler of the same enum reads it back.
 */
public final class EnumDefault implements Function1 {
    public final int kind;

    public EnumDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                return ((EnumAppTheme) value).name();
            case 6:
                return ((EnumScreenSaverClockSize) value).getValue();
            case 7:
                return ((DateFormat2) value).getValue();
            case 9:
                return ((VerticalPosition) value).getValue();
            case 10:
                return ((DateCapitalisation) value).getValue();
            case 11:
                return ((TextCase) value).getValue();
            case 12:
                return ((BackgroundType) value).getValue();
            case 13:
                return ((DisplayPosition) value).getValue();
            case 14:
                return ((GradientDirection) value).getValue();
            default:
                // 8, 15, 16 and 17: the four click actions.
                return ((QuickAction) value).getValue();
        }
    }
}
