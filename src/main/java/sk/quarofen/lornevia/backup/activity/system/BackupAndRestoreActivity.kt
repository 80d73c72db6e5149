package sk.quarofen.lornevia.backup.activity.system

import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.lornevia.backup.R
import app.cache.BackupPreviewViewModel
import sk.quarofen.lornevia.base.architecture.BaseActivity
import bindings.CoordinatorToolbarBinding

@AndroidEntryPoint
class BackupAndRestoreActivity : BaseActivity() {

    // ViewBindings
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { CoordinatorToolbarBinding.inflate(layoutInflater) }

    // ViewModel
    private val backupViewModel: BackupPreviewViewModel by viewModels()

    /**
     * Registered during construction because result launchers must be registered before the
     * activity starts. The callback only logs the chosen URI, which is null when picking is
     * cancelled.
     */
    private val openDocumentLauncher = registerForActivityResult(OpenDocument()) {
        Log.d("BackupAndRestoreActivity", "openDocument: it=$it")
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(bindingLazy.value.root)

        setSupportActionBar(bindingLazy.value.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        addOnBackPressed {
            finish()
        }

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.activityBackupAndRestoreFragmentContainer) as NavHostFragment
        val navController = navHostFragment.findNavController()

        navController.setGraph(R.navigation.nav_backup)
    }

}
