/*
 * Hosts a tabbed font chooser that reads its starting selection from the launch intent extras,
 * shows one of three fragments (predefined, downloadable, file) and returns the choice to the
 * caller as a RESULT_OK intent. Each tab carries a string tag that is also its fragment's tag, so
 * the tab listener, showFragment and hideFragment all find fragments by that tag, and
 * currentTabTag keeps the last one shown for state restore. Fragments report back through the
 * IFontPickerFragment callbacks; each callback sets the result and finishes. The two file
 * callbacks first work in the background with the storing path on the IO dispatcher when one was
 * supplied.
 */
package sk.quarofen.library.fontpicker.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import databinding.FontPickerBinding
import fragments.FontPickerDownloadableFragment
import fragments.FontPickerFileLegacyFragment
import fragments.FontPickerFileScopedFragment
import fragments.FontPickerPredefinedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.IFontPickerFragment
import sb.b_2
import sk.quarofen.library.fontpicker.FontPickerAds
import sk.quarofen.library.fontpicker.FontPickerPredefinedFont
import sk.quarofen.library.fontpicker.R
import yk.a_2
import java.io.File

internal class FontPickerActivity : AppCompatActivity(), IFontPickerFragment {

    private var fontTitle: String? = null
    private var fontKey: String? = null
    /**
     * Target path for a local copy of a file-picked font; when null the file callbacks finish at
     * once without any background work.
     */
    private var storingFilePath: String? = null

    /**
     * Always assigned in onCreate, falling back to an empty array when the extra is missing, so
     * showFragment can read it without an uninitialized lateinit error.
     */
    private lateinit var predefinedFonts: Array<FontPickerPredefinedFont>
    private var selectedPredefinedFont: FontPickerPredefinedFont? = null
    private var selectedFilePath: String? = null
    private var selectedFileUri: String? = null

    /**
     * These start as empty strings but onCreate overwrites them with the extras, which may be
     * null; the web tab is preselected only when both are non-empty.
     */
    private var downloadableFamily: String? = ""
    private var downloadableVariant: String? = ""

    /**
     * Lazy, so the layout is inflated on first access in setContentView; later reads in onPause,
     * onDestroy and posted callbacks reuse that one instance.
     */
    private val binding: FontPickerBinding by lazy {
        ViewBindingFactory(this)()
    }

    /**
     * Tag last passed to showFragment, including an unknown tag; it is saved in
     * onSaveInstanceState to pick the tab after recreation.
     */
    private var currentTabTag: String? = null

    private val tabSelectionListener = TabSelectionListener()

