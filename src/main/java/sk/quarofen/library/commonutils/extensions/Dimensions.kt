@file:JvmName("DpUtils")

package sk.quarofen.library.commonutils.extensions

import android.content.Context
import android.util.TypedValue

/** This many density-independent pixels, in pixels of the context's display. */
public fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/** [dpToPx] truncated to whole pixels. */
public fun Float.dpToPxInt(context: Context): Int = dpToPx(context).toInt()
