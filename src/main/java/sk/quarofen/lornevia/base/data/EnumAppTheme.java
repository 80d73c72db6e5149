package sk.quarofen.lornevia.base.data;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app theme. value is the AppCompatDelegate night mode the theme stands for; map finds a
 * constant by its stored name.
 */
public enum EnumAppTheme {
    THEME_LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    THEME_DARK(AppCompatDelegate.MODE_NIGHT_YES),
    THEME_DEFAULT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    public static final Map<String, EnumAppTheme> map;

    public final int value;

    EnumAppTheme(int value) {
        this.value = value;
    }

    static {
        map = new LinkedHashMap<>();
        for (EnumAppTheme theme : values()) {
            map.put(theme.name(), theme);
        }
    }

    public final int getValue() {
        return this.value;
    }
}
