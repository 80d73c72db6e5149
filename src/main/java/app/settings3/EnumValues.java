package app.settings3;

import kotlin.jvm.functions.Function2;

/**
 * The reader of a stored enum name (the name, or the default for an unknown one), under the name
 * WidgetSettings builds its enum settings with; kind as in StateTransitionHandler.
 */
public final class EnumValues implements Function2 {
    private final StateTransitionHandler reader;

    public EnumValues(int kind) {
        this.reader = new StateTransitionHandler(kind);
    }

    @Override
    public Object invoke(Object name, Object defaultValue) {
        return reader.invoke(name, defaultValue);
    }
}
