/*
 * SwitchLambda is a one-argument function whose tag picks one branch to run on the two values
 * captured at construction. Tag 2 sets the read-aloud language for the view model's current slot.
 * Tag 4 updates the disk font picker's views from a directory state. Tag 5 passes a font list to
 * the web picker. Tags 6 to 8 insert a purchase row on a given SQLite connection. The private
 * extensions above the class give readable names to the members that these branches use.
 */
package app.lornevia.lambdas

import android.os.Bundle
import android.view.View
import app.fontpicker5.DirectoryPickerStep as DirectoryState
import app.fontpicker5.DirectoryPickerViewModel
import app.fontpicker5.DiskFontPickerFragment
import app.fontpicker5.PickedFile
import app.fontpicker5.FontPickerWebFragment
import app.date.format.ConfigurationDataReadAloud as LanguageSetting
import app.readaloud.ReadAloudConfig as LanguageState
import readaloud.ReadAloudConfigFragment as LanguagePickerFragment
import app.task.TaskRunnable
import java.util.Locale
import kotlin.jvm.internal.Ref
import purchases.store.PurchaseDao
import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds
import sk.quarofen.lornevia.purchases.localdb.entity.Premium
import androidx.sqlite.SQLiteConnection as DbConnection
import app.configstate.ConfigDataViewModel
import app.readaloud2.ReadAloudViewModel
import ui.binding.ProgressListBinding

/**
 * Shared function object; [tag] selects which behaviour [invoke] runs on [first] and [second].
 */
// The first-written names of the parts the app's tags use (the language picker's view model and
// state, the disk picker's binding and list state), over the real members.
private fun LanguagePickerFragment.viewModel(): ReadAloudViewModel = getViewModel()
/**
 * The state comes back untyped, so tag 2 casts it to a nullable LanguageState and skips the update
 * when it is null.
 */
private fun ConfigDataViewModel.currentState(): Any? = currentData()
private val ReadAloudViewModel.slot get() = quadrant
private val LanguageState.setting get() = configurationDataReadAloud
private fun DiskFontPickerFragment.binding(): ProgressListBinding = getBinding8()
private val DiskFontPickerFragment.directoryAdapter get() = adapter
private val DiskFontPickerFragment.lastDirectoryName get() = selectedFileUri
private val ProgressListBinding.chooseDirectoryLayout get() = secondaryButton
private val ProgressListBinding.directoryList get() = list
private val ProgressListBinding.rescanButton get() = primaryButton
private val ProgressListBinding.emptyView get() = label

/**
 * The three fields are read-only, and invoke casts first, second and the argument to the types its
 * tag expects, so a mismatched pair fails with ClassCastException.
 */
class SwitchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Tags 2 (read-aloud language picker), 4 and 5 (font pickers) and 6 to 8 (billing inserts) are the app's;
     * the library lambdas that the shrinker merged into this class under the other tags are left
     * to their libraries. Any other tag does nothing.
     */
    override fun invoke(p1: Any?): Any? = when (this.tag) {
        2 -> {
            val locales = first as List<*>
            val fragment = second as LanguagePickerFragment
            // The argument is an index into locales, so p1 = 1 picks the second locale; an index
            // outside the list throws IndexOutOfBoundsException.
            val locale = locales[p1 as Int] as Locale
            val viewModel = fragment.viewModel()
            val state = viewModel.currentState() as LanguageState?
            if (state != null) {
                val setting = state.setting
                // Only slot ordinals 0 to 3 map to a setting, and any other ordinal throws. Each
                // setting keeps the current loudOutputType and takes the locale's BCP 47 tag, so
                // English in the US gives "en-US".
                when (viewModel.slot.ordinal) {
                    0 -> viewModel.settingOne.set(LanguageSetting(setting.loudOutputType, locale.toLanguageTag()))
                    1 -> viewModel.settingTwo.set(LanguageSetting(setting.loudOutputType, locale.toLanguageTag()))
                    2 -> viewModel.settingThree.set(LanguageSetting(setting.loudOutputType, locale.toLanguageTag()))
                    3 -> viewModel.settingFour.set(LanguageSetting(setting.loudOutputType, locale.toLanguageTag()))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Unit is returned whether or not a setting was written.
            Unit
        }
        4 -> {
            val fragment = first as DiskFontPickerFragment
            // saveState is only tested for null, and the earlier selection is restored only when
            // it is null.
            val saveState = second as Bundle?
            val state = p1 as DirectoryState
            val binding = fragment.binding()
            val viewModel = fragment.viewModel.value as DirectoryPickerViewModel
            val progress = binding.progress
            // The progress bar is shown only while loading and hidden for every other state.
            if (state == DirectoryState.LOADING) {
                progress.show()
            } else {
                progress.hide()
            }
            // As an example, LOADED with no directories shows the list, the rescan button and the
            // empty view, and hides the chooser.
            binding.chooseDirectoryLayout.visibility =
                if (state == DirectoryState.CHOOSE_DIRECTORY || state == DirectoryState.ERROR_DIRECTORY_CHOOSE_AGAIN) View.VISIBLE else View.GONE
            binding.directoryList.visibility = if (state == DirectoryState.LOADED) View.VISIBLE else View.GONE
            binding.rescanButton.visibility = if (state == DirectoryState.LOADED) View.VISIBLE else View.GONE
            binding.emptyView.visibility =
                if (state == DirectoryState.LOADED && viewModel.directories.isEmpty()) View.VISIBLE else View.GONE
            if (state == DirectoryState.LOADED) {
                val adapter = fragment.directoryAdapter
                // The adapter's items are replaced whole and fully refreshed, so no per-item
                // change is reported.
                adapter.items = viewModel.directories
                adapter.notifyDataSetChanged()
                val lastDirectoryName = fragment.lastDirectoryName
                // Restoring needs a remembered selection and no saved instance state.
                if (!lastDirectoryName.isNullOrEmpty() && saveState == null) {
                    val selection = Ref.IntRef()
                    selection.element = -1
                    // The search compares selectedFileUri with each entry's uri string and does
                    // not stop early. If the last matching entry is at index 3, the index found is
                    // 3.
                    viewModel.directories.forEachIndexed { index, entry ->
                        if (fragment.selectedFileUri == (entry as PickedFile).uri.toString()) {
                            selection.element = index
                        }
                    }
                    if (selection.element != -1) {
                        // The IntRef itself is posted, so the runnable reads the index found here
                        // once the list's queued work runs.
                        fragment.binding().directoryList.post(TaskRunnable(13, fragment, selection))
                    }
                }
            }
            Unit
        }
        5 -> {
            // The web font list is shown by the fragment's showFonts, which holds this body.
            val fragment = first as FontPickerWebFragment
            val saveState = second as Bundle?
            fragment.showFonts(p1 as List<*>, saveState)
            Unit
        }
        6 -> {
            val dao = first as PurchaseDao
            val noAds = second as NoAds
            val connection = p1 as DbConnection
            // The connection arrives as the argument while the DAO and row are fixed at
            // construction, so the insert runs on whatever connection the caller supplies.
            dao.noAdsAdapter.insert(connection, noAds)
            Unit
        }
        7 -> {
            val dao = first as PurchaseDao
            val featurePack = second as FeaturePack1
            val connection = p1 as DbConnection
            // Same pattern as tag 6, using the feature-pack adapter.
            dao.featurePackAdapter.insert(connection, featurePack)
            Unit
        }
        8 -> {
            val dao = first as PurchaseDao
            val premium = second as Premium
            val connection = p1 as DbConnection
            // Same pattern as tag 6, using the premium adapter.
            dao.premiumAdapter.insert(connection, premium)
            Unit
        }
        else -> Unit
    }
}
