/*
 * Converts between a JSON object and a WebFontItem with Moshi, using four keys: family and
 * category as strings, and variants and subsets as string arrays. Reading walks the object once,
 * matches each key against a prebuilt option list and hands each value to one of two shared
 * delegate adapters. Writing emits the same four keys in a fixed order. Every field is required
 * and non-null, and unknown keys are ignored.
 */
package sk.quarofen.lornevia.fontpicker.data;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generated JSON adapter for {@link WebFontItem}.
 */
public final class WebFontItemJsonAdapter extends JsonAdapter {
    /**
     * Shared by family and category for both reading and writing; stringArrayAdapter plays the
     * same role for variants and subsets.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter stringArrayAdapter;
    public final JsonReader.Options options;

    public WebFontItemJsonAdapter(Moshi moshi) {
        super();
        // The order of these names sets the indexes that selectName returns (family 0, category 1,
        // variants 2, subsets 3), and the switch in fromJson depends on it.
        this.options = JsonReader.Options.of("family", "category", "variants", "subsets");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "family");
        this.stringArrayAdapter = moshi.adapter(Types.arrayOf(String.class), noAnnotations, "variants");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String family = null;
        String category = null;
        String[] variants = null;
        String[] subsets = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key's name and value are
            // skipped, so an object with an extra "size" key still parses; a repeated key simply
            // overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    family = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from a key that is absent altogether; the absent case is
                    // caught after the loop.
                    if (family == null) {
                        throw Util.unexpectedNull("family", "family", reader);
                    }
                    continue;
                }
                case 1: {
                    category = (String) this.stringAdapter.fromJson(reader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                    continue;
                }
                case 2: {
                    variants = (String[]) this.stringArrayAdapter.fromJson(reader);
                    if (variants == null) {
                        throw Util.unexpectedNull("variants", "variants", reader);
                    }
                    continue;
                }
                case 3: {
                    subsets = (String[]) this.stringArrayAdapter.fromJson(reader);
                    if (subsets == null) {
                        throw Util.unexpectedNull("subsets", "subsets", reader);
                    } else {
                        continue;
                    }
                }
            }
        }
        reader.endObject();
        // Missing keys are reported one at a time in declaration order, so an object lacking both
        // category and subsets fails on category.
        if (family == null) {
            throw Util.missingProperty("family", "family", reader);
        } else if (category == null) {
            throw Util.missingProperty("category", "category", reader);
        } else if (variants == null) {
            throw Util.missingProperty("variants", "variants", reader);
        } else if (subsets == null) {
            throw Util.missingProperty("subsets", "subsets", reader);
        } else {
            return new WebFontItem(family, category, variants, subsets);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null items cannot be written; the message points callers to nullSafe() for nullable
        // values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("family");
        this.stringAdapter.toJson(writer, ((WebFontItem) value).family);
        writer.name("category");
        this.stringAdapter.toJson(writer, ((WebFontItem) value).category);
        writer.name("variants");
        this.stringArrayAdapter.toJson(writer, ((WebFontItem) value).variants);
        writer.name("subsets");
        this.stringArrayAdapter.toJson(writer, ((WebFontItem) value).subsets);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WebFontItem)";
    }
}
