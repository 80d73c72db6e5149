/*
 * Lets the user choose a font from three tabbed pages: predefined fonts, fonts to download, and a
 * font file on the device. onSetupContent reads every intent extra once, builds the toolbar and
 * the three tabs, and then picks the starting tab from saved state or from whichever earlier
 * choice the intent carries. Selecting a tab goes through showFragment and hideFragment, which
 * create each page fragment at most once, keyed by its tag, and afterwards only show or hide it.
 * currentTag records the page shown last, and onSaveInstanceState stores it so a recreated
 * activity reopens on that page. The injected DelegateHolder sizes and loads a banner ad in the
 * content frame, and the lifecycle methods pause, resume and destroy it.
 */
package sk.quarofen.lornevia.fontpicker.activity

import app.delegate.DelegateHolder
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.commitNow
import com.google.android.material.tabs.TabLayout
import app.resources.DrawableRes as DrawableR
import app.resources.StringResources as StringR
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ViewProvider
import ui.binding.TabbedToolbarBinding
import app.fontpicker5.DiskFontPickerFragment
import app.fontpicker5.FontPickerDiskFragment
import app.fontpicker5.FontPickerHostFragment
import app.fontpicker5.FontPickerWebFragment
import app.fontpicker5.FontPickerActionListener
import app.fontpicker.ids.FontPickerViewIds
import javax.inject.Inject
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont

@AndroidEntryPoint
class FontPickerActivity : Hilt_FontPickerActivity(), FontPickerActionListener {
    private var titleText: String? = null
    // Read by the pages when they return a pick.
    @JvmField
    var fontKey: String? = null
    @JvmField
    var pathForStoring: String? = null

    /**
     * Assigned in onSetupContent before any page is created; becomes an empty array when the extra
     * is absent.
     */
    private lateinit var predefinedFonts: Array<FontPickerPredefinedFont>
    private var selectedPredefinedFont: FontPickerPredefinedFont? = null

    private var selectedFilePath: String? = null
    private var selectedFileUri: String? = null

    /**
     * Both values are overwritten from the intent and may become null; the download tab is chosen
     * at start only when both are non-empty.
     */
    private var downloadableFamily: String? = ""
    private var downloadableVariant: String? = ""

    /**
     * Tag of the page last passed to showFragment; stays null until a page is shown.
     */
    private var currentTag: String? = null

