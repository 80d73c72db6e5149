/*
 * Shows one fragment whose class and argument Bundle arrive as intent extras, under a toolbar set
 * as the action bar. On a fresh start, onCreate builds the fragment by reflection, hands it the
 * Bundle, strips both extras and swaps it into the container with fade animations. If building
 * fails, it logs and finishes. The Firebase instance it exposes is only set in onCreate, so
 * reading it earlier throws for an uninitialized lateinit.
 */
package sk.quarofen.lornevia.config.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.firebase.analytics.FirebaseAnalytics
import sk.quarofen.lornevia.R
import sk.quarofen.lornevia.config.interfaces.IGetAnalyticsInstance
import sk.quarofen.library.commonutilslib.AbstractCoroutineMainDispatchersAppCompatActivity
import timber.log.Timber

class DetailActivity : AbstractCoroutineMainDispatchersAppCompatActivity(), IGetAnalyticsInstance {

    //===============================================================================================
    // Analytics
    //===============================================================================================
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun getAnalyticsInstance(): FirebaseAnalytics = firebaseAnalytics


    //===============================================================================================
    // Activity Lifecycle
    //===============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        // Init the ActionBar
        setSupportActionBar(findViewById(R.id.activity_detail_toolbar))

        // Init Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // After recreation the fragment manager restores the fragment already shown, so the
        // fragment is built here only once.
        if (savedInstanceState == null) {
            // It is the first instance of the activity
            val intent = intent

            val fragmentClass = intent.getSerializableExtra("extra_class") as Class<out Fragment>

            // Create new fragment
            val fragment = try{
                // Needs a public no-argument constructor; any failure lands in the catch below.
                fragmentClass.newInstance().apply {
                    // A missing Bundle leaves the fragment's arguments null.
                    arguments = intent.getBundleExtra("extra_fragment_bundle")
                }.also {
                    // Remove information from extras
                    intent.removeExtra("extra_fragment_bundle")
                    intent.removeExtra("extra_class")
                }
            } catch (e: Exception){
                if (Timber.treeCount() > 0) Timber.e(e, "DetailActivity.createFragment() failed")

                // Returning null skips the transaction below while the activity closes.
                finish()
                null
            }

            // Replace container with this new fragment
            fragment?.let { supportFragmentManager.commit {
                // The order is enter, exit, pop enter, pop exit, so leaving by back also fades.
                setCustomAnimations(
                    R.anim.anim_fade_in,
                    R.anim.anim_fade_out,
                    R.anim.anim_fade_in,
                    R.anim.anim_fade_out
                )
                replace(R.id.activity_detail_fragment_container, it, null)
            } }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The Up arrow is handled the same as back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
