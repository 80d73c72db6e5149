package app.settings3;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadContextElement;

import app.date.format.BackgroundType;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.GradientDirection;
import app.date.format.QuickAction;
import app.date.format.QuickActionCompanion;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

// Cases 0-12 parse a stored string back into its enum value, falling back to the given default.
public final class StateTransitionHandler implements Function2 {
    /**
     * Any id outside 0-19 runs the default branch, so an unknown id does not throw here.
     */
    public final int id;

    public StateTransitionHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts both arguments to its own types, so passing the wrong pair for an id
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                {
                    String key = (String) first;
                    EnumAppTheme defaultValue = (EnumAppTheme) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    EnumAppTheme value = (EnumAppTheme) EnumAppTheme.map.get(key);
                    // A key with no map entry, such as a stale or unknown stored name, returns the
                    // caller's default instead of the lookup's null.
                    return value != null ? value : defaultValue;
                }
            case 1:
                {
                    String key = (String) first;
                    EnumScreenSaverClockSize defaultValue = (EnumScreenSaverClockSize) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    EnumScreenSaverClockSize value = EnumScreenSaverClockSize.map.get(key);
                    return value != null ? value : defaultValue;
                }
            case 2:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // Cases 2, 4, 11 and 12 are identical. QuickAction is looked up through its
                    // companion rather than a map, but it falls back to the default in the same
                    // way.
                    QuickAction value = QuickActionCompanion.fromValue(key);
                    return value != null ? value : defaultValue;
                }
            case 3:
                {
                    String key = (String) first;
                    DateFormat2 defaultValue = (DateFormat2) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    DateFormat2 value = (DateFormat2) DateFormat2.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 4:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromValue(key);
                    return value != null ? value : defaultValue;
                }
            case 5:
                {
                    String key = (String) first;
                    VerticalPosition defaultValue = (VerticalPosition) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    VerticalPosition value = (VerticalPosition) VerticalPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 6:
                {
                    String key = (String) first;
                    DateCapitalisation defaultValue = (DateCapitalisation) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    DateCapitalisation value = (DateCapitalisation) DateCapitalisation.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 7:
                {
                    String key = (String) first;
                    TextCase defaultValue = (TextCase) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    TextCase value = (TextCase) TextCase.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 8:
                {
                    String key = (String) first;
                    DisplayPosition defaultValue = (DisplayPosition) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    DisplayPosition value = (DisplayPosition) DisplayPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 9:
                {
                    String key = (String) first;
                    BackgroundType defaultValue = (BackgroundType) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    BackgroundType value = (BackgroundType) BackgroundType.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 10:
                {
                    String key = (String) first;
                    GradientDirection defaultValue = (GradientDirection) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    GradientDirection value = (GradientDirection) GradientDirection.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 11:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromValue(key);
                    return value != null ? value : defaultValue;
                }
            case 12:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromValue(key);
                    return value != null ? value : defaultValue;
                }
            case 13:
                // The second argument is ignored here.
                return (Boolean) first;
            case 14:
                // Cases 14 and 15 are identical and combine the accumulated context with one
                // element through plus.
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 15:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 16:
                {
                    String acc = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // The empty-accumulator check avoids a leading separator. For example, "" with
                    // A gives "A", and "A" with B then gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 17:
                {
                    // Adds an element to a context, keeping the continuation interceptor outermost.
                    CoroutineContext acc = (CoroutineContext) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext result = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(result, "element");
                    // Any element with the same key is removed first, so the new element replaces
                    // it rather than sitting beside a duplicate.
                    CoroutineContext remaining = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing else remains, the result is the element alone.
                    if (remaining != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                        if (interceptor == null) {
                            // When there is no interceptor, the new element is simply paired with
                            // the rest.
                            result = new CombinedContext(remaining, element);
                        } else {
                            CoroutineContext left = remaining.minusKey(interceptorKey);
                            if (left == empty) {
                                // When the interceptor was the only other element, the pair is
                                // (interceptor, element).
                                result = new CombinedContext(element, interceptor);
                            } else {
                                // The interceptor is taken out and re-wrapped around the element
                                // and the rest, so its position does not depend on insertion
                                // order.
                                result = new CombinedContext(new CombinedContext(left, element), interceptor);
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
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Elements that are not ThreadContextElement leave the accumulator unchanged.
                    if (element instanceof ThreadContextElement) {
                        Integer count;
                        // An accumulator that is not an Integer (an element kept earlier) counts
                        // as 1. Starting from 0, the first element stores itself, the second gives 2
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
            default:
                {
                    ThreadContextElement found = (ThreadContextElement) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Only the first ThreadContextElement is kept; once found is non-null, later elements are
                    // ignored.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
        }
    }
}
