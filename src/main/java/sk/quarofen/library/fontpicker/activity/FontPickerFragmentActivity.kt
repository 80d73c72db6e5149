/*
 * Offers three font sources on tabs: a predefined list, downloadable fonts and font files on the
 * device. It hands the user's choice back to the caller as an activity result. The launching
 * intent supplies the title, a key echoed in every result, the predefined font array and the
 * current selection, and these seed each tab's fragment when it is first created. Switching tabs
 * hides the old fragment and adds or shows the new one, and visibleTag records which one is shown;
 * it is saved across recreation and steers back navigation. Each FontPickerActionListener callback
 * puts the chosen font and the key into an intent, sets RESULT_OK and finishes.
 */
package sk.quarofen.library.fontpicker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import sk.quarofen.library.fontpicker.FontPickerPredefinedFont
import sk.quarofen.library.fontpicker.R
import sk.quarofen.library.fontpicker.fragment.FontPickerDownloadableFragment
import sk.quarofen.library.fontpicker.fragment.FontPickerFileFragment
import sk.quarofen.library.fontpicker.fragment.FontPickerPredefinedFragment
import sk.quarofen.library.fontpicker.interfaces.FontPickerActionListener

class FontPickerFragmentActivity : AppCompatActivity(), FontPickerActionListener {

    private var selectedPredefinedFont: FontPickerPredefinedFont? = null
    private var selectedUseFromFile = false
    private var selectedFontFilePath: String? = null
    private var selectedUseDownloadableFont = false
    /**
     * getStringExtra in onCreate overwrites this default, so it holds null when the launching
     * intent lacks the extra.
     */
    private var selectedDownloadableFontFamily: String? = ""
    private var selectedDownloadableFontVariant: String? = ""

    /**
     * Tag of the fragment most recently added or shown by addTabFragment; hideTab leaves it
     * unchanged, and onBackPressed and onSaveInstanceState read it.
     */
    private var visibleTag: String? = null

    private lateinit var predefinedFonts: Array<FontPickerPredefinedFont>
    private var titleString: String? = null
    private var key: String? = null

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so posted
     * tab selections run on that thread.
     */
    private val handler = Handler()

    private val tabSelectedListener = TabSelectedListener()

    /**
     * Unselecting a tab hides its fragment and selecting one adds or shows it; reselecting does
     * nothing, so selecting the tab that is already current never reaches addTabFragment.
     */
    private inner class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            hideTab(tab.tag as String)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            addTabFragment(tab.tag as String)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The returned instance is not kept; the call only creates the activity-scoped view model
        // if it does not exist yet.
        ViewModelProviders
            .of(this)
            .get(FontPickerActivityViewModel::class.java)

