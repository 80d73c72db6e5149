package app.settings3;

import functions.e_2;

import bg.i_2;

import app.date.format.BackgroundType;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.GradientDirection;
import app.date.format.QuickAction;
import app.date.format.QuickActionCompanion;
import app.date.format.ScreenSaverClockSize;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;

import pf.f_2;
import pf.h_2;

import coroutines.u_2;
import coroutines.x_2;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

// Cases 0-12 parse a stored string back into its enum value, falling back to the given default.
public final class StateTransitionHandler implements e_2 {
    /**
     * Any id outside 0-20 runs the default branch, so an unknown id does not throw here; it treats
     * its arguments as thread state instead.
     */
    public final int id;

    public StateTransitionHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object j(Object first, Object second) {
        // Each case casts both arguments to its own types, so passing the wrong pair for an id
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                {
                    String key = (String) first;
                    EnumAppTheme defaultValue = (EnumAppTheme) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    EnumAppTheme value = (EnumAppTheme) EnumAppTheme.map.get(key);
                    // A key with no map entry, such as a stale or unknown stored name, returns the
                    // caller's default instead of the lookup's null.
                    return value != null ? value : defaultValue;
                }
            case 1:
                {
                    String key = (String) first;
                    ScreenSaverClockSize defaultValue = (ScreenSaverClockSize) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    ScreenSaverClockSize value = (ScreenSaverClockSize) ScreenSaverClockSize.map.get(key);
                    return value != null ? value : defaultValue;
                }
            case 2:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    // Cases 2, 4, 11 and 12 are identical. QuickAction is looked up through its
                    // companion rather than a map, but it falls back to the default in the same
                    // way.
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 3:
                {
                    String key = (String) first;
                    DateFormat2 defaultValue = (DateFormat2) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    DateFormat2 value = (DateFormat2) DateFormat2.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 4:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 5:
                {
                    String key = (String) first;
                    VerticalPosition defaultValue = (VerticalPosition) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    VerticalPosition value = (VerticalPosition) VerticalPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 6:
                {
                    String key = (String) first;
                    DateCapitalisation defaultValue = (DateCapitalisation) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    DateCapitalisation value = (DateCapitalisation) DateCapitalisation.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 7:
                {
                    String key = (String) first;
                    TextCase defaultValue = (TextCase) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    TextCase value = (TextCase) TextCase.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 8:
                {
                    String key = (String) first;
                    DisplayPosition defaultValue = (DisplayPosition) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    DisplayPosition value = (DisplayPosition) DisplayPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 9:
                {
                    String key = (String) first;
                    BackgroundType defaultValue = (BackgroundType) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    BackgroundType value = (BackgroundType) BackgroundType.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 10:
                {
                    String key = (String) first;
                    GradientDirection defaultValue = (GradientDirection) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    GradientDirection value = (GradientDirection) GradientDirection.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 11:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 12:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    i_2.e(key, "string");
                    i_2.e(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 13:
                // The second argument is ignored here.
                return (Boolean) first;
            case 14:
                // Cases 14 and 15 are identical and combine the accumulated context with one
                // element through o.
                return ((h_2) first).o((f_2) second);
            case 15:
                return ((h_2) first).o((f_2) second);
            case 16:
                {
                    String acc = (String) first;
                    f_2 element = (f_2) second;
                    i_2.e(acc, "acc");
                    i_2.e(element, "element");
                    // The empty-accumulator check avoids a leading separator. For example, "" with
                    // A gives "A", and "A" with B then gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 17:
                {
                    // Adds an element to a context, keeping the continuation interceptor outermost.
                    h_2 acc = (h_2) first;
                    f_2 element = (f_2) second;
                    h_2 result = element;
                    i_2.e(acc, "acc");
                    i_2.e(result, "element");
                    // Any element with the same key is removed first, so the new element replaces
                    // it rather than sitting beside a duplicate.
                    h_2 remaining = acc.Z(element.getKey());
                    pf.i_2 empty = pf.i_2.C;
                    // If nothing else remains, the result is the element alone.
                    if (remaining != empty) {
                        pf.d_2 interceptorKey = pf.d_2.C;
                        pf.e_2 interceptor = (pf.e_2) remaining.u(interceptorKey);
                        if (interceptor == null) {
                            // When there is no interceptor, the new element is simply paired with
                            // the rest.
                            result = new pf.b_2(element, remaining);
                        } else {
                            h_2 left = remaining.Z(interceptorKey);
                            if (left == empty) {
                                // When the interceptor was the only other element, the pair is
                                // (interceptor, element).
                                result = new pf.b_2(interceptor, result);
                            } else {
                                // The interceptor is taken out and re-wrapped around the element
                                // and the rest, so its position does not depend on insertion
                                // order.
                                result = new pf.b_2(interceptor, new pf.b_2(element, left));
                            }
                        }
                    }
                    return result;
                }
            case 18:
                {
                    // Every element is counted, whatever its type.
                    int count = (Integer) first;
                    return count + 1;
                }
            case 19:
                {
                    // Counts thread context elements, or keeps the single element when the count is zero.
                    f_2 element = (f_2) second;
                    // Elements that are not u_2 leave the accumulator unchanged.
                    if (element instanceof u_2) {
                        Integer count;
                        // An accumulator that is not an Integer (an element kept earlier) counts
                        // as 1. Starting from 0, the first u_2 stores itself, the second gives 2
                        // and the third gives 3.
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        } else {
                            count = null;
                        }
                        int countValue;
                        if (count != null) {
                            countValue = count;
                        } else {
                            countValue = 1;
                        }
                        if (countValue == 0) {
                            first = element;
                        } else {
                            first = countValue + 1;
                        }
                    }
                    return first;
                }
            case 20:
                {
                    u_2 found = (u_2) first;
                    f_2 element = (f_2) second;
                    // Only the first u_2 is kept; once found is non-null, later elements are
                    // ignored.
                    if (found == null) {
                        if (element instanceof u_2) {
                            found = (u_2) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    // Updates each thread context element and records its previous value.
                    x_2 state = (x_2) first;
                    f_2 element = (f_2) second;
                    if (element instanceof u_2) {
                        u_2 threadElement = (u_2) element;
                        Object oldValue = threadElement.b(state.a);
                        Object[] values = state.b;
                        // state.d is the next free slot, and both arrays are filled at the same
                        // index. They must be sized for the number of u_2 elements, or the store
                        // throws ArrayIndexOutOfBoundsException.
                        int index = state.d;
                        values[index] = oldValue;
                        u_2[] elements = state.c;
                        // The index was read once above, so advancing d before the second store
                        // still writes both arrays at the same slot.
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
