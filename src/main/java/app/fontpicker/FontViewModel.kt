/*
 * Loads a bundled JSON list of web fonts when the view model is created and publishes it through
 * live data, along with its sorted distinct categories and subsets. It can then republish filtered
 * views of that list. Parsing runs on the IO dispatcher and stores the full list in webFonts,
 * which every later filter reads. Calling filterFonts before loading finishes publishes null.
 */
package app.fontpicker

import android.content.Context
import androidx.lifecycle.MutableLiveData as g0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.AppLogHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.quarofen.lornevia.fontpicker.data.WebFontItem

class FontViewModel(appContext: Context, @JvmField val moshi: Moshi) : ViewModel() {

    @JvmField
    val fonts = g0_2<List<WebFontItem>>()

    @JvmField
    val categories = g0_2<List<String>>()

    @JvmField
    val subsets = g0_2<List<String>>()

    /**
     * Full unfiltered list, so each filter starts from every font rather than from the last
     * result; it stays null until parsing completes.
     */
    @JvmField
    var webFonts: List<WebFontItem>? = null

    init {
        viewModelScope.launch { loadFonts(appContext) }
    }

    @Suppress("SameParameterValue")
    suspend fun loadFonts(context: Context) {
        // Filled on the IO thread and read only after withContext returns.
        val categoryList = ArrayList<String>()
        val subsetsList = ArrayList<String>()
        // Parse the font list off the main thread and collect the distinct categories and subsets
        withContext(Dispatchers.IO) {
            // The list of web fonts ships as the asset webfonts/webfonts.json, a JSON array of
            // items.
            val adapter: JsonAdapter<List<WebFontItem>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, WebFontItem::class.java))
            // A missing or malformed asset throws out of loadFonts.
            val json = context.assets.open("webfonts/webfonts.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
            (adapter.fromJson(json) ?: emptyList())
                .onEach { fontList ->
                    if (fontList.category !in categoryList) {
                        categoryList += fontList.category
                    }
                    for (subset in fontList.subsets) {
                        if (subset !in subsetsList) {
                            subsetsList += subset
                        }
                    }
                }
                .toList()
                .let { list ->
                    webFonts = list
                }
        }

        fonts.e(webFonts ?: emptyList())

        AppLogHolder.debug("Categories= $categoryList")
        // Sorted in natural, case-sensitive order, so ["serif", "display"] becomes ["display",
        // "serif"].
        categories.e(categoryList.sortedWith(compareBy { it }))

        AppLogHolder.debug("Subsets= $subsetsList")
        subsets.e(subsetsList.sortedWith(compareBy { it }))
    }

    fun filterFonts(filter: FontFilter) {
        // All three tests must pass, and an empty test passes every font. For example, query "ro"
        // with no categories and subsets ["latin"] keeps fonts whose family contains ro in any
        // case and that list latin among their subsets.
        fonts.e(webFonts?.filter { fontItem: WebFontItem ->
            (filter.query.isNullOrBlank() ||
                    fontItem.family.contains(filter.query, ignoreCase = true)) &&

                    (filter.categories.isEmpty() ||
                            filter.categories.contains(fontItem.category)) &&
                    (filter.subsets.isEmpty() || fontItem.subsets.any(filter.subsets::contains))
        })
    }
}

/** Sets the live data's value (on the main thread), under its first-written name. */
private fun <T> g0_2<T>.e(value: T?) {
    this.value = value
}
