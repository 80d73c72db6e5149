/*
 * View model whose state starts from the default configuration and is replaced by one loaded on
 * the environment's dispatcher.
 */
package app.compose.runtime

import viewmodel.BaseStateViewModel as StateViewModel
import app.date.format.DefaultConfigurationData
import app.date.format.LoadedConfigurationData as Fragment
import app.environment.AppEnvironment
import app.state.AppListState
import app.tasks.SuspendTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext

internal class AppListViewModel(
    private val welleTroService: AppEnvironment
) : StateViewModel<AppListState>(AppListState(DefaultConfigurationData.INSTANCE)) {

    private suspend fun loadApplications(): AppListState {
        val autoLauncher = this.welleTroService
        // The task runs inside withContext on that dispatcher; its untyped result is wrapped in
        // the loaded configuration and then in a new list state.
        return AppListState(Fragment(withContext(autoLauncher.dispatcher, SuspendTask(autoLauncher, null, 5))))
    }

    /** Runs the Java suspend lambda as the withContext block (it is a `suspend CoroutineScope.() -> Any?`). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun withContext(context: CoroutineContext, task: SuspendTask): Any? =
        kotlinx.coroutines.withContext(context, task as suspend CoroutineScope.() -> Any?)

    /**
     * A flow built from the function reference calls loadApplications once per collection and
     * emits its single state.
     */
    override fun createState(): Flow<AppListState> = ::loadApplications.asFlow()
}
