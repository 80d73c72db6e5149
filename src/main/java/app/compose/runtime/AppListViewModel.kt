package app.compose.runtime

import androidx.lifecycle.StateViewModel
import app.date.format.DefaultConfigurationData
import app.date.format.Fragment
import app.environment.AppEnvironment
import app.state.AppListState
import app.tasks.SuspendTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext

/**
 * The state starts from DefaultConfigurationData until the first load finishes.
 */
internal class AppListViewModel(
    private val welleTroService: AppEnvironment
) : StateViewModel<AppListState>(AppListState(DefaultConfigurationData)) {

    private suspend fun loadApplications(): AppListState {
        val autoLauncher = this.welleTroService
        // The load runs on the environment's dispatcher, not on the collecting coroutine's thread.
        return AppListState(Fragment(withContext(autoLauncher.dispatcher, SuspendTask(autoLauncher, null, 5))))
    }

    /**
     * Each collection calls loadApplications again and emits its single result.
     */
    override fun dataFlow(): Flow<AppListState> = ::loadApplications.asFlow()
}
