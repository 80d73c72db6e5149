/*
 * Reads the installed applications list on the Default dispatcher and exposes it as one successful
 * launcher state, starting from loading.
 */
package sk.quarofen.lornevia.welletro.features.main.presentation

import android.content.Context
import data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext
import launcherstate.SimpleLauncherFragmentState
import resourceviewmodel.BaseResourceViewModel

class WelleTroFragmentViewModel(
    private val context: Context
) : BaseResourceViewModel<SimpleLauncherFragmentState>(
    initialData = SimpleLauncherFragmentState(Resource.Loading)
) {

    suspend fun loadApplicationsList() = withContext(Dispatchers.Default) {
        SimpleLauncherFragmentState(
            Resource.Success(context.packageManager.getInstalledWelleTroApplications())
        )
    }

    /**
     * asFlow on this suspend reference yields a flow that calls loadApplicationsList once per
     * collection and emits its result.
     */
    override fun createState() = ::loadApplicationsList.asFlow()
}
