package config;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * The Locale adapter the widget configuration's generated adapter asks its Moshi for (the output
 * locale of a backup): a locale is written as its language tag, e.g. "en-US".
 */
public final class LocaleJsonAdapter extends JsonAdapter<Locale> {

    @Override
    public Locale fromJson(JsonReader reader) throws IOException {
        return Locale.forLanguageTag(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, Locale value) throws IOException {
        writer.value(value.toLanguageTag());
    }
}
