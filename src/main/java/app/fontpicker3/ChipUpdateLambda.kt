package app.fontpicker3

import android.app.Dialog
import android.os.Bundle
import app.binding.LauncherItemBinding
import app.lornevia.lambdas.BackStackEntry
import app.lornevia.lambdas.Destination
import app.fontpicker.ids.FontPickerLayouts
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dialogs.FontPickerDialog
import app.fontpicker5.ChipCheckListener
import app.fontpicker5.FontPickerWebFragment
import kotlin.jvm.internal.Ref
import prefs.PreferenceKey
import prefs.PreferenceStore
import receivers.ReceiverRegistry
import storage.getOrDefault
import support.PreferenceKeys

/**
 * Dispatches on caseIndex. 1 and 2 rebuild chip groups, 0 records a back-stack entry, and any
 * other value updates receiver bookkeeping in the preference store.
 */
class ChipUpdateLambda(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, private val caseIndex: Int) : Function1<Any?, Any?> {
	override fun invoke(input: Any?) = when (caseIndex) {
		1 -> {
			run {
				val c = captured1 as LauncherItemBinding
				val dialog: Dialog = captured2 as FontPickerDialog
				val fragment = captured3 as FontPickerWebFragment
				val listener = captured4 as ChipCheckListener
				val categories = input as List<String>
				run {
					val group = c.icon as ChipGroup
					// Clearing first keeps repeated calls from stacking duplicate chips.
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
							text = category
							isChecked = fragment.filterCategories.contains(category)
							group.addView(this)
							// The listener is attached after isChecked is set, so restoring the
							// saved filter state does not fire it.
							setOnCheckedChangeListener(listener)
						}
					}
				}
			}
		}
		2 -> {
			run {
				val c = captured1 as LauncherItemBinding
				val dialog: Dialog = captured2 as FontPickerDialog
				val fragment = captured3 as FontPickerWebFragment
				val listener = captured4 as ChipCheckListener
				val subsets = input as List<String>
				run {
					// Same as case 1, but fills the text group and checks against filterSubsets.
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
		0 -> {
			run {
				val navigated = captured1 as Ref.BooleanRef
				val channel = captured2 as BackStackController
				val dispatcher = captured3 as Destination
				val args = captured4 as Bundle
				val entry = input as BackStackEntry
				// Writes through to the captured variable, so the enclosing scope sees the change.
				navigated.element = true
				channel.addEntryToBackStack(dispatcher, args, entry, emptyList())
				Unit
			}
		}
		else -> {
			run {
				val registry = captured1 as ReceiverRegistry
				val packageName = captured2 as String
				val receiverClassNamesJoined = captured3 as String
				val receiverFields = captured4 as PreferenceKey<Set<String>>
				val preferenceStore = input as PreferenceStore
				val receiverPackageName = preferenceStore.getOrDefault(ReceiverRegistry.LAST_PACKAGE_KEY, "")
				// For the same package as last time, storage is rewritten only when the stored
				// name differs from the current joined class names.
				if (receiverPackageName == packageName) {
					val receiverClassNames = registry.findReceiverKey(preferenceStore, packageName)
					if (receiverClassNames != null) {
						if (receiverClassNames.name != receiverClassNamesJoined) {
							// Remove and re-add run under the registry lock so concurrent updates
							// do not interleave.
							synchronized<Unit?>(registry) {
								registry.removeReceiver(preferenceStore, packageName)
								// A copy is edited, so the set read from the store is never
								// changed in place.
								val receivers =
									HashSet(preferenceStore.getOrDefault(receiverFields, HashSet<String>()))
								receivers.add(packageName)
								preferenceStore.putSet(receiverFields, receivers)
							}
						}
					}
				} else {
					// The count is held below 30. At 29 one entry is evicted (count 28), and the
					// add below brings it back to 29.
					var count = preferenceStore.getOrDefault(ReceiverRegistry.COUNT_KEY, 0L)
					// Limit reached: evict one stored entry before adding the new one
					if (count + 1L == 30L) {
						synchronized<Unit?>(registry) {
							// Re-read under the lock because another thread may have changed the
							// count since the unlocked read.
							count = preferenceStore.getOrDefault(ReceiverRegistry.COUNT_KEY, 0L)
							var lastUsedPackageName = ""
							var lastUsedClassName: String? = null
							var lastUsedTime: Set<String> = HashSet()
							// Find the lowest-ordered entry across all stored sets
							for ((key, value) in preferenceStore.asMap()) {
								if (value is Set<*>) {
									@Suppress("UNCHECKED_CAST")
									val entries = value as Set<String>
									for (c in entries) {
										// Keeps the smallest string by compareTo. With sets
										// {"b","d"} and {"a"}, "a" is removed.
										if (lastUsedClassName == null || lastUsedClassName.compareTo(
												c
											) > 0
										) {
											lastUsedPackageName = key.name
											lastUsedClassName = c
											lastUsedTime = entries
										}
									}
								}
							}
							val newLastUsedClassNames = HashSet(lastUsedTime)
							newLastUsedClassNames.remove(lastUsedClassName)
							preferenceStore.putSet(PreferenceKeys.setKey(lastUsedPackageName), newLastUsedClassNames)
							count -= 1L
							preferenceStore.put(ReceiverRegistry.COUNT_KEY, count)
						}
					}
					val receivers =
						HashSet(preferenceStore.getOrDefault(receiverFields, HashSet<String>()))
					receivers.add(packageName)
					count += 1L
					preferenceStore.putSet(receiverFields, receivers)
					preferenceStore.put(ReceiverRegistry.COUNT_KEY, count)
					// Recording the package sends the next call with the same package into the
					// first branch.
					preferenceStore.put(ReceiverRegistry.LAST_PACKAGE_KEY, packageName)
				}
				// This case returns null, while case 0 returns Unit.
				null
			}
		}
	}
}
