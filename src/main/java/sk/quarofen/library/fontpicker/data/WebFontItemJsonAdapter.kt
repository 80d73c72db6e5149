/*
 * Reads and writes a WebFontItem as a JSON object with the four keys family, category, variants
 * and subsets, handing strings and string arrays to adapters taken from the Moshi instance.
 * Reading collects each key into a nullable local and skips unknown keys; once the object closes,
 * all four keys must be present. Writing emits the same four keys in a fixed order.
 */
package sk.quarofen.library.fontpicker.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts [WebFontItem] from and to JSON using Moshi
 */
public class WebFontItemJsonAdapter(moshi: Moshi) : JsonAdapter<WebFontItem>() {

  /**
   * selectName returns an index into this list, so the branches 0 to 3 in fromJson depend on this
   * order; -1 means a name that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("family", "category", "variants", "subsets")

  /**
   * The last argument is the property name Moshi uses in error messages. One string adapter serves
   * both family and category, and the array adapter below serves both variants and subsets.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "family")

  private val stringArrayAdapter: JsonAdapter<Array<String>> =
    moshi.adapter(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "variants")

  override fun toString(): String = "GeneratedJsonAdapter(WebFontItem)"

  /**
   * A JSON null for any of the four keys throws at once through unexpectedNull, while a key that
   * is left out throws through missingProperty only after endObject. If a key repeats, the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): WebFontItem {
    reader.beginObject()

    var family: String? = null
    var category: String? = null
    var variants: Array<String>? = null
    var subsets: Array<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> family = (
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("family", "family", reader)
          )

        1 -> category = (
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
          )

        2 -> variants = (
          stringArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants", "variants", reader
          )
          )

        3 -> subsets = (
          stringArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsets", "subsets", reader
          )
          )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on it instead of
          // on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    family = family ?: throw Util.missingProperty("family", "family", reader)

    category = category ?: throw Util.missingProperty("category", "category", reader)

    variants = variants ?: throw Util.missingProperty("variants", "variants", reader)

    subsets = subsets ?: throw Util.missingProperty("subsets", "subsets", reader)

    return WebFontItem(
      family = family,
      category = category,
      variants = variants,
      subsets = subsets
    )
  }

  override fun toJson(writer: JsonWriter, value: WebFontItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options list, although reading accepts them in any
    // order.
    writer.beginObject()
    writer.name("family")
    stringAdapter.toJson(writer, value.family)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("variants")
    stringArrayAdapter.toJson(writer, value.variants)
    writer.name("subsets")
    stringArrayAdapter.toJson(writer, value.subsets)
    writer.endObject()
  }
}
