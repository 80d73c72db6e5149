/*
 * Hosts the application picker. It inflates a container layout, reserves height in the content
 * frame, loads a banner ad there, and then attaches the picker navigation graph. The launching
 * intent's extras become the graph's start arguments. The injected DelegateHolder handles the ad,
 * and the activity forwards its resume, pause and destroy steps to it with the same container
 * view.
 */
package sk.quarofen.lornevia.apppicker.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.delegate.DelegateHolder
import app.picker.ids.ApplicationPickerIds
import app.picker.ids.ApplicationPickerNavigation
import app.ui.binding.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import layoutbinding.ContainerBinding
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationPickerActivity : Hilt_ApplicationPickerActivity() {

    /**
     * Not synchronized, so it must first be read on the main thread; setContentView in
     * onSetupContent is that first read.
     */
    private val binding: ContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        // A binding of another type makes this cast throw ClassCastException.
        ViewProvider(0, this).invoke() as ContainerBinding
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // Compute and set container height
        adContainer.minimumHeight = productAdsRepository.computeAdHeight(this, adContainer)

        // Show ads
        val layout = adContainer
        // The callback asks the container to lay itself out again.
        productAdsRepository.loadBannerAd(this, layout) { layout.requestLayout() }

        // NavigationController
        val navHostFragment = supportFragmentManager.findFragmentById(ApplicationPickerIds.applicationPickerFragmentContainer)
        val navController = (navHostFragment as NavHostFragment).findNavController()
        val navGraphInflater = navController.navInflater
        val graph = navGraphInflater.inflate(ApplicationPickerNavigation.nav_application_picker)
        // Intent extras become the start destination's arguments, so values set by the caller
        // reach the first picker screen.
        navController.setGraph(graph, intent.extras)
    }

    // -----------------------------------------------------------------------------------------------------------------

    @Inject
    lateinit var productAdsRepository: DelegateHolder
    /**
     * Lazy so it reads the binding only when first used; every ad call below gets this same
     * FrameLayout.
     */
    val adContainer: FrameLayout by lazy { binding.content }

    override fun onResume() {
        // Ads resume before the base onResume; pause and destroy likewise run before their super
        // calls.
        productAdsRepository.resumeAds(adContainer)
        super.onResume()
    }

    override fun onPause() {
        productAdsRepository.pauseAds(adContainer)
        super.onPause()
    }

    override fun onDestroy() {
        productAdsRepository.destroyAndClearAds(adContainer)
        super.onDestroy()
    }
}
