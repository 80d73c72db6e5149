/*
 * Shows the configuration screen and decides whether ads may run. onSetupContent installs the
 * configuration navigation graph and starts the billing connection. onInitViews then watches the
 * view model's purchase status. The view model is the shared link: it supplies both the billing
 * repository started here and the state observed later.
 */
package sk.quarofen.SimpleLorneViaWidget

import android.os.Bundle
import app.di.NavigationMenuIds
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ads.AdState
import app.di.ConfigConsentHandler
import app.product.PurchaseState
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import dagger.hilt.android.AndroidEntryPoint
import ads.ralsatec.RalsaTecViewModel
import ralsatec.RalsaTecActivityState
import javax.inject.Inject

@AndroidEntryPoint
class ConfigActivity : Hilt_ConfigActivity() {

    /**
     * Activity-scoped view model. Its billing and ad configuration repositories are used below,
     * and its collected state is cast to RalsaTecActivityState.
     */
    val viewModel: RalsaTecViewModel by viewModels()

    // -----------------------------------------------------------------------------------------------------------------

    @Inject
    lateinit var consentInformation: ConsentInformation
    /**
     * Assigned in onSetupContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment

    // -----------------------------------------------------------------------------------------------------------------

    override fun onSetupContent(savedInstanceState: Bundle?) {
        super.onSetupContent(savedInstanceState)

        // The cast throws if no fragment with this id is present or if it is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.activityConfigFragmentContainer) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The graph is set in code with null arguments, so the start destination gets no bundle.
        navController.setGraph(navController.navInflater.inflate(NavigationMenuIds.nav_configuration_free), null)

        viewModel.billingRepository.startConnection()
    }

    override fun onInitViews() {
        super.onInitViews()

        // Once the no-ads purchase state is known: a paid user sees no ads; anyone else is asked
        // for consent first (ConfigConsentHandler), which decides whether ads are initialized.
        collectStateFlow(viewModel) { state, _ ->
            when ((state as RalsaTecActivityState).status) {
                // Status not known yet: nothing happens until a later emission.
                PurchaseState.PURCHASE_UNKNOWN -> Unit
                PurchaseState.PURCHASE_PURCHASED ->
                    viewModel.adConfigurationRepository.setAdState(AdState.AD_STATE_DO_NOT_SHOW)
                else -> {
                    // One handler object serves as both the success and the failure listener of
                    // the consent request.
                    val consentHandler = ConfigConsentHandler(this)
                    consentInformation.requestConsentInfoUpdate(
                        this,
                        ConsentRequestParameters.Builder().build(),
                        consentHandler,
                        consentHandler,
                    )
                }
            }
            Unit
        }
    }
}
