package sk.quarofen.lornevia.apppicker.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ads.ProductAdsRepository
import dagger.hilt.android.AndroidEntryPoint
import databinding.LayoutApplicationPickerActivityBinding
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationPickerActivity : BaseAppCompatActivity() {

    /**
     * NONE skips locking, which only holds while the binding is touched from the main thread.
     */
    private val binding: LayoutApplicationPickerActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutApplicationPickerActivityBinding.inflate(layoutInflater)
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        // The layout must be set before the fragment and ad container lookups below, which search
        // this inflated view tree.
        setContentView(binding.root)

        // Compute and set container height
        adContainer.minimumHeight = productAdsRepository.computeAdHeight(this, adContainer)

        // Show ads
        val layout = adContainer
        productAdsRepository.loadBannerAd(this, layout) { layout.requestLayout() }

        // NavigationController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.applicationPickerFragmentContainer)
        val navController = (navHostFragment as NavHostFragment).findNavController()
        val navGraphInflater = navController.navInflater
        val graph = navGraphInflater.inflate(R.navigation.nav_application_picker)
        // The launching intent's extras become the start destination's arguments, and are null
        // when the intent has none.
        navController.setGraph(graph, intent.extras)
    }

    // -----------------------------------------------------------------------------------------------------------------

    @Inject
    internal lateinit var productAdsRepository: ProductAdsRepository
    val adContainer: FrameLayout by lazy { binding.adContainer }

    override fun onResume() {
        productAdsRepository.resumeAds(adContainer)
        super.onResume()
    }

    override fun onPause() {
        productAdsRepository.pauseAds(adContainer)
        super.onPause()
    }

    override fun onDestroy() {
        // Ads for this container are cleared before the superclass finishes tearing the activity
        // down.
        productAdsRepository.destroyAndClearAds(adContainer)
        super.onDestroy()
    }
}
