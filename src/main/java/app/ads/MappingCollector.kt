/*
 * Converts a flow of untyped values into typed values for a downstream collector, picking the
 * conversion from an integer mode fixed at construction. Most modes cast the value to one config
 * or state type and wrap it, usually inside a LoadedConfigurationData, before emitting. Purchase
 * modes reduce a value to a Boolean. Mode 5 measures the glyphs of a Typeface and emits a single
 * Char. Each emit call stands alone: the collector keeps no state between values beyond its two
 * constructor fields.
 */
package app.ads

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import app.base.BaseHolder
import app.base2.DefaultFactoryFragment
import app.base3.SimpleBaseViewModel
import app.bridge.ScopedDataHolder
import app.billing.InAppPurchaseDetailState
import app.billing3.ProductDetailsEntity
import app.clock.config.ConfigTimeColorFont
import app.config.background.ConfigBackground
import app.config.base.BaseConfig
import app.config.base.LocaleHolder
import app.config.date.DateParameters
import app.config.quadrants.ClickActionInitialState
import app.config.quadrants.ConfigClickAction
import config.date.ConfigCustomDate
import app.config3.ConfigMibeDex
import app.date.format.LoadedConfigurationData as Fragment
import app.font.manager.FontManagerRepository
import app.settings2.AppConfigurationModel
import app.picker.viewmodel.ApplicationPickerViewModel
import app.product.PurchaseState
import app.product.PurchaseState.PURCHASE_PURCHASED
import app.reliability.AlreTia
import reliabilitystate.AlreTiaState
import app.scale.ConfigScale
import app.scale.ScaleState
import app.state.MainConfigState
import ads.AdState
import ralsatec.RalsaTecActivityState as PicturesAction
import app.ui.about.AboutTextState
import app.ui.fragment.DefaultFragmentHost
import app.widgetdata.TimeParametersHolder
import config.time.ConfigTimeParameters
import screensaver.data.ScreenSaverClock as ConfigScreenSaver
import screensaver.config.ScreenSaverConfigDefaults as ScreenSaverParameters
import datepattern.model.DatePatternHolder
import config.ampm.MelvaLinParameters
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import sk.quarofen.lornevia.purchases.localdb.entity.FeaturePack1
import sk.quarofen.lornevia.purchases.localdb.entity.NoAds
import sk.quarofen.lornevia.purchases.localdb.entity.Premium

/**
 * Collector that maps each incoming value according to [mode] and forwards the result downstream.
 */
internal class MappingCollector<T>(private val downstream: FlowCollector<T>, private val mode: Int) : FlowCollector<Any?> {

    /**
     * Fixes mode 5, so this collector expects every emitted value to be a Typeface and forwards
     * its widest glyph character.
     */
    constructor(downstream: FlowCollector<T>, fontManagerRepository: FontManagerRepository) :
            this(downstream, 5)


    /**
     * The casts to T are unchecked because of erasure. A mode that does not match the downstream
     * type fails only where the downstream uses the value. A value of the wrong input type, or
     * null outside mode 13, fails at the inner cast before anything is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Mode numbers are neither ordered nor contiguous. Any mode without its own branch, such
        // as 11, falls to the else branch and must receive a PurchaseState.
        when (mode) {
            24 -> downstream.emit(LocaleHolder(Fragment(BaseConfig(value as Locale))) as T)
            3 -> downstream.emit(DefaultFragmentHost(Fragment(value as DateParameters)) as T)
            19 -> downstream.emit(SimpleBaseViewModel(Fragment(value as ConfigMibeDex)) as T)
            12 -> downstream.emit(DefaultFactoryFragment(Fragment(value as ConfigTimeColorFont)) as T)
            9 -> downstream.emit(ClickActionInitialState(Fragment(value as ConfigClickAction)) as T)
            1 -> downstream.emit(BaseHolder(Fragment(value as ConfigBackground)) as T)
            17 -> downstream.emit(ScreenSaverParameters(Fragment(value as ConfigScreenSaver)) as T)
            16 -> downstream.emit(TimeParametersHolder(Fragment(value as ConfigTimeParameters)) as T)
            6 -> downstream.emit(ApplicationPickerViewModel(Fragment(value as AppConfigurationModel)) as T)
            8 -> downstream.emit(ScaleState(Fragment(value as ConfigScale)) as T)
            10 -> downstream.emit(AboutTextState(Fragment(value as String)) as T)
            2 -> downstream.emit(AlreTiaState(value as AlreTia) as T)
            // Modes 20 to 22 emit the entity's purchased field as it is, with no wrapper around
            // it.
            20 -> downstream.emit((value as Premium).purchased as T)
            21 -> downstream.emit((value as FeaturePack1).purchased as T)
            22 -> downstream.emit((value as NoAds).purchased as T)
            // Unlike modes 4, 25 and the else branch, a trial counts as owned here: PURCHASE_TRIAL
            // emits true in mode 23 but false in mode 4.
            23 -> downstream.emit(
                (value as PurchaseState).let {
                    when (it) {
                        PURCHASE_PURCHASED -> true
                        PurchaseState.PURCHASE_TRIAL -> true
                        else -> false
                    }
                } as T
            )
            15 -> downstream.emit(ScopedDataHolder(Fragment(value as ConfigCustomDate)) as T)
            14 -> downstream.emit(DatePatternHolder(Fragment(value as MelvaLinParameters)) as T)
            // Here and in modes 0, 2 and 7 the cast value is wrapped directly, with no
            // LoadedConfigurationData in between.
            18 -> downstream.emit(PicturesAction(value as PurchaseState) as T)
            // Drops null values
            13 -> if (value != null) downstream.emit(value as T)
            0 -> downstream.emit(MainConfigState(value as AdState) as T)
            5 -> downstream.emit(createWidestDigitalNumber(value as Typeface) as T)
            4 -> downstream.emit(
                (value as PurchaseState).let {
                    when (it) {
                        PURCHASE_PURCHASED -> true
                        else -> false
                    }
                } as T
            )

            25 -> downstream.emit(
                (value as PurchaseState).let {
                    when (it) {
                        PURCHASE_PURCHASED -> true
                        else -> false
                    }
                } as T
            )

            7 -> downstream.emit(InAppPurchaseDetailState(value as ProductDetailsEntity) as T)

            else -> downstream.emit(
                (value as PurchaseState).let {
                    when (it) {
                        PURCHASE_PURCHASED -> true
                        else -> false
                    }
                } as T
            )
        }
    }

    // Returns the digit or colon that renders widest in the given typeface, '0' if none has width
    private fun createWidestDigitalNumber(value: Typeface): Char {
        val bounds = Rect()

        // The size only has to be the same for every glyph, since the result depends on the widths
        // relative to each other, not on their absolute values.
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isSubpixelText = true
            typeface = value
            style = Paint.Style.FILL
            textSize = 30F
        }

        return "0123456789:".let { test ->
            var widest: Char? = null
            var maxWidth = 0
            for (index in test.indices) {
                // getTextBounds fills the shared Rect with the drawn extent of this one character,
                // overwriting the previous glyph's bounds on each pass.
                textPaint.getTextBounds(test[index].toString(), 0, 1, bounds)

                // The strict comparison keeps the earliest character on ties, so if '0' and '8'
                // both measure 17, '0' is kept. Starting maxWidth at 0 also means a zero-width
                // glyph is never chosen.
                if (bounds.width() > maxWidth) {
                    widest = test[index]
                    maxWidth = bounds.width()
                }
            }
            widest ?: '0'
        }
    }

}
