package util;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The map lookup R8 outlined for the widget renderer, under the name its call sites use
 * (= kotlin.collections.MapsKt.getValue(map, key): a missing key throws NoSuchElementException).
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> V get(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
