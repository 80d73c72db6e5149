package sk.quarofen.SimpleLorneViaWidget

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.consent_sdk.zzj
import dagger.hilt.android.AndroidEntryPoint
import ads.ralsatec.RalsaTecViewModel
import javax.inject.Inject

@AndroidEntryPoint
internal class ConfigActivity : BaseAppCompatActivity() {

    val viewModel: RalsaTecViewModel by viewModels()

    // -----------------------------------------------------------------------------------------------------------------

    @Inject
    internal lateinit var consentHelper: zzj
    lateinit var navHostFragment: NavHostFragment

    // -----------------------------------------------------------------------------------------------------------------

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)

        // The cast throws if the container does not hold a NavHostFragment, so the layout must be
        // set up first.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.activityConfigFragmentContainer) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The graph is set here with null arguments, so the start destination receives no extras
        // from the launching intent.
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_configuration_free), null)

        // This runs on each call to onSetupContent, so every new instance of this activity starts
        // the billing client again.
        viewModel.billingRepository.initializeBillingClient()
    }

    override fun onInitViews() {
        super.onInitViews()

        viewModel.collectStateFlow { }
    }
}
