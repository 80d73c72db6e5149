package sk.quarofen.lornevia.base.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Size of the clock on the screen saver, in the order the size picker lists them. The screen saver
 * draws SMALL as a 2x1 widget and LARGE as a 4x2 widget. value is what the setting stores.
 */
public enum EnumScreenSaverClockSize {
    SCREENSAVER_SMALL("small"),
    SCREENSAVER_LARGE("large");

    public static final List<EnumScreenSaverClockSize> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Map<String, EnumScreenSaverClockSize> map;

    static {
        LinkedHashMap<String, EnumScreenSaverClockSize> byValue = new LinkedHashMap<>();
        for (EnumScreenSaverClockSize size : values()) {
            byValue.put(size.value, size);
        }
        map = byValue;
    }

    private final String value;

    EnumScreenSaverClockSize(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
