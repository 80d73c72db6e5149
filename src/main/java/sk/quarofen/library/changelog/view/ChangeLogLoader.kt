@file:JvmName("ChangeLogLoader")

package sk.quarofen.library.changelog.view

import app.tasks.SuspendTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses the view's change log file off the main thread (SuspendTask kind 7, which does not
 * suspend) and shows its releases in the view's adapter.
 */
suspend fun BaseChangeLogRecyclerView.showChangeLog() {
    val releases = withContext(Dispatchers.IO) {
        SuspendTask(this@showChangeLog, null, 7).invokeSuspend(Unit)
    }
    val adapter = changeLogAdapter
    @Suppress("UNCHECKED_CAST")
    adapter.items.addAll(releases as Collection<Any?>)
    adapter.notifyDataSetChanged()
    setAdapter(adapter)
}