        setContentView(R.layout.font_picker_activity)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.font_picker_toolbar))

        titleString = intent.getStringExtra("extra_font_title")
        key = intent.getStringExtra("extra_font_key")
        // This extra is required: a missing array throws here, and any element that is not a
        // FontPickerPredefinedFont fails the cast.
        predefinedFonts = intent
            .getParcelableArrayExtra("font_picker_predefined_fonts")
            .map { parcelable -> parcelable as FontPickerPredefinedFont }
            .toTypedArray()

        selectedPredefinedFont = intent.getParcelableExtra("extra_font_selected_predefined")
        selectedUseFromFile = intent.getBooleanExtra("extra_font_selected_use_font_from_file", false)
        selectedFontFilePath = intent.getStringExtra("extra_font_selected_file_path")
        selectedUseDownloadableFont = intent.getBooleanExtra("extra_font_picker_selected_use_font_downloadable", false)
        selectedDownloadableFontFamily = intent.getStringExtra("extra_font_picker_selected_font_downloadable_family")
        selectedDownloadableFontVariant = intent.getStringExtra("extra_font_picker_selected_font_downloadable_variant")

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = titleString
            it.setSubtitle(R.string.pref_font_lp_preview)
        }

        // Setup tabs
        findViewById<TabLayout>(R.id.font_picker_tab_layout).addTab(
            findViewById<TabLayout>(R.id.font_picker_tab_layout)
                .newTab()
                .apply {
                    text = getString(R.string.pref_font_predef)
                    // The tag links the tab to its fragment in the FragmentManager, and the order
                    // of the three addTab calls fixes the indices used by selectTab: A is 0, D is
                    // 1, F is 2.
                    tag = "fp_fragment_A"
                    setContentDescription(R.string.pref_font_predef)
                }
        )

        findViewById<TabLayout>(R.id.font_picker_tab_layout).addTab(
            findViewById<TabLayout>(R.id.font_picker_tab_layout)
                .newTab()
                .apply {
                    text = getString(R.string.pref_font_web)
                    tag = "fp_fragment_D"
                    setContentDescription(R.string.pref_font_web)
                }
        )

        findViewById<TabLayout>(R.id.font_picker_tab_layout).addTab(
            findViewById<TabLayout>(R.id.font_picker_tab_layout)
                .newTab()
                .apply {
                    text = getString(R.string.pref_font_file)
                    tag = "fp_fragment_F"
                    setContentDescription(R.string.pref_font_file)
                }
        )
        // Setup tabs listener
        findViewById<TabLayout>(R.id.font_picker_tab_layout).addOnTabSelectedListener(tabSelectedListener)

        // Setup visible tab based on selected font or last visible tab
        if (savedInstanceState != null) {
            // The FragmentManager restores all previously added fragments, so each one is hidden
            // before the saved tab is shown again.
            visibleTag = savedInstanceState.getString("fp_state_tag")

            hideTab("fp_fragment_A")
            hideTab("fp_fragment_F")
            hideTab("fp_fragment_D")

            when (visibleTag) {
                "fp_fragment_A" -> {
                    // Tab 0 is still selected from addTab, so selecting it again only counts as a
                    // reselect and adds nothing; the fragment is therefore added directly. Tabs 1
                    // and 2 are shown by onTabSelected when the delayed select runs.
                    selectTab(0)
                    addTabFragment("fp_fragment_A")
                }
                "fp_fragment_D" -> selectTab(1)
                else -> selectTab(2)
            }

        } else {
            // When both flags are set, the file tab wins over the downloadable one.
            when {
                selectedUseFromFile -> selectTab(2)
                selectedUseDownloadableFont -> selectTab(1)
                else -> {
                    selectTab(0)
                    addTabFragment("fp_fragment_A")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TabLayout>(R.id.font_picker_tab_layout).removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause() {
        super.onPause()
        // Drops delayed tab selections still pending so they do not run while the activity is
        // paused; they are not posted again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While the file tab is visible, Back climbs one directory instead of leaving. For
        // example, /root/a/b goes to /root/a. Only at rootDirectory, compared by absolute path, or
        // at a filesystem root does the normal Back run.
        if (visibleTag == "fp_fragment_F") {
            val handled = with(supportFragmentManager.findFragmentByTag("fp_fragment_F") as FontPickerFileFragment?) {
                return@with this?.let {
                    val parentFile = it.directory.parentFile

                    return@let if (parentFile != null
                        && it.directory.absolutePath != it.rootDirectory.absolutePath
                    ) {
                        it.directory = parentFile
                        it.refreshFiles()
                        true

                    } else {
                        false
                    }
                } ?: false
            }

            if (handled) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fp_state_tag", visibleTag)
    }

    /**
     * Reuses a fragment the manager already holds under the tag, otherwise builds one from the
     * selection passed in the intent. An unknown tag commits nothing but is still recorded as
     * visible.
     */
    private fun addTabFragment(tag: String) {
        val isReusing: Boolean
        var fragment = supportFragmentManager.findFragmentByTag(tag)

        isReusing = when (fragment) {
            null -> {
                fragment = when (tag) {
                    "fp_fragment_A" -> FontPickerPredefinedFragment.newInstance(selectedPredefinedFont, predefinedFonts)
                    "fp_fragment_F" -> FontPickerFileFragment.newInstance(selectedFontFilePath)
                    "fp_fragment_D" -> FontPickerDownloadableFragment.newInstance(selectedDownloadableFontFamily, selectedDownloadableFontVariant)
                    else -> null
                }
                false
            }

            else -> true
        }

        // Show a fragment the manager still holds, otherwise add the new instance
        fragment?.let { f ->
            supportFragmentManager
                .beginTransaction()
                .apply {
                    when (isReusing) {
                        false -> add(R.id.font_picker_fragment_container, f, tag)
                        true -> show(f)
                    }
                }
                .commit()
        }

        visibleTag = tag
    }

    private fun hideTab(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .hide(fragment)
                .commit()
        }
    }

    private fun selectTab(index: Int) {
        // The tab is selected 100 ms after posting rather than immediately. An index with no tab
        // makes getTabAt return null, and nothing happens.
        handler.postDelayed({
            findViewById<TabLayout>(R.id.font_picker_tab_layout).getTabAt(index)?.select()
        }, 100)
    }

    override fun onFontPredefinedChanged(newFontPredefined: FontPickerPredefinedFont) {
        Intent().apply {
            // Every result carries exactly one kind of font plus the caller's key.
            putExtra("extra_res_font_predefined", newFontPredefined)
            putExtra("extra_res_font_key", key)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onFontFromFileChanged(newFontFile: String) {
        Intent().apply {
            putExtra("extra_res_font_file_path", newFontFile)
            putExtra("extra_res_font_key", key)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onFontDownloadableChanged(family: String, variant: String) {
        Intent().apply {
            putExtra("extra_res_font_downloadable_family", family)
            putExtra("extra_res_font_downloadable_variant", variant)
            putExtra("extra_res_font_key", key)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }
}
