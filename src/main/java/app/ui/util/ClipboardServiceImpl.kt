/*
 * Holds the system clipboard manager, looked up once from the given context at construction.
 */
package app.ui.util

import android.content.ClipboardManager
import android.content.Context

class ClipboardServiceImpl(context: Context) : ClipboardService {
    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
