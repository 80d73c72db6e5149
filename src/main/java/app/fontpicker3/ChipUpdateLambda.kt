/*
 * Fills one chip group of a bottom-sheet font filter from the string list passed to invoke. The
 * caseIndex picks the group (the binding's icon view for categories, its text view for subsets)
 * and the fragment set that decides which chips start checked. Each string becomes a chip inflated
 * from the same layout, added to the group and wired to the shared listener.
 */
package app.fontpicker3

import android.app.Dialog
import app.binding.LauncherItemBinding
import app.fontpicker.ids.FontPickerLayouts
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.fontpicker5.ChipCheckListener
import app.fontpicker5.FontPickerWebFragment

/**
 * Dispatches on caseIndex. 1 and 2 rebuild the web font filter's chip groups.
 */
class ChipUpdateLambda(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, private val caseIndex: Int) : Function1<Any?, Any?> {
	/**
	 * Any caseIndex other than 1 or 2 does nothing and returns Unit; in cases 1 and 2 the casts
	 * throw ClassCastException when a captured value or the input has another type.
	 */
	override fun invoke(input: Any?) = when (caseIndex) {
		1 -> {
			run {
				val c = captured1 as LauncherItemBinding
				val dialog: Dialog = captured2 as BottomSheetDialog
				val fragment = captured3 as FontPickerWebFragment
				val listener = captured4 as ChipCheckListener
				val categories = input as List<String>
				run {
					val group = c.icon as ChipGroup
					// Clearing first makes a repeated call replace the chips instead of appending;
					// duplicate strings in the input still give duplicate chips.
					group.removeAllViews()
					for (category in categories) {
						(dialog.layoutInflater.inflate(
							/* resource = */
							FontPickerLayouts.font_picker_view_webfont_chip,
							/* root = */
							group,
							/* attachToRoot = */
							false
						) as Chip).apply {
							// The group is passed as root with attachToRoot false, so the chip
							// gets the group's layout params but is only added by addView below.
							text = category
							// For example, with ["serif", "sans"] and filterCategories holding
							// only "serif", just the serif chip starts checked.
							isChecked = fragment.filterCategories.contains(category)
							group.addView(this)
							// The listener is set after isChecked, so restoring the saved state
							// does not fire it.
							setOnCheckedChangeListener(listener)
						}
					}
				}
			}
		}
		2 -> {
			run {
				val c = captured1 as LauncherItemBinding
				val dialog: Dialog = captured2 as BottomSheetDialog
				val fragment = captured3 as FontPickerWebFragment
				val listener = captured4 as ChipCheckListener
				val subsets = input as List<String>
				run {
					// Same steps as case 1, but on the subsets group and checked against
					// filterSubsets.
					val group = c.text as ChipGroup
					group.removeAllViews()
					for (category in subsets) {
						(dialog.layoutInflater.inflate(
							/* resource = */
							FontPickerLayouts.font_picker_view_webfont_chip,
							/* root = */
							group,
							/* attachToRoot = */
							false
						) as Chip).apply {
							text = category
							isChecked = fragment.filterSubsets.contains(category)
							group.addView(this)
							setOnCheckedChangeListener(listener)
						}
					}
				}
			}
		}
		else -> Unit
	}
}
