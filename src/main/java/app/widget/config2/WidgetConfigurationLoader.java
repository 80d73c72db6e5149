/*
 * Reads the current value of every widget setting and passes them, by position, into the
 * ConfigurationSnapshot constructor. invoke asks the holder for the settings array in snapshot
 * order and copies each getValue result into an Object array. It then casts each slot to the
 * constructor's parameter type, unboxing Boolean and Integer to primitives. The array index is the
 * only link between a setting and its parameter, so the array needs at least 83 entries, and each
 * index must hold the type it is cast to there.
 */
package app.widget.config2;

import app.date.format.BackgroundType;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.FontConfiguration;
import app.date.format.GradientDirection;
import app.date.format.GradientPositions;
import java.util.Locale;
import app.date.format.QuickAction;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;

import app.delegate.PersistedPref;

import config.ConfigurationSnapshot;

import kotlin.jvm.functions.Function0;

/**
 * Builds a ConfigurationSnapshot from the current value of every widget setting, in the order of
 * the snapshot's constructor (WidgetConfigHolder.settingsInSnapshotOrder).
 */
public final class WidgetConfigurationLoader implements Function0<ConfigurationSnapshot> {
    /**
     * invoke calls settingsInSnapshotOrder on this holder each time rather than caching the array,
     * so each snapshot is built from the values read at that moment.
     */
    public final WidgetConfigHolder widgetConfigurationService;

    public WidgetConfigurationLoader(WidgetConfigHolder widgetConfigurationService) {
        this.widgetConfigurationService = widgetConfigurationService;
    }

    @Override
    public ConfigurationSnapshot invoke() {
        // This order must match the constructor's parameter order exactly. A setting inserted or
        // moved in the holder shifts every later index. Where the types differ the result is a
        // ClassCastException; where they agree, for example two Integers swapped, a wrong value
        // passes silently.
        PersistedPref[] prefs = widgetConfigurationService.settingsInSnapshotOrder();
        // Each setting's getValue is called once per invoke. With fewer than 83 settings the read
        // of v[82] throws ArrayIndexOutOfBoundsException, and any entries past index 82 are
        // ignored.
        Object[] v = new Object[prefs.length];
        for (int i = 0; i < prefs.length; i++) {
            v[i] = prefs[i].getValue();
        }
        // A null in a Boolean or Integer slot throws NullPointerException on unboxing, while a
        // null Locale, String or enum passes through to the constructor. For example, v[7] must be
        // a Locale and v[11] an Integer, which becomes an int.
        return new ConfigurationSnapshot(
                ((Boolean) v[0]).booleanValue(),
                ((Boolean) v[1]).booleanValue(),
                ((Boolean) v[2]).booleanValue(),
                ((Boolean) v[3]).booleanValue(),
                ((Boolean) v[4]).booleanValue(),
                ((Boolean) v[5]).booleanValue(),
                ((Boolean) v[6]).booleanValue(),
                (Locale) v[7],
                ((Boolean) v[8]).booleanValue(),
                (String) v[9],
                (String) v[10],
                ((Integer) v[11]).intValue(),
                (FontConfiguration) v[12],
                ((Integer) v[13]).intValue(),
                ((Integer) v[14]).intValue(),
                ((Boolean) v[15]).booleanValue(),
                ((Integer) v[16]).intValue(),
                ((Integer) v[17]).intValue(),
                ((Boolean) v[18]).booleanValue(),
                ((Boolean) v[19]).booleanValue(),
                ((Boolean) v[20]).booleanValue(),
                ((Integer) v[21]).intValue(),
                ((Integer) v[22]).intValue(),
                ((Integer) v[23]).intValue(),
                ((Integer) v[24]).intValue(),
                (DateFormat2) v[25],
                ((Boolean) v[26]).booleanValue(),
                (String) v[27],
                (VerticalPosition) v[28],
                ((Boolean) v[29]).booleanValue(),
                (DateCapitalisation) v[30],
                (FontConfiguration) v[31],
                ((Integer) v[32]).intValue(),
                ((Integer) v[33]).intValue(),
                ((Boolean) v[34]).booleanValue(),
                ((Integer) v[35]).intValue(),
                ((Integer) v[36]).intValue(),
                ((Boolean) v[37]).booleanValue(),
                ((Boolean) v[38]).booleanValue(),
                ((Boolean) v[39]).booleanValue(),
                ((Integer) v[40]).intValue(),
                ((Integer) v[41]).intValue(),
                ((Integer) v[42]).intValue(),
                ((Integer) v[43]).intValue(),
                ((Boolean) v[44]).booleanValue(),
                ((Integer) v[45]).intValue(),
                ((Integer) v[46]).intValue(),
                ((Boolean) v[47]).booleanValue(),
                ((Boolean) v[48]).booleanValue(),
                ((Integer) v[49]).intValue(),
                ((Integer) v[50]).intValue(),
                ((Integer) v[51]).intValue(),
                ((Integer) v[52]).intValue(),
                (TextCase) v[53],
                (DisplayPosition) v[54],
                ((Boolean) v[55]).booleanValue(),
                ((Boolean) v[56]).booleanValue(),
                (BackgroundType) v[57],
                ((Integer) v[58]).intValue(),
                ((Integer) v[59]).intValue(),
                ((Integer) v[60]).intValue(),
                ((Integer) v[61]).intValue(),
                (GradientDirection) v[62],
                (GradientPositions) v[63],
                ((Boolean) v[64]).booleanValue(),
                ((Integer) v[65]).intValue(),
                ((Integer) v[66]).intValue(),
                ((Integer) v[67]).intValue(),
                ((Integer) v[68]).intValue(),
                ((Integer) v[69]).intValue(),
                ((Integer) v[70]).intValue(),
                (QuickAction) v[71],
                (QuickAction) v[72],
                (QuickAction) v[73],
                (QuickAction) v[74],
                (String) v[75],
                (String) v[76],
                (String) v[77],
                (String) v[78],
                (ConfigurationDataReadAloud) v[79],
                (ConfigurationDataReadAloud) v[80],
                (ConfigurationDataReadAloud) v[81],
                (ConfigurationDataReadAloud) v[82]);
    }
}
