@file:JvmName("LegacyDirectoryLoader")

package app.fontpicker5

import android.os.Environment
import app.fontpicker2.FontFileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the legacy disk page's directory off the main thread and shows it: first the parent
 * folder (except at the external storage root, the top), then folders and font files by name.
 * The checked row is the restored selection, else the file the page was opened with.
 */
suspend fun FontPickerDiskFragment.showDirectory() {
    val dir = directory ?: return
    val items = withContext(Dispatchers.IO) {
        val list = ArrayList<LegacyFileListItem>()
        val parent = dir.parentFile
        if (parent != null && dir.absolutePath != Environment.getExternalStorageDirectory().absolutePath) {
            list.add(LegacyFileListItem(parent))
        }
        (dir.listFiles(FontFileFilter()) ?: emptyArray())
            .sortedWith(compareBy<java.io.File>({ !it.isDirectory }, { it.name.lowercase() }))
            .forEach { list.add(LegacyFileListItem(it)) }
        list
    }
    adapter.diskItems = items
    adapter.selectedPosition = if (selectedItem != -1) selectedItem else items.indexOfFirst { it.isFile && it.file.name == fileName }
    adapter.notifyDataSetChanged()
}
