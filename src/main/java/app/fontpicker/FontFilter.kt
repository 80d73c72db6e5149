package app.fontpicker

/**
 * What the web font filter sheet asks for: a family name part, and the categories and subsets
 * a font must match (empty = any).
 */
data class FontFilter(val query: String?, val categories: List<String>, val subsets: List<String>)
