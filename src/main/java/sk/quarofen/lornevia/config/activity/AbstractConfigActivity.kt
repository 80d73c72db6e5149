/*
 * Hosts the shared widget settings screen: it inflates the layout and settings fragment, and
 * renders a live 4x1 widget preview into an image view. Time and timezone broadcasts set the view
 * model's timeTick flag. A seconds timer and a debounced previewTrigger observer start only after
 * the view model reports initDone. The preview bitmap is built on a background dispatcher from
 * WidgetConfigurationService and ClockSettings values, then set on the image, which sets
 * previewReady. That flag and configChanges together decide whether the progress bar or the image
 * is shown, and receivers and handler posts set up in onCreate are released in onDestroy.
 */
package sk.quarofen.lornevia.config.activity

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import common.utils.view.ext.invisibleIf
import common.utils.view.ext.visible
import common.utils.view.ext.visibleIf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import sk.quarofen.lornevia.R
import sk.quarofen.lornevia.config.dialog.ChangeLogDialog
import sk.quarofen.lornevia.config.dialog.WidgetPickerDialogFragment
import sk.quarofen.lornevia.config.fragment.ConfigFragment
import sk.quarofen.lornevia.config.interfaces.IAddWidgetListener
import sk.quarofen.lornevia.config.interfaces.IGetAnalyticsInstance
import sk.quarofen.lornevia.config.interfaces.IPrivacySettings
import sk.quarofen.lornevia.config.model.LetterCase
import sk.quarofen.lornevia.config.model.WidgetSize
import sk.quarofen.lornevia.data.ClockSettings
import sk.quarofen.lornevia.data.WidgetConfigurationService
import sk.quarofen.lornevia.guide.activity.UserGuideActivity
import sk.quarofen.lornevia.widget.ChangeLogHelper
import sk.quarofen.lornevia.widget.PreviewRenderer
import sk.quarofen.lornevia.widget.WidgetPinSupport
import sk.quarofen.lornevia.widget.receiver.LocaleChangedReceiver
import sk.quarofen.library.commonutilslib.AbstractCoroutineMainDispatchersAppCompatActivity
import sk.quarofen.library.ui.dialog.RateAppDialog
import sk.quarofen.library.utils.ServiceLocator
import sk.quarofen.library.utils.livedata.combineSources
import sk.quarofen.library.utils.livedata.debounce
import sk.quarofen.library.utils.livedata.isInProgress
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Abstract activity for configuration
 *
 */
