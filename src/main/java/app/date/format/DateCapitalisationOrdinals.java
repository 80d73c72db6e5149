/*
 * Builds a table from each DateCapitalisation ordinal to a case number starting at 1, the form a
 * switch over the enum can index. Slots that are never assigned keep 0.
 */
package app.date.format;

// Maps each DateCapitalisation ordinal to its switch case index.
public abstract class DateCapitalisationOrdinals {

    public static final int[] $SwitchMap$app$date$format$DateCapitalisation;

    static {
        int[] ordinals = new int[DateCapitalisation.values().length];
        // Each assignment sits in its own try, so an entry missing at run time leaves only its own
        // slot at 0 instead of failing the whole table.
        try {
            ordinals[DateCapitalisation.DATE_CAPITALISATION_NOT_SET_YET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateCapitalisation.DATE_CAPITALISATION_DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateCapitalisation.DATE_CAPITALISATION_UPPERCASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateCapitalisation.DATE_CAPITALISATION_UPPERCASE_FIRST_LETTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$date$format$DateCapitalisation = ordinals;
    }
}
