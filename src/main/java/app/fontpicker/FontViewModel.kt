package app.fontpicker

import android.content.Context
import androidx.lifecycle.c1_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.w0_2
import fontfilter.FontFilter
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogHolder
import sk.quarofen.lornevia.fontpicker.data.WebFontItem

class FontViewModel(appContext: Context, val moshi: JsonParser) : c1_2() {

    val fonts = g0_2<List<WebFontItem>>()

    val categories = g0_2<List<String>>()

    val subsets = g0_2<List<String>>()

    var webFonts: List<WebFontItem>? = null

    init {
        // Loading starts as soon as the model is built, without waiting for a caller.
        w0_2.h(this).launch { loadFonts(appContext) }
    }

    @Suppress("SameParameterValue")
    suspend fun loadFonts(context: Context) {
        // Filled on the IO dispatcher and read only after withContext returns, so no other thread
        // touches them.
        val categoryList = ArrayList<String>()
        val subsetsList = ArrayList<String>()
        // Parse the font list off the main thread and collect the distinct categories and subsets
        withContext(Dispatchers.IO) {
            moshi.fromJson(FontListJson::class)
                .let(FontListJson::items)
                .onEach { fontList ->
                    if (fontList.category !in categoryList) {
                        // The membership check keeps each category once, in first-seen order until
                        // sorted below.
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

        // An empty list stands in if parsing left webFonts null.
        fonts.e(webFonts ?: emptyList())

        AppLogHolder.debug("Categories= $categoryList")
        // Natural String order is case-sensitive, so "Zeta" sorts before "alpha".
        categories.e(categoryList.sortedWith(compareBy { it }))

        AppLogHolder.debug("Subsets= $subsetsList")
        subsets.e(subsetsList.sortedWith(compareBy { it }))
    }

    fun filterFonts(filter: FontFilter) {
        // An empty or blank criterion matches every font. The query is a case-insensitive
        // substring of family, and one shared subset is enough. Before loading finishes, fonts
        // gets null.
        fonts.e(webFonts?.filter { fontItem: WebFontItem ->
            (filter.query.isNullOrBlank() ||
                    fontItem.family.contains(filter.query, ignoreCase = true)) &&

                    (filter.categories.isEmpty() ||
                            filter.categories.contains(fontItem.category)) &&
                    (filter.subsets.isEmpty() || fontItem.subsets.any(filter.subsets::contains))
        })
    }
}
