/*
 * Shows a preview of one font choice: a single FontPickerPreviewFragment under a toolbar with up
 * navigation. Callers get the intent from createIntent and put a bundle built by createArguments
 * under the extra_arg_bundle extra. onCreate passes that bundle unchanged to the fragment.
 */
package sk.quarofen.library.fontpicker.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import sk.quarofen.library.fontpicker.FontPickerPredefinedFont
import sk.quarofen.library.fontpicker.R
import sk.quarofen.library.fontpicker.fragment.FontPickerPreviewFragment

class FontPickerPreviewActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FontPickerPreviewActivity::class.java)

        /**
         * Packs the selection into one bundle. Null paths, families, variants or predefined fonts
         * are stored as null entries rather than left out.
         */
        fun createArguments(useFromFile: Boolean,
            fontFilePath: String?,
            useDownloadable: Boolean,
            downloadableFontFamily: String?,
            downloadableFontVariant: String?,
            fontAssetsName: FontPickerPredefinedFont?
        ): Bundle {
            return bundleOf(
                "arg_use_from_file" to useFromFile,
                "arg_font_file_path" to fontFilePath,
                "arg_use_downloadable" to useDownloadable,
                "arg_downloadable_family" to downloadableFontFamily,
                "arg_downloadable_variant" to downloadableFontVariant,
                "arg_font_assets_name" to fontAssetsName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.font_picker_preview_activity)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.font_picker_preview_toolbar))

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.pref_font_preview)
        }

        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second preview.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.font_picker_preview_fragment_container,
                    FontPickerPreviewFragment.newInstance(intent.getBundleExtra("extra_arg_bundle")),
                    null
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up closes the preview and sets no result.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
