package app.lornevia.lambdas

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.delay.DelayedTask
import app.dispatch.HandlerDispatcher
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
import app.packages.PackageInspector
import app.restore.RestoreTask
import app.settings.LanguageSetting
import app.task.TaskRunnable
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import navigation.extras.NavExtras
import observers.ValueCallback
import purchases.records.PurchaseRecord
import purchases.store.PurchaseDao
import purchases.store.PurchaseRecordDao
import runtime.Runner
import runtime.RunnerState
import runtime.ValueSink
import sk.quarofen.lornevia.fontpicker.data.WebFontItem
import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds
import sk.quarofen.lornevia.purchases.localdb.entity.Premium
import sqlite.DbConnection

/**
 * Shared function object; [tag] selects which behaviour [invoke] runs on [first] and [second].
 */
class SwitchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the tag 1 mapping over the navigator and options.
     */
    constructor(navigator: NavigatorBase, options: NavigationOptions?, extras: NavExtras?) : this(1, navigator, options)

    /**
     * Any tag not listed, including negatives and values above 11, falls to the runner shutdown
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (this.tag) {
        0 -> {
            val destination = first as NavNode
            val navigationState = (second as NavHostOwner).navigationState
            val builder = p1 as NavOptionsBuilder
            val transition = builder.transition
            // Both animations are zeroed, so this navigation is shown without a transition.
            transition.enterAnim = 0
            transition.exitAnim = 0
            // Only graph destinations can trigger the pop; other destinations are navigated to
            // with the back stack unchanged.
            if (destination is NavGraph) {
                // Pop up to the root's start node unless the current node's parent lies in this graph's hierarchy
                val inHierarchy = generateSequence<NavNode>(destination) { it.parent }
                    .any { it == navigationState.currentNode()?.parent }
                if (!inHierarchy) {
                    // Walks start nodes down from the root to the innermost one, then pops
                    // inclusively so the back stack is cleared back to that node before
                    // navigating.
                    builder.popUpToId = generateSequence<NavNode>(navigationState.rootNode()) { (it as? NavGraph)?.startNode }
                        .last().key.id
                    builder.popUpToInclusive = true
                }
            }
            Unit
        }
        1 -> {
            val navigator = first as NavigatorBase
            val options = second as NavigationOptions?
            val backStackEntry = p1 as BackStackEntry
            val arguments = backStackEntry.savedArguments
            var result: BackStackEntry? = null
            val destination = backStackEntry.destination as? NavNode
            if (destination != null) {
                val target = navigator.navigate(destination, arguments.toBundle(), options)
                if (target != null) {
                    // A navigator returning the same destination keeps the original entry; a
                    // different one gets a fresh entry with the saved arguments merged into its
                    // own. A null target maps the entry to null.
                    result = if (target == destination) {
                        backStackEntry
                    } else {
                        navigator.state().createEntry(target, target.mergeArguments(arguments.toBundle()))
                    }
                }
            }
            result
        }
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
        3 -> {
            val dispatcher = first as HandlerDispatcher
            val task = second as TaskRunnable
            dispatcher.handler.removeCallbacks(task)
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
            val connection = p1 as DbConnection
            // The insert runs on the connection passed in, so it shares that connection's
            // transaction.
            dao.noAdsAdapter.insert(connection, noAds)
            Unit
        }
        7 -> {
            val dao = first as PurchaseDao
            val featurePack = second as FeaturePack1
            val connection = p1 as DbConnection
            dao.featurePackAdapter.insert(connection, featurePack)
            Unit
        }
        8 -> {
            val dao = first as PurchaseDao
            val premium = second as Premium
            val connection = p1 as DbConnection
            dao.premiumAdapter.insert(connection, premium)
            Unit
        }
        9 -> {
            val dao = first as PurchaseRecordDao
            val record = second as PurchaseRecord
            val connection = p1 as DbConnection
            dao.recordAdapter.insert(connection, record)
            Unit
        }
        10 -> {
            val inspector = first as PackageInspector
            val packageName = second as String
            val info = p1 as ActivityInfo
            val permission = info.permission
            // True when the activity needs no permission, or when packageName holds the one it
            // requires.
            permission.isNullOrEmpty() ||
                (inspector.packageManager as PackageManager).checkPermission(info.permission, packageName) == PackageManager.PERMISSION_GRANTED
        }
        11 -> {
            val sink = first as ValueSink
            val callback = second as ValueCallback?
            sink.accept(p1)
            callback?.onValue(p1)
            Unit
        }
        else -> {
            val runner = first as Runner
            val cause = second as Throwable?
            val completionCause = p1 as Throwable?
            synchronized(runner.lock) {
                // A cancellation is never attached; otherwise the completion cause is kept as
                // suppressed on the first cause. With a null first cause, closeCause becomes null.
                if (cause != null && completionCause != null && completionCause !is CancellationException) {
                    cause.addSuppressed(completionCause)
                }
                runner.closeCause = cause
                runner.stateCell.updateState(null, RunnerState.ShutDown)
            }
            Unit
        }
    }
}
