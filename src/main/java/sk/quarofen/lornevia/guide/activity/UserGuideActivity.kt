/*
 * Shows the user guide as horizontally swiped pages from UserGuidePagerAdapter, fading through
 * FadePageTransformer. A circle dot indicator is bound to the same pager. The Up arrow in the
 * toolbar goes back.
 */
package sk.quarofen.lornevia.guide.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import me.relex.circleindicator.CircleIndicator3
import sk.quarofen.lornevia.R
import sk.quarofen.lornevia.guide.adapter.UserGuidePagerAdapter

class UserGuideActivity : AppCompatActivity() {

    /**
     * Callers build the launch Intent here instead of naming the activity class themselves.
     */
    companion object {
        /**
         * Create an Intent for UserGuideActivity
         *
         * @param    context  Context of calling component
         * @return   Intent   Intent for launching UserGuideActivity
         */
        fun createIntent(context: Context) = Intent(context, UserGuideActivity::class.java)
    }


    //===============================================================================================
    // LifeCycle
    //===============================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_guide)

        // Init the ActionBar
        setSupportActionBar(findViewById(R.id.guide_fragment_toolbar))
        // The Up arrow only appears with this flag; its clicks arrive as android.R.id.home in
        // onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Init ViewPager2
        findViewById<ViewPager2>(R.id.guide_view_pager).also {
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.adapter = UserGuidePagerAdapter(this)
            // The transformer sets each page's alpha from its distance to the centre, so pages
            // fade as they slide away.
            it.setPageTransformer(FadePageTransformer)
        }

        // Init Dots indicator
        findViewById<CircleIndicator3>(R.id.guide_dots_indicator)
            .setViewPager(findViewById(R.id.guide_view_pager))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The Up arrow is treated as back; the super result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
