/*
 * Holds deferred UI work for several screens in one Runnable, choosing the branch by `kind` and
 * casting `target` and `argument` to that branch's types. Kinds 9, 13 and 19 scroll a list so the
 * chosen row lands about mid-screen, by adding half the visible row span to the chosen position.
 * Kind 10 checks the read-aloud radio row whose format matches the state's output type and
 * unchecks the others. The extension properties at the top only give existing binding and state
 * members other names.
 */
package app.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.format.ReadDateTimeFormat
import app.date.format.ReadDateTimeFormat as ReadTimeMode
import app.date.format.ConfigurationDataReadAloud
import android.widget.RadioButton
import sk.quarofen.lornevia.config.view.PreferenceRadioButtonWithPlayView
import sk.quarofen.lornevia.readaloud.databinding.FragmentConfigReadAloudBinding
import app.fontpicker5.DiskFontPickerFragment
import app.readaloud.ReadAloudConfig as ReadTimeState
import app.ui.locale.LocaleSettingsFragment
import kotlin.jvm.internal.Ref
import readaloud.ReadAloudConfigFragment as ReadTimeFragment
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment

/**
 * Runs one of several deferred tasks, selected by [kind].
 */
// The read-aloud screen's parts under their first-written names: the state's setting (config)
// and its format (awaitsWay), the five format rows, and a row's checked state.
private val ReadTimeState.config get() = configurationDataReadAloud
private val ConfigurationDataReadAloud.awaitsWay get() = loudOutputType
private val FragmentConfigReadAloudBinding.readTime12Button get() = time12
private val FragmentConfigReadAloudBinding.readTime12WithMarkerButton get() = time12WithMarker
private val FragmentConfigReadAloudBinding.readTime24Button get() = time24
private val FragmentConfigReadAloudBinding.readDateDayMonthButton get() = dayMonth
private val FragmentConfigReadAloudBinding.readDateWeekdayDayMonthButton get() = weekdayDayMonth
/**
 * The getter casts the binding's root to RadioButton, so it throws ClassCastException for any
 * other root view type.
 */
private var PreferenceRadioButtonWithPlayView.isChecked: Boolean
    get() = (binding.root as RadioButton).isChecked
    set(value) = setChecked(value)

class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // An unlisted kind does nothing, and a target or argument of the wrong type throws
        // ClassCastException.
        when (kind) {

            9 -> {
                val fragment = target as ApplicationPickerListFragment
                // Nothing happens unless the fragment is added and visible. A negative position
                // also skips both the selection update and the scroll.
                if (fragment.isAdded && fragment.isVisible) {
                    val position = argument as Int
                    if (position >= 0) {
                        val adapter = fragment.appsAdapter
                        // The selection is stored before notifyItemChanged, so the rebound row
                        // sees the new value.
                        adapter.selection = position
                        adapter.notifyItemChanged(position)
                        val linearLayoutManager = fragment.getBinding().resultsList.layoutManager as LinearLayoutManager
                        // Integer half of the visible span; for last 10 and first 3 this is 3, so
                        // position 5 asks for 8, kept within the list.
                        val f = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2
                        // Clamps the target into the adapter's index range. For example, half-span
                        // 3 plus position 48 with 50 items gives 51, clamped to 49.
                        linearLayoutManager.scrollToPosition((f + position).coerceIn(0 until adapter.itemCount))
                    }
                }
            }

            10 -> {
                val fragment = target as ReadTimeFragment
                val state = argument as ReadTimeState
                // Each row is compared on its own, so exactly one row is checked when the output
                // type is one of these five, and none otherwise.
                fragment.binding.readTime12Button.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_12)
                fragment.binding.readTime12WithMarkerButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_12_WITH_MARKER)
                fragment.binding.readTime24Button.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_24)
                fragment.binding.readDateDayMonthButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_DATE_DAY_MONTH)
                fragment.binding.readDateWeekdayDayMonthButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_DATE_WEEKDAY_DAY_MONTH)
            }

            13 -> {
                val fragment = target as DiskFontPickerFragment
                val position = argument as Ref.IntRef
                val linearLayoutManager =
                    fragment.getBinding8().list.layoutManager as LinearLayoutManager
                // When no row is visible, both finders return RecyclerView.NO_POSITION, so the
                // span is 0.
                val visibleSpan = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
                // Unlike kinds 9 and 19, this branch has no added or visible check. It reads the
                // mutable Ref.IntRef when the task runs, so it uses whatever value the ref holds
                // then.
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
                // Scrolls only when there is no saved state, so a screen recreated from a Bundle
                // is not scrolled here.
                if (fragment.isAdded && fragment.isVisible && savedInstanceState == null) {
                    val linearLayoutManager = fragment.getBinding().fragmentLocalePickerRecyclerView.layoutManager as LinearLayoutManager
                    val f = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2
                    val g = adapter.getSelectedPosition()
                    // With rows 2 to 10 visible, f is 4, so a selected position of 20 scrolls to
                    // 24, or to itemCount - 1 if the list is shorter.
                    linearLayoutManager.scrollToPosition((f + g).coerceIn(0 until adapter.itemCount))
                }
            }
        }
    }
}