abstract class AbstractConfigActivity : AbstractCoroutineMainDispatchersAppCompatActivity(),
    IPrivacySettings, IAddWidgetListener, IGetAnalyticsInstance, WidgetPickerDialogFragment.WidgetPickerListener {

    /**
     * String resource id read in onCreate from the theme attribute cw_app_name; it is 0 when the
     * attribute is absent and null only before onCreate runs.
     */
    @StringRes
    protected var appName: Int? = null

    /**
     * Read in onCreate together with appName from cw_app_name_config; this class only stores it.
     */
    @StringRes
    protected var appNameConfig: Int? = null

    /**
     * Resolved from ServiceLocator on first access and reused afterwards; updatePreview looks the
     * service up again inside its background block instead of using this property.
     */
    protected val config by lazy { ServiceLocator.get(WidgetConfigurationService::class.java) }

    /**
     * Stays null until registerLocaleChangedReceiver runs, and unregisterLocaleChangedReceiver
     * checks for that null.
     */
    private var localeChangedReceiver: LocaleChangedReceiver? = null

    /**
     * Assigned in onCreate before timeTickReceiver is registered and before any observer is
     * attached, so neither reads it uninitialized.
     */
    private lateinit var viewModel: ConfigCommonActivityViewModel

    /**
     * Created and posted only once initDone emits true; onDestroy cancels it through the handler.
     */
    private lateinit var secondsTimerTask: Runnable

    /**
     * Bound to the looper of the thread that constructs the activity, so posted tasks run there;
     * onDestroy drops every pending callback and message.
     */
    private var handler = Handler()

    /**
     * Assigned in onCreate, so getAnalyticsInstance and the add-widget button both depend on
     * onCreate having run.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Returns the ad view holder linear layout.
     */
    protected fun getAdViewHolder(): LinearLayout {
        // Valid only after setContentView in onCreate has inflated the layout.
        return findViewById(R.id.activity_config_ad_view_holder)
    }

    /**
     * Returns the [firebaseAnalytics].
     */
    override fun getAnalyticsInstance(): FirebaseAnalytics {
        // Throws UninitializedPropertyAccessException if called before onCreate assigns the field.
        return firebaseAnalytics
    }

    /**
     * Broadcast receiver for listening to the time change.
     */
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every action registered in onCreate (minute tick, time set, timezone change) writes
            // true; LiveData setValue dispatches even when the value is unchanged, so each
            // broadcast reaches observers.
            viewModel.timeTick.value = true
        }
    }

    /**
     * The update preview flow.
     */
    private fun updatePreview() {
        // Drawing runs on Dispatchers.Default through async, and the view updates below run only
        // after await returns the bitmap.
        launch {
            val deferred = async(Dispatchers.Default) {
                // Get settings for drawing
                val isDarkModeEnabled = viewModel.darkMode.value ?: false

                val config = ServiceLocator.get(WidgetConfigurationService::class.java)

                val clockSettings = ServiceLocator.get(ClockSettings::class.java)

                val calendar = Calendar.getInstance().also {
                    // timeOffset is in seconds; an offset of 3600 moves 10:15 to 11:15 in the
                    // preview, while 0 leaves the current time as is.
                    if(config.timeOffset.value != 0) {
                        it.add(Calendar.SECOND, config.timeOffset.value)
                    }
                }
                // Read after the offset is applied, so AM/PM follows the shifted time; at 13:05
                // hour is 13, which selects pm or PM.
                val hour = calendar[Calendar.HOUR_OF_DAY]

                // Seconds
                val secondsPart = if (config.showSeconds.value) {
                    // Built only when showSeconds is on; otherwise an empty string goes to the
                    // renderer.
                    PreviewRenderer.secondsPattern(config, calendar)
                } else {
                    ""
                }

                // Mask
                val maskPart = if(config.customFormat.value) {
                    // customFormat chooses between timePattern and timePatternCompact; both take
                    // the same arguments and return a SimpleDateFormat pattern.
                    PreviewRenderer.timePattern(config.timeFormat.value,
                        config.dateFormat.value,
                        config.is24Hour.value,
                        config.showLeadingZero.value,
                        clockSettings.fontSettings())
                }
                else {
                    PreviewRenderer.timePatternCompact(config.timeFormat.value,
                        config.dateFormat.value,
                        config.is24Hour.value,
                        config.showLeadingZero.value,
                        clockSettings.fontSettings())
                }
                // Formatted with config.locale, so any localized text in the pattern follows that
                // setting.
                val formatMask = SimpleDateFormat(maskPart, config.locale.value)
                val mask = formatMask.format(calendar.time)

                // Time
                val timePart = PreviewRenderer.datePattern(config, config.showLeadingZero.value)
                // A second pattern from datePattern, formatted with the same calendar and locale,
                // supplies the time argument of render.
                val formatTime = SimpleDateFormat(timePart, config.locale.value)
                val time = formatTime.format(calendar.time)

                // AM/PM
                val amPmText = if (config.showAmPm.value) {
                    // Hours 0 to 11 give am and 12 to 23 give pm; the when lists both LetterCase
                    // values, so it needs no else branch.
                    if (hour < 12) {
                        when (config.letterCase.value) {
                            LetterCase.LOWER_CASE -> "am"
                            LetterCase.UPPER_CASE -> "AM"
                        }
                    } else {
                        when (config.letterCase.value) {
                            LetterCase.LOWER_CASE -> "pm"
                            LetterCase.UPPER_CASE -> "PM"
                        }
                    }
                } else {
                    ""
                }

                // The add-widget hint in the preview needs both the config option and
                // WidgetPinSupport.isSupported for this activity.
                val showAddWidget = config.showAddWidget.value && WidgetPinSupport.isSupported(this@AbstractConfigActivity)

                // The preview is always rendered at the 4x1 pixel size from dimension resources
                // and WidgetSize.WIDGET_4x1.
                val w = resources.getDimensionPixelSize(R.dimen.widget_4x1_width)
                val h = resources.getDimensionPixelSize(R.dimen.widget_4x1_height)

                PreviewRenderer.render(
                    this@AbstractConfigActivity,
                    config,
                    w,
                    h,
                    WidgetSize.WIDGET_4x1,
                    mask,
                    time,
                    config.showLeadingZero.value,
                    amPmText,
                    secondsPart,
                    showAddWidget,
                    isDarkModeEnabled
                )
            }

            // await suspends until the background render finishes, then the bitmap replaces the
            // previous preview.
            findViewById<ImageView>(R.id.preference_preview_image).setImageBitmap(deferred.await())

            // previewReady is one of the two sources combined into previewInProgress in onCreate,
            // which toggles the progress bar and image.
            viewModel.previewReady.value = true

            findViewById<FrameLayout>(R.id.preference_preview_background).visible()

            // Button to add widget to home, only when the launcher supports pinning widgets
            val canPinWidget = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                ContextCompat.getSystemService(this@AbstractConfigActivity, AppWidgetManager::class.java)
                    ?.isRequestPinAppWidgetSupported == true
            // Shown only on API 26 or later when AppWidgetManager reports pin support; otherwise
            // the button keeps the visibility the layout gives it.
            if (canPinWidget) {
                findViewById<FloatingActionButton>(R.id.activity_config_add_widget).show()
            }
        }
    }

    /**
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attributes come from the activity theme, as no AttributeSet is passed; a missing one
        // yields 0, and the TypedArray is recycled right after.
        obtainStyledAttributes(null, R.styleable.ConfigActivityAttributes, 0, 0).apply {
            appName = getResourceId(R.styleable.ConfigActivityAttributes_cw_app_name, 0)
            appNameConfig = getResourceId(R.styleable.ConfigActivityAttributes_cw_app_name_config, 0)
        }.recycle()

        // Must precede every findViewById in this method, including the toolbar lookup on the next
        // line.
        setContentView(R.layout.activity_config)
        setSupportActionBar(findViewById(R.id.activity_config_toolbar))

        //Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Scoped to this activity, so its state such as initDone survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ConfigCommonActivityViewModel::class.java)

        viewModel.initDone.observe(this) { initDone ->
            if (initDone) {
                // The timer and both observers below are attached only when initDone is true.
                secondsTimerTask = SecondsTimerTask(this)
                handler.post(secondsTimerTask)

                // Changes to showLeadingZero are handled by ConfigChangeObserver, separately from
                // previewTrigger.
                config.showLeadingZero.liveData.observe(this, ConfigChangeObserver(this))

                // Emissions within 200 ms collapse into one, so rapid setting changes lead to a
                // single PreviewUpdateObserver call.
                viewModel.previewTrigger.debounce(200L).observe(this, PreviewUpdateObserver(this))
            }
        }

        viewModel.showRateDialog.observe(this) { showRateDialog ->
            if (showRateDialog) {
                // Uses the resource id read from the theme attribute earlier in onCreate.
                RateAppDialog.show(getString(appName!!), applicationContext.packageName, supportFragmentManager)
            }
        }

        //Observer for preview image
        val previewInProgress = MediatorLiveData<Boolean>()
        // isInProgress merges the configChanges and previewReady values into one progress flag.
        previewInProgress.combineSources(viewModel.configChanges, viewModel.previewReady) { ld1, ld2 ->
            isInProgress(ld1, ld2)
        }
        previewInProgress.observe(this, Observer {
            // While in progress, the progress bar shows and the preview image is hidden; otherwise
            // the reverse.
            findViewById<ProgressBar>(R.id.preference_preview_progress_bar).visibleIf(it)
            findViewById<ImageView>(R.id.preference_preview_image).invisibleIf(it)
        })

        //Button to add widget to home
        findViewById<FloatingActionButton>(R.id.activity_config_add_widget).setOnClickListener {
            //Analytics
            firebaseAnalytics.logEvent("widgets_list_open", null)
            // The analytics event is logged before addWidget runs.
            addWidget()
        }

        // Both receivers registered here are unregistered in onDestroy.
        registerLocaleChangedReceiver()
        registerReceiver(timeTickReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        })

        // On recreation the fragment manager restores the existing ConfigFragment, so adding it
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Fade animations for enter, exit, pop enter and pop exit, in that order.
                setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out)
                replace(R.id.activity_config_fragment_container, ConfigFragment.newInstance())
            }.commit()
        }
    }

    /**
     * Inflates menu resource and added menu items to Actionbar/Menubar.
     *
     * @see AppCompatActivity.onCreateOptionsMenu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cw_config_menu, menu)

        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * @see AppCompatActivity.onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()

        // A null token removes all pending callbacks and messages, including any secondsTimerTask
        // post, so the timer stops.
        handler.removeCallbacksAndMessages(null)
        unregisterLocaleChangedReceiver()
        // timeTickReceiver is registered unconditionally in onCreate, so it is always present to
        // unregister here.
        unregisterReceiver(timeTickReceiver)
    }

    /**
     * Handle actions on menu items.
     *
     * @see AppCompatActivity.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the back button.
            android.R.id.home -> {
                //Home button was pressed.
                onBackPressed()
            }
            R.id.menu_item_user_guide -> {
                startActivity(UserGuideActivity.createIntent(this))
            }
        }

        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * When stopping the activity, send broadcast to update wifgets.
     */
    override fun onStop() {
        super.onStop()

        // Sent each time the screen stops, so a broadcast goes out after every visit to settings.
        sendBroadcast(Intent("com.example.simpleclockwidget.update"))
    }

    /**
     * Registers the receiver for locale changes.
     */
    private fun registerLocaleChangedReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)

        localeChangedReceiver = LocaleChangedReceiver()
        registerReceiver(localeChangedReceiver, intentFilter)
    }

    /**
     * Unregisters the receiver for locale changes, if it was registered.
     */
    private fun unregisterLocaleChangedReceiver() {
        // Does nothing when registerLocaleChangedReceiver never ran.
        localeChangedReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * CHANGE_LOG_SHOW_DIALOG only shows the dialog, while CHANGE_LOG_ALREADY_SHOWN records the
     * state through markChangeLogShown.
     */
    protected fun showChangeLogDialogToUser(result: ChangeLogHelper.WhatToShow) {
        when (result) {
            ChangeLogHelper.WhatToShow.CHANGE_LOG_SHOW_DIALOG -> {
                ChangeLogDialog.show(supportFragmentManager)
            }
            ChangeLogHelper.WhatToShow.CHANGE_LOG_ALREADY_SHOWN -> {
                viewModel.markChangeLogShown()
            }
            ChangeLogHelper.WhatToShow.CHANGE_LOG_SHOW_NOTHING -> {
                //nothing
            }
        }
    }

}
