/*
 * Hosts the backup and restore screen: it sets up the toolbar, back handling, menu and the backup
 * navigation graph, and owns the file-pick launcher that passes a chosen backup into the
 * BackupPreviewViewModel. The view model is created on first access through viewModelDelegate, and
 * the launcher reaches it the same way, so both use one instance. The suppression lets the file
 * call kotlin.createFailure, which the standard library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package sk.quarofen.lornevia.backup.activity.system

import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import app.backup.resources.BackupNavIds
import app.backup.resources.BackupViewIds
import app.cache.BackupPreviewViewModel
import backup.BackupAndRestoreListEvents
import backup.BackupFileLoaded
import backup3.BackupActionSupplier
import bindings.CoordinatorToolbarBinding
import kotlin.createFailure
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import readaloud.MenuActionHandler
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.lornevia.base.architecture.BaseActivity

class BackupAndRestoreActivity : Hilt_BackupAndRestoreActivity() {
    // ViewBindings
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { CoordinatorToolbarBinding.inflate(layoutInflater) }

    // ViewModel: the store, factory and extras come from this activity.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelDelegate: Lazy<BackupPreviewViewModel> = ViewModelLazy(
        BackupPreviewViewModel::class,
        BackupActionSupplier(this, 1) as () -> ViewModelStore,
        BackupActionSupplier(this, 0) as () -> ViewModelProvider.Factory,
        BackupActionSupplier(this, 2) as () -> CreationExtras
    )

    /**
     * Registered during construction because result launchers must be registered before the
     * activity starts. The chosen file is read as a backup and handed to the list as the
     * backupFileLoaded event (a failed read as its failure); a cancelled pick (null) is only logged.
     */
    @JvmField
    val importLauncher: ActivityResultLauncher<String> = registerForActivityResult(GetContent()) {
        Log.d("BackupAndRestoreActivity", "openDocument: it=$it")
        if (it != null) {
            val viewModel = viewModelDelegate.value
            viewModel.viewModelScope.launch {
                // A null result from loadBackupFromUri becomes a failed Result value holding a
                // NullPointerException, so the event carries either the loaded backup or a
                // failure.
                val loaded: Any = viewModel.backupIoService.loadBackupFromUri(it) ?: createFailure(NullPointerException())
                // update reruns the lambda until its compare-and-set succeeds, so the copy is
                // built from the latest state; the old state is cast to BackupAndRestoreListEvents
                // and copied with the new BackupFileLoaded event.
                viewModel.stateFlow.update { old ->
                    BackupAndRestoreListEvents.copy(old as BackupAndRestoreListEvents, false, false, null, null, false, BackupFileLoaded(loaded), 31)
                }
            }
        }
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(bindingLazy.value.root)
        setSupportActionBar(bindingLazy.value.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back finishes the activity rather than popping destinations of the navigation graph.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        // The import and export items of the toolbar menu.
        addMenuProvider(MenuActionHandler(1, this), this)
        // The graph is set here in code, so the container fragment must already be in the inflated
        // layout when findFragmentById runs; otherwise the cast to NavHostFragment fails.
        val navHostFragment =
            supportFragmentManager.findFragmentById(BackupViewIds.activityBackupAndRestoreFragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(BackupNavIds.nav_backup)
    }
}