    override fun onFontPredefinedChanged(newFontPredefined: FontPickerPredefinedFont) {
        // Each result intent echoes fontKey from the launch intent next to the chosen value; the
        // setResult call comes before finish.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra_res_font_predefined", newFontPredefined)
                putExtra("extra_res_font_key", fontKey)
            },
        )
        finish()
    }

    override fun onFontFromFileLegacyChanged(filePath: String) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra_res_font_file_path", filePath)
                putExtra("extra_res_font_key", fontKey)
            },
        )

        // launch returns a non-null Job, so the elvis branch runs only when storingFilePath is
        // null. Otherwise finish waits until the IO block completes, and any exception is caught
        // and passed to a_2.a.b, so finish still runs.
        storingFilePath?.let { storingFilePath ->
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val src = File(filePath)
                        val dst = File(storingFilePath)
                        b_2.z(src, dst)
                    } catch (e: Exception) {
                        a_2.a.b(
                            e,
                            "Cannot make font file local copy",
                        )
                    }
                }
                // Runs back on the main thread after withContext returns, whether or not the try
                // block threw.
                finish()
            }
        } ?: finish()
    }

    override fun onFontFromFileScopedChanged(uri: Uri) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra_res_font_file_uri", uri.toString())
                putExtra("extra_res_font_key", fontKey)
            },
        )

        storingFilePath?.let { storingFilePath ->
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // openInputStream can return null; then use is skipped, no file is
                        // written, and finish still follows.
                        applicationContext.contentResolver.openInputStream(uri)?.use { inputStream ->
                            val file = File(storingFilePath)
                            // createNewFile leaves an existing file in place and returns false;
                            // outputStream then truncates it, so an old copy is overwritten.
                            file.createNewFile()
                            file.outputStream().use { outputStream ->
                                inputStream.copyTo(outputStream, bufferSize = 8192)
                            }
                        }
                    } catch (e: Exception) {
                        a_2.a.b(
                            e,
                            "Cannot make font file local copy from Uri",
                        )
                    }
                }
                finish()
            }
        } ?: finish()
    }

    /**
     * variant may be null and is put into the result as a null extra.
     */
    override fun onFontFromWeb(family: String, variant: String?) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra_res_font_downloadable_family", family)
                putExtra("extra_res_font_downloadable_variant", variant)
                putExtra("extra_res_font_key", fontKey)
            },
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        FontPickerAds.getHandler(this, binding.fontPickerAdViewContainer)

        val launchIntent = intent
        launchIntent.apply {
            fontTitle = getStringExtra("extra_font_title")
            fontKey = getStringExtra("extra_font_key")
            storingFilePath = getStringExtra("extra_path_for_storing_font_file")

            // API 33 and later use the typed getter. Older releases use the deprecated untyped one
            // and cast each element, which throws ClassCastException for any other Parcelable
            // type. Both paths fall back to an empty array.
            predefinedFonts =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayExtra(
                        "font_picker_predefined_fonts",
                        FontPickerPredefinedFont::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableArrayExtra(
                        "font_picker_predefined_fonts",
                    )?.map { it as FontPickerPredefinedFont }?.toTypedArray()
                } ?: emptyArray()

            selectedPredefinedFont =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra(
                        "extra_font_selected_font_predefined",
                        FontPickerPredefinedFont::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra(
                        "extra_font_selected_font_predefined",
                    )
                }
            selectedFilePath = getStringExtra("extra_font_selected_file_path")
            selectedFileUri = getStringExtra("extra_font_selected_file_uri")
            downloadableFamily = getStringExtra(
                "extra_font_picker_selected_font_downloadable_family",
            )
            downloadableVariant = getStringExtra(
                "extra_font_picker_selected_font_downloadable_variant",
            )
        }

        binding.fontPickerToolbar.apply {
            title = fontTitle
            setSubtitle(R.string.pref_font_lp_preview)

            setNavigationIcon(R.drawable.ic_common_res_close_white_32dp)
            setNavigationContentDescription(android.R.string.cancel)
            // Closing without setResult leaves the Activity default result, RESULT_CANCELED, for
            // the caller.
            setNavigationOnClickListener {
                finish()
            }
        }

        // The order of addTab fixes the indices used by selectTabDelayed: 0 is tag A (predefined),
        // 1 is D (web), 2 is F (file). TabLayout selects the first tab added on its own, and the
        // listener is attached only afterwards, so that selection fires no callback.
        binding.fontPickerTabLayout.apply {
            // Tab names from translation
            newTab().also { tab ->
                tab.text = getString(R.string.pref_font_predef)
                tab.tag = "fp_fragment_A"
                tab.setContentDescription(R.string.pref_font_predef)
                addTab(tab)
            }
            newTab().also { tab ->
                tab.text = getString(R.string.pref_font_web)
                tab.tag = "fp_fragment_D"
                tab.setContentDescription(R.string.pref_font_web)
                addTab(tab)
            }
            newTab().also { tab ->
                tab.text = getString(R.string.pref_font_file)
                tab.tag = "fp_fragment_F"
                tab.setContentDescription(R.string.pref_font_file)
                addTab(tab)
            }

            // Tab select listener
            addOnTabSelectedListener(tabSelectionListener)
        }

        // Force on install a tab, to set correctly off-screen behind scene - use bundle for restore state
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already restored any added fragments under
            // their tags, so all three are hidden before the saved tab is chosen again.
            currentTabTag = savedInstanceState.getString("fp_state_tag")

            hideFragment("fp_fragment_A")
            hideFragment("fp_fragment_F")
            hideFragment("fp_fragment_D")

            // Index 0 is already the selected tab, so selecting it is a reselect that the listener
            // ignores, and the predefined fragment is shown directly. For indices 1 and 2
            // onTabSelected shows the fragment. A null or unknown saved tag falls through to index
            // 2.
            if (currentTabTag == "fp_fragment_A") {
                selectTabDelayed(0)
                showFragment("fp_fragment_A")
            } else if (currentTabTag == "fp_fragment_D") {
                selectTabDelayed(1)
            } else {
                selectTabDelayed(2)
            }
        } else if (!selectedFilePath.isNullOrEmpty()) {
            selectTabDelayed(2)
        } else if (!selectedFileUri.isNullOrEmpty()) {
            selectTabDelayed(2)
        } else if (!downloadableFamily.isNullOrEmpty() && !downloadableVariant.isNullOrEmpty()) {
            selectTabDelayed(1)
        } else {
            selectTabDelayed(0)
            showFragment("fp_fragment_A")
        }

        FontPickerAds.showBanner(this, binding.fontPickerAdViewContainer)
    }

    override fun onDestroy() {
        super.onDestroy()

        FontPickerAds.showInter(binding.fontPickerAdViewContainer)

        val binding = binding
        binding.fontPickerTabLayout.removeOnTabSelectedListener(tabSelectionListener)
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        // Cancels any selectTabDelayed callback that has not run yet, so no tab selection or
        // fragment commit happens while paused.
        handler.removeCallbacksAndMessages(null)

        FontPickerAds.pauseAd(binding.fontPickerAdViewContainer)

        // The fade animation replaces the default exit transition only when the activity is
        // actually finishing.
        if (isFinishing) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onResume() {
        super.onResume()
        FontPickerAds.resumeAd(binding.fontPickerAdViewContainer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fp_state_tag", currentTabTag)
    }

    /**
     * Main-looper handler shared by selectTabDelayed and cleared in onPause; property initializers
     * run at construction, so it exists before onCreate posts to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun selectTabDelayed(index: Int) {
        // The 100 ms post runs the selection after onCreate has returned. The tab is looked up
        // when the callback runs, and a missing index is ignored through the safe call.
        handler.postDelayed(
            {
                val binding = binding
                binding.fontPickerTabLayout.getTabAt(index)?.select()
            },
            100L,
        )
    }

    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Every tab gets a String tag in onCreate, so the cast holds for these tabs.
            showFragment(tab.tag as String)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Switching tabs hides the old fragment instead of removing it, so it keeps its state
            // and is only shown again on return.
            hideFragment(tab.tag as String)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // NOP
        }
    }

    private fun showFragment(tag: String) {
        // An existing fragment with this tag, from an earlier visit or restored by the
        // FragmentManager, is just shown again. Otherwise a new one is built with arguments from
        // the launch selection and added under the tag.
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        val restored = fragment != null
        if (fragment == null) {
            fragment = when (tag) {
                "fp_fragment_A" -> {
                    val localPredefinedFont = selectedPredefinedFont
                    FontPickerPredefinedFragment().apply {
                        arguments =
                            bundleOf(
                                "extra_font_selected_font_predefined" to localPredefinedFont,
                                "font_picker_predefined_fonts" to predefinedFonts,
                            )
                    }
                }
                "fp_fragment_D" -> {
                    val localFontFamily = downloadableFamily
                    val localFontVariant = downloadableVariant
                    FontPickerDownloadableFragment().apply {
                        arguments = bundleOf(
                            "arg_family" to localFontFamily,
                            "arg_variant" to localFontVariant,
                        )
                    }
                }
                "fp_fragment_F" -> {
                    // From API 30 the Uri-based fragment is used; earlier releases get the
                    // path-based fragment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val localFontFileUri = selectedFileUri
                        FontPickerFileScopedFragment().apply {
                            arguments = bundleOf(
                                "extra_file_uri" to localFontFileUri,
                            )
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val localFontFilePath = selectedFilePath
                        FontPickerFileLegacyFragment().apply {
                            arguments =
                                bundleOf()
                                    .apply {
                                        // With no earlier path, browsing starts at the external
                                        // storage root with a null file name. Otherwise the path
                                        // is split, e.g. /a/Fonts/x.ttf gives path /a/Fonts and
                                        // name x.ttf.
                                        if (localFontFilePath.isNullOrEmpty()) {
                                            putString(
                                                "extra_file_path",
                                                Environment.getExternalStorageDirectory().path,
                                            )
                                            putString("extra_file_name", null)
                                        } else {
                                            File(localFontFilePath).let { file ->
                                                putString("extra_file_path", file.parent)
                                                putString("extra_file_name", file.name)
                                            }
                                        }
                                    }
                        }
                    }
                }
                else -> null
            }
        }

        // For an unknown tag the fragment is null and nothing is committed, but currentTabTag is
        // still updated below.
        fragment?.let { fragmentToShow ->
            supportFragmentManager.commit {
                if (restored) {
                    show(fragmentToShow)
                } else {
                    add(R.id.fontPickerFragmentContainer, fragmentToShow, tag)
                }
            }
        }

        currentTabTag = tag
    }

    private fun hideFragment(tag: String) {
        // Hiding a tag that has no fragment yet, as on first launch or restore, does nothing.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return
        supportFragmentManager.commit {
            hide(fragment)
        }
    }
}
