/*
 * Moshi-serialized description of one web font, holding its family, category and its variant and
 * subset names, with equality and hashing that compare the arrays by content.
 */
package sk.quarofen.lornevia.fontpicker.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebFontItem(
  @JvmField var family: String, @JvmField var category: String, @JvmField var variants: Array<String>, @JvmField var subsets: Array<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as WebFontItem

    if (family != other.family) return false
    if (category != other.category) return false
    // contentEquals compares elements, so two items whose arrays hold equal names are equal even
    // when the arrays are distinct objects; hashCode uses contentHashCode to match.
    if (!variants.contentEquals(other.variants)) return false
    if (!subsets.contentEquals(other.subsets)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = family.hashCode()
    result = 31 * result + category.hashCode()
    result = 31 * result + variants.contentHashCode()
    result = 31 * result + subsets.contentHashCode()
    return result
  }
}
