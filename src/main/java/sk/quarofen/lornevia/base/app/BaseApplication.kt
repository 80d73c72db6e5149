/*
 * At startup, plants a Timber tree, reads the first saved theme settings and applies them before
 * any screen is shown. preferenceStores and dynamicColorsRepository are lateinit and must be set
 * before onCreate reads them.
 */
package sk.quarofen.lornevia.base.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.background2.ForegroundObserverRegistrar
import app.settings2.AppConfigurationModel
import app.settings3.PreferenceStores
import app.log.Logger2
import timber.log.Timber

abstract class BaseApplication : Application() {

    lateinit var dynamicColorsRepository: ForegroundObserverRegistrar
    lateinit var preferenceStores: PreferenceStores

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Logger2())

        Timber.tag("BaseApplication:")

        Timber.d("Reading theme settings...")
        // runBlocking holds the main thread until the settings flow emits its first value.
        val themeSettings = runBlocking {
            preferenceStores.themeSettingsFlow.first() as AppConfigurationModel
        }

        // check if activate dynamic colors
        if (themeSettings.dynamicColors) {
            dynamicColorsRepository.start()
        }

        if (themeSettings.appTheme.value != AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.setDefaultNightMode(themeSettings.appTheme.value)
        }

        // A Timber tag applies to the next log call only, so it is set again here.
        Timber.tag("BaseApplication:")
        Timber.d("Theme settings applied successfully: appTheme=${themeSettings.appTheme}, dynamicColors=${themeSettings.dynamicColors}")
    }
}
