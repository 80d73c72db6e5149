package app.fontpicker4

import android.graphics.Typeface

/** The font preview is loading. */
object PreviewLoading

/** The previewed font's typeface. */
class LoadSuccess(@JvmField val typeface: Typeface)

/** The previewed font could not be loaded; reason is the provider's failure code, 1 for a file. */
class LoadFailed(@JvmField val reason: Int)
