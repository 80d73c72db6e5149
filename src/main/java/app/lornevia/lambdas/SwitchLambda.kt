package app.lornevia.lambdas

import android.os.Bundle
import android.view.View
import app.delay.DelayedTask
import app.fontpicker.ChildClickListener
import app.fontpicker.DirectoryState
import app.fontpicker5.DiskFontPickerFragment
import app.fontpicker.ExpandListener
import app.fontpicker5.FontPickerWebFragment
import app.fontpicker.ItemLongClickListener
import app.fontpicker.ScrollToGroupTask
import app.fontpicker.WebFontAdapter
import app.language.LanguagePickerFragment
import app.language.state.LanguageState
import app.restore.RestoreTask
import app.settings.LanguageSetting
import app.task.TaskRunnable
import java.util.Locale
import kotlin.jvm.internal.Ref
import purchases.store.PurchaseDao
import sk.quarofen.lornevia.fontpicker.data.WebFontItem
import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds
import sk.quarofen.lornevia.purchases.localdb.entity.Premium
import androidx.sqlite.SQLiteConnection

/**
 * Shared function object; [tag] selects which behaviour [invoke] runs on [first] and [second].
 */
class SwitchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Tags 2 (language picker), 4 and 5 (font pickers) and 6 to 8 (billing inserts) are the app's;
     * the library lambdas that the shrinker merged into this class under the other tags are left
     * to their libraries. Any other tag does nothing.
     */
    override fun invoke(p1: Any?): Any? = when (this.tag) {
        2 -> {
            val locales = first as List<*>
            val fragment = second as LanguagePickerFragment
            val locale = locales[p1 as Int] as Locale
            val viewModel = fragment.viewModel()
            val state = viewModel.currentState() as LanguageState?
            if (state != null) {
                val setting = state.setting
                // The slot's ordinal picks one of four stores; the provider is carried over and
                // only the language tag changes.
                when (viewModel.slot.ordinal) {
                    0 -> viewModel.firstSlotStore.save(LanguageSetting(setting.provider, locale.toLanguageTag()))
                    1 -> viewModel.secondSlotStore.save(LanguageSetting(setting.provider, locale.toLanguageTag()))
                    2 -> viewModel.thirdSlotStore.save(LanguageSetting(setting.provider, locale.toLanguageTag()))
                    3 -> viewModel.fourthSlotStore.save(LanguageSetting(setting.provider, locale.toLanguageTag()))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        4 -> {
            val fragment = first as DiskFontPickerFragment
            val saveState = second as Bundle?
            val state = p1 as DirectoryState
            val binding = fragment.binding()
            val progress = binding.progress
            // The progress indicator is shown only while loading and hidden in every other state.
            if (state == DirectoryState.LOADING) {
                progress.show()
            } else {
                progress.hide()
            }
            // The chooser appears both for a first choice and for a retry after an error.
            binding.chooseDirectoryLayout.visibility =
                if (state == DirectoryState.CHOOSE_DIRECTORY || state == DirectoryState.ERROR_DIRECTORY_CHOOSE_AGAIN) View.VISIBLE else View.GONE
            binding.directoryList.visibility = if (state == DirectoryState.LOADED) View.VISIBLE else View.GONE
            binding.rescanButton.visibility = if (state == DirectoryState.LOADED) View.VISIBLE else View.GONE
            binding.emptyView.visibility =
                if (state == DirectoryState.LOADED && fragment.viewModel.directories.isEmpty()) View.VISIBLE else View.GONE
            if (state == DirectoryState.LOADED) {
                val adapter = fragment.directoryAdapter
                adapter.items = fragment.viewModel.directories
                adapter.notifyDataSetChanged()
                val lastDirectoryName = fragment.lastDirectoryName
                // Scrolling to the last directory happens only on a fresh start, not when
                // recreated from saved state.
                if (!lastDirectoryName.isNullOrEmpty() && saveState == null) {
                    val selection = Ref.IntRef()
                    selection.element = -1
                    // No break, so with duplicate locations the last match is selected; -1 means
                    // none matched.
                    fragment.viewModel.directories.forEachIndexed { index, entry ->
                        if (fragment.lastDirectoryName == entry.location().toString()) {
                            selection.element = index
                        }
                    }
                    if (selection.element != -1) {
                        // Posted to the list so the scroll runs after the new items are laid out.
                        fragment.binding().directoryList.post(TaskRunnable(13, fragment, selection))
                    }
                }
            }
            Unit
        }
        5 -> {
            val fragment = first as FontPickerWebFragment
            val handler = fragment.handler
            val saveState = second as Bundle?
            @Suppress("UNCHECKED_CAST")
            val webFontsList = p1 as List<WebFontItem>
            if (webFontsList.isNotEmpty()) {
                fragment.binding().progress.hide()
                fragment.binding().fontList.visibility = View.VISIBLE
                fragment.binding().emptyView.visibility = View.GONE
                fragment.adapter = WebFontAdapter(fragment, webFontsList, fragment.selectedFamily, fragment.selectedVariant)
                fragment.binding().fontList.setAdapter(fragment.adapter)
                for (group in 0 until fragment.adapter.groups.size) {
                    if ((fragment.adapter.groups[group] as WebFontItem).family == fragment.initialFamily) {
                        fragment.binding().fontList.expandGroup(group)
                        // The initial family is expanded in either case, but only scrolled to on a
                        // fresh start. After recreation RestoreTask restores the saved state
                        // instead.
                        if (saveState == null) {
                            handler.postDelayed(ScrollToGroupTask(fragment, group, 0), 50L)
                        }
                    }
                }
                if (saveState != null) {
                    handler.postDelayed(RestoreTask(7, fragment, saveState, false), 50L)
                }
                fragment.binding().fontList.setOnGroupExpandListener(ExpandListener(fragment))
                fragment.binding().fontList.setOnChildClickListener(ChildClickListener(fragment))
                fragment.binding().fontList.setOnItemLongClickListener(ItemLongClickListener(fragment))
            } else {
                fragment.binding().progress.hide()
                fragment.binding().fontList.visibility = View.GONE
                fragment.binding().emptyView.visibility = View.VISIBLE
            }
            // Scheduled whether or not any fonts were loaded.
            handler.postDelayed(DelayedTask(21, fragment), 600L)
            Unit
        }
        6 -> {
            val dao = first as PurchaseDao
            val noAds = second as NoAds
            val connection = p1 as SQLiteConnection
            // The insert runs on the connection passed in, so it shares that connection's
            // transaction.
            dao.noAdsAdapter.insert(connection, noAds)
            Unit
        }
        7 -> {
            val dao = first as PurchaseDao
            val featurePack = second as FeaturePack1
            val connection = p1 as SQLiteConnection
            dao.featurePackAdapter.insert(connection, featurePack)
            Unit
        }
        8 -> {
            val dao = first as PurchaseDao
            val premium = second as Premium
            val connection = p1 as SQLiteConnection
            dao.premiumAdapter.insert(connection, premium)
            Unit
        }
        else -> Unit
    }
}
