/*
 * Hosts an application picker screen. It reads a title, a package name and a key from the
 * launching intent, and shows the picker fragment under a toolbar with a close button. The
 * fragment gets the package name as its argument. The choice comes back through
 * onApplicationSelected, which sets RESULT_OK with the key echoed as res_key and the chosen
 * package as res_package. AdSlots is called at each lifecycle step with the same container view.
 */
package sk.quarofen.library.apppicker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import apppicker.AdSlots
import apppicker.DimenIds
import apppicker.IdIds
import apppickerbinding.ApplicationPickerBinding
import apppickerfragment.ApplicationPickerFragment
import apppickerlistener.OnAppSelectedListener

class ApplicationPickerActivity : AppCompatActivity(), OnAppSelectedListener {

    private val binding by lazy { ApplicationPickerBinding.inflate(layoutInflater) }

    /**
     * Read from the intent on every onCreate, so it survives recreation without saved state; it is
     * null if the caller gave no arg_key, and then res_key is null too.
     */
    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AdSlots.onCreateStarted(this, binding.applicationPickerAdViewContainer)

        setSupportActionBar(binding.applicationPickerToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(DimenIds.ic_common_res_close_white_32dp)
            actionBar.title = intent.getStringExtra("arg_title")
        }

        val packageName = intent.getStringExtra("arg_package_name")

        key = intent.getStringExtra("arg_key")

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    IdIds.applicationPickerFragmentContainer,
                    ApplicationPickerFragment().apply {
                        arguments = bundleOf("arg_package_name" to packageName)
                    }
                )
                .commit()
        }

        AdSlots.onCreateFinished(this, binding.applicationPickerAdViewContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSlots.onDestroyed(binding.applicationPickerAdViewContainer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's close indicator finishes without calling setResult, so the caller gets
            // no package.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AdSlots.onPaused(binding.applicationPickerAdViewContainer)

        if (isFinishing) {
            // fade out instead of the default closing animation
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onResume() {
        super.onResume()
        AdSlots.onResumed(binding.applicationPickerAdViewContainer)
    }

    override fun onApplicationSelected(pkgName: String) {
        val data = Intent()
        data.putExtra("res_key", key)
        data.putExtra("res_package", pkgName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
