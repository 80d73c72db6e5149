package app.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.format.ReadDateTimeFormat
import app.fontpicker5.DiskFontPickerFragment
import app.readaloud.ReadAloudConfig
import app.ui.locale.LocaleSettingsFragment
import kotlin.jvm.internal.Ref
import readaloud.ReadAloudConfigFragment
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment

/**
 * Runs one of several deferred tasks, selected by [kind].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {

            9 -> {
                val fragment = target as ApplicationPickerListFragment
                // Scrolls only when both fragment checks pass and position is non-negative.
                if (fragment.isAdded && fragment.isVisible) {
                    val position = argument as Int
                    if (position >= 0) {
                        val adapter = fragment.appsAdapter
                        adapter.selection = position
                        adapter.notifyItemChanged(position)
                        val linearLayoutManager = fragment.getBinding().resultsList.layoutManager as LinearLayoutManager
                        // Integer half of the visible span; for last 10 and first 3 this is 3, so
                        // position 5 asks for 8, kept within the list.
                        val f = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2
                        linearLayoutManager.scrollToPosition((f + position).coerceIn(0 until adapter.itemCount))
                    }
                }
            }

            10 -> {
                val fragment = target as ReadAloudConfigFragment
                val state = argument as ReadAloudConfig
                val format = state.configurationDataReadAloud.loudOutputType
                // Only the button matching awaitsWay is checked; any other mode leaves all five
                // unchecked.
                // (awaitsWay is the stored read-aloud format; the rows have only setChecked.)
                fragment.getBinding().time12.setChecked(format == ReadDateTimeFormat.READ_TIME_12)
                fragment.getBinding().time12WithMarker.setChecked(format == ReadDateTimeFormat.READ_TIME_12_WITH_MARKER)
                fragment.getBinding().time24.setChecked(format == ReadDateTimeFormat.READ_TIME_24)
                fragment.getBinding().dayMonth.setChecked(format == ReadDateTimeFormat.READ_DATE_DAY_MONTH)
                fragment.getBinding().weekdayDayMonth.setChecked(format == ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH)
            }

            13 -> {
                val fragment = target as DiskFontPickerFragment
                val position = argument as Ref.IntRef
                val linearLayoutManager =
                    fragment.getBinding8().list.layoutManager as LinearLayoutManager
                val visibleSpan = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
                val recyclerView: RecyclerView = fragment.getBinding8().list
                // Same clamp as kind 12, against values.size.
                // (The target is capped at the last index; span 8, position 97 and 100 items give
                // min(101, 99) = 99.)
                recyclerView.scrollToPosition(Math.min(visibleSpan / 2 + position.element,
                    fragment.adapter.items.size - 1))
            }

            19 -> {
                val fragment = target as LocaleSettingsFragment
                val savedInstanceState = argument as Bundle?
                val adapter = fragment.localeAdapter
                // Scrolls only when both checks pass and savedInstanceState is null; f is computed
                // as in kind 9.
                if (fragment.isAdded && fragment.isVisible && savedInstanceState == null) {
                    val linearLayoutManager = fragment.getBinding().fragmentLocalePickerRecyclerView.layoutManager as LinearLayoutManager
                    val f = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2
                    val g = adapter.getSelectedPosition()
                    linearLayoutManager.scrollToPosition((f + g).coerceIn(0 until adapter.itemCount))
                }
            }
        }
    }
}