    /**
     * The binding is only touched from the activity's main thread, so the lazy skips
     * synchronization; the cast throws if the provider returns a different binding type.
     */
    val binding: TabbedToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewProvider(7, this).invoke() as TabbedToolbarBinding
    }
    private val adContainer: FrameLayout by lazy { binding.contentFrame }

    // Color resource used to tint the toolbar's close icon
    private val navigationTint by lazy { android.R.color.white }

    @Inject
    lateinit var productAdsRepository: DelegateHolder

    /**
     * Selecting a different tab fires onTabSelected, which shows its page; selecting the tab that
     * is already selected fires only onTabReselected, which does nothing.
     */
    private fun selectTab(pos: Int) {
        binding.tabs.getTabAt(pos)?.select()
    }

    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tab tags map one to one onto page tags; a tab with any other tag is ignored.
            when (tab.tag) {
                TAG_PAGE_OF_DATALOAD -> showFragment(TAG_PAGE_OF_DATALOAD)
                TAG_PAGE_OF_FILELIST -> showFragment(TAG_PAGE_OF_FILELIST)
                TAG_PAGE_OF_DOWNLOAD -> showFragment(TAG_PAGE_OF_DOWNLOAD)
            }
        }

        // Hides the page of the tab being left, so only one page is visible at a time.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.tag as? String)?.let { hideFragment(it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onSetupContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // parse intent
        titleText = intent.getStringExtra(PARAM_TITLE)
        fontKey = intent.getStringExtra(PARAM_KEY)
        pathForStoring = intent.getStringExtra(PARAM_PATH_FOR_STORING_FONT_FILE)

        // Each Parcelable element is cast to the predefined font type; a missing extra yields an
        // empty array.
        predefinedFonts = IntentCompat.getParcelableArrayExtra(
            intent,
            PARAM_PREDEFINED_FONTS,
            FontPickerPredefinedFont::class.java
        )?.map { it as FontPickerPredefinedFont }?.toTypedArray() ?: emptyArray()
        selectedPredefinedFont = IntentCompat.getParcelableExtra(
            intent,
            PARAM_SELECTED_FONT_PREDEFINED,
            FontPickerPredefinedFont::class.java
        )

        selectedFilePath = intent.getStringExtra(PARAM_SELECTED_FILE_PATH)
        selectedFileUri = intent.getStringExtra(PARAM_SELECTED_FILE_URI)

        downloadableFamily = intent.getStringExtra(PARAM_SELECTED_FONT_DOWNLOADABLE_FAMILY)
        downloadableVariant = intent.getStringExtra(PARAM_SELECTED_FONT_DOWNLOADABLE_VARIANT)

        binding.toolbar.apply {
            this.title = titleText
            setSubtitle(StringR.pref_font_lp_preview)
            setNavigationIcon(DrawableR.ic_common_res_close_white_32dp)
            setNavigationIconTint(this@FontPickerActivity.getColor(navigationTint))
            setNavigationContentDescription(android.R.string.cancel)
            setNavigationOnClickListener { finish() }
        }

        // The order in which tabs are added fixes the indices that selectTab uses: 0 is
        // predefined, 1 is download, 2 is file.
        binding.tabs.apply {
            newTab().run {
                setText(getString(StringR.pref_font_predef))
                tag = TAG_PAGE_OF_DATALOAD
                setContentDescription(StringR.pref_font_predef)
                addTab(this)
            }
            newTab().run {
                setText(getString(StringR.pref_font_web))
                tag = TAG_PAGE_OF_DOWNLOAD
                setContentDescription(StringR.pref_font_web)
                addTab(this)
            }
            newTab().run {
                setText(getString(StringR.pref_font_file))
                tag = TAG_PAGE_OF_FILELIST
                setContentDescription(StringR.pref_font_file)
                addTab(this)
            }
            // TabLayout auto-selects the first tab it is given, and this listener is attached
            // afterwards, so that selection shows no page.
            addOnTabSelectedListener(tabSelectedListener)
        }

        // After recreation the fragment manager brings back the previously added pages, so all of
        // them are hidden first and then one is shown again.
        if (savedInstanceState != null) {
            //restoring previously selected tab
            currentTag = savedInstanceState.getString(STATE_TAB_SELECTED)

            hideFragment(TAG_PAGE_OF_DATALOAD)
            hideFragment(TAG_PAGE_OF_FILELIST)
            hideFragment(TAG_PAGE_OF_DOWNLOAD)

            // For a restored download tag, selectTab(1) moves the selection away from tab 0 and
            // the listener shows that page. Tab 0 is already selected, so the predefined page has
            // to be shown explicitly. A file tag or a null tag falls to tab 2.
            when (currentTag) {
                TAG_PAGE_OF_DATALOAD -> {
                    selectTab(0)
                    showFragment(TAG_PAGE_OF_DATALOAD)
                }

                TAG_PAGE_OF_DOWNLOAD -> selectTab(1)

                else -> selectTab(2)
            }
        } else {
            // The file path wins, then the file URI, then the downloadable family plus variant,
            // and otherwise the predefined page. For example, a null path, a null URI, a set
            // family and an empty variant lead to the predefined tab.
            if (selectedFilePath.isNullOrEmpty()) {
                if (selectedFileUri.isNullOrEmpty()) {
                    if (!downloadableFamily.isNullOrEmpty() && !downloadableVariant.isNullOrEmpty()) {
                        //if font is not from a file, check if a downloadable family and variant were selected
                        selectTab(1)
                    } else {
                        //otherwise select predefined
                        selectTab(0)
                        showFragment(TAG_PAGE_OF_DATALOAD)
                    }
                } else {
                    selectTab(2)
                }
            } else {
                selectTab(2)
            }
        }

        // The computed ad height is reserved on the container before the banner loads into it; the
        // load callback does nothing.
        adContainer.apply {
            minimumHeight = productAdsRepository.computeAdHeight(this@FontPickerActivity, this)
            productAdsRepository.loadBannerAd(this@FontPickerActivity, this) {}
        }
    }

    /**
     * The ads are destroyed and the listener removed before super.onDestroy.
     */
    override fun onDestroy() {
        productAdsRepository.destroyAndClearAds(adContainer)

        binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        super.onDestroy()
    }

    /**
     * The page is created only when the fragment manager has none with this tag. It is added under
     * the tag so later calls find it and just show it. commitNow runs synchronously, so a lookup
     * right after it sees the result.
     */
    fun showFragment(tag: String) {
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        val isAlreadyAdded = fragment != null
        if (fragment == null) {
            when (tag) {
                TAG_PAGE_OF_DATALOAD -> {
                    fragment = FontPickerHostFragment.getInstance(
                        selectedPredefinedFont,
                        predefinedFonts
                    )
                }

                TAG_PAGE_OF_DOWNLOAD -> {
                    fragment = FontPickerWebFragment.getInstance(
                        downloadableFamily,
                        downloadableVariant
                    )
                }

                TAG_PAGE_OF_FILELIST -> {
                    // On API 30 and higher the page receives the selected URI; on older versions
                    // it receives the file path.
                    fragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        DiskFontPickerFragment.getInstance(selectedFileUri)
                    } else {
                        FontPickerDiskFragment.getInstance(selectedFilePath)
                    }
                }
            }
        }

        fragment?.let {
            supportFragmentManager.commitNow {
                if (isAlreadyAdded) {
                    this.show(it)
                } else {
                    this.add(FontPickerViewIds.fontPickerFragmentContainer, it, tag)
                }
            }
        }
        // Set even when the tag matched no page and nothing was committed.
        currentTag = tag
    }

    /**
     * Does nothing for a page that was never created.
     */
    fun hideFragment(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager.commitNow {
                this.hide(fragment)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no page has been shown yet; restore then falls to the file tab.
        outState.putString(STATE_TAB_SELECTED, currentTag)
    }

    override fun onResume() {
        productAdsRepository.resumeAds(adContainer)
        super.onResume()
    }

    override fun onPause() {
        productAdsRepository.pauseAds(adContainer)
        super.onPause()
    }

    companion object {
        @JvmField
        val SUPPORTED_EXTENSIONS = arrayOf("ttf", "otf")

        private const val STATE_TAB_SELECTED = "fp_state_tag"

        /**
         * These strings serve as both tab tags and fragment-manager tags, so they must stay
         * distinct.
         */
        private const val TAG_PAGE_OF_DATALOAD = "fp_fragment_A"
        private const val TAG_PAGE_OF_DOWNLOAD = "fp_fragment_D"
        private const val TAG_PAGE_OF_FILELIST = "fp_fragment_F"

        /**
         * Intent extra keys read in onSetupContent; an absent extra leaves the matching field
         * null.
         */
        private const val PARAM_TITLE = "arg_title"
        private const val PARAM_KEY = "arg_key"
        private const val PARAM_PATH_FOR_STORING_FONT_FILE = "arg_path_for_storing_font_file"
        private const val PARAM_PREDEFINED_FONTS = "arg_predefined_fonts"
        private const val PARAM_SELECTED_FONT_PREDEFINED = "arg_selected_font_predefined"
        private const val PARAM_SELECTED_FILE_PATH = "arg_selected_file_path"
        private const val PARAM_SELECTED_FILE_URI = "arg_selected_file_uri"
        private const val PARAM_SELECTED_FONT_DOWNLOADABLE_FAMILY = "arg_selected_font_downloadable_family"
        private const val PARAM_SELECTED_FONT_DOWNLOADABLE_VARIANT = "arg_selected_font_downloadable_variant"
    }
}
