/*
 * Turns upstream values, mostly DataStore Preferences snapshots, into typed settings values and
 * passes them to a downstream FlowCollector, with caseIndex choosing one of thirteen branches in
 * emit. The private extension properties at the top give the settings' parts readable names, and
 * the branches use them to look up each stored key and fall back to its default. The other
 * branches act as flow operators: take-while with abort, first-match capture, a side action before
 * forwarding, a one-time START signal, folding-feature filtering and locale loading. Because
 * downstream and source are untyped, every branch casts them, so pairing the wrong objects with a
 * caseIndex fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

import androidx.datastore.preferences.core.Preferences
import androidx.window.layout.FoldingFeature as g_2
import androidx.window.layout.WindowLayoutInfo as b0_2
import app.delegate.GradientPositionsPref
import app.delegate.ReadAloudPref
import app.settings.defaults.FontDefaults
import app.settings.defaults.ReadAloudDefaults
import app.settings.defaults.GradientPositionsDefaults
import app.settings.defaults.KeyAndDefault
import androidx.lifecycle.StateHolder as d1_2
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults
import app.environment.AppEnvironment
import app.tasks.SuspendTask
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import configlocale.ConfigLocaleHolder
import app.date.format.ConfigurationDataReadAloud
import app.date.format.FontConfiguration as WidgetFont
import app.date.format.FontDownloadable
import app.date.format.FontFromCardLegacy
import app.date.format.FontFromCardScoped
import app.date.format.FontPredefined
import app.date.format.GradientPositions
import app.date.format.ReadDateTimeFormat
import app.date.format.LoadedConfigurationData as Loaded
import config.locale.ConfigLocaleParameters
import localestate.LocaleScreenState as LocaleUiState

/** The setting core's key (the decompiled d1_2.E) and default (d1_2.F). */
private val d1_2.E: Any? get() = target
private val d1_2.F: Any? get() = config
/** The display features of a window layout (the decompiled b0_2.a). */
private val b0_2.a get() = displayFeatures

// The first-written names of the settings' parts: an enum setting, its key (keyFromCard), the
// font setting's eight stored keys, and the gradient/read-aloud settings with their defaults.
private typealias EnumPref = app.delegate.EnumPref<*>
private typealias StringSetPref = app.delegate.PersistedPref<*>
private val EnumPref.keyFromCard: Preferences.Key<*> get() = key
@Suppress("UNCHECKED_CAST")
private val KeyAndDefault.keyFromCard: Preferences.Key<Any> get() = key as Preferences.Key<Any>
private val FontDefaults.useLegacyCardFont get() = defUseFromCard
private val FontDefaults.legacyCardFont get() = defFontFromCard
private val FontDefaults.useScopedCardFont get() = defUseFromUri
private val FontDefaults.scopedCardFont get() = defFontFromUri
private val FontDefaults.useDownloadableFont get() = defUseDownloadable
private val FontDefaults.downloadableFontFamily get() = defDownloadableFamily
private val FontDefaults.downloadableFontVariant get() = defDownloadableVariant
private val FontDefaults.predefinedFontName get() = defPredefinedFontValueKey
/** The defaults of a gradient-positions or read-aloud setting. */
private val StringSetPref.config: Any?
    get() = when (this) {
        is GradientPositionsPref -> defaults
        is ReadAloudPref -> defaults
        else -> null
    }
private val GradientPositionsDefaults.position1 get() = defPosition1
private val GradientPositionsDefaults.position2 get() = defPosition2
private val ReadAloudDefaults.type get() = defType
private val ReadAloudDefaults.language get() = defLanguage

/**
 * Collector whose behaviour is chosen by [caseIndex]; [downstream] and [source]
 * hold the collaborators that the chosen case works with.
 */
class SettingsFlowCollector(
    @JvmField val caseIndex: Int,
    @JvmField val downstream: Any?,
    @JvmField val source: Any?
) : FlowCollector<Any?> {

    /**
     * Takes the same three values in a different order and passes them to the primary constructor
     * unchanged.
     */
    constructor(source: Serializable, downstream: FlowCollector<*>, caseIndex: Int) : this(caseIndex, downstream, source)

    /**
     * Wires branch 10: the action goes into source, and each value is forwarded to downstream
     * after the action runs.
     */
    constructor(downstream: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(10, downstream, action)

    // Emits START once, as soon as the subscription count becomes positive.
    suspend fun onSubscriptionCount(count: Int) {
        // A count of zero or below does nothing. The shared BooleanRef in source records that
        // START was sent, so later positive counts, even 1 then 3, emit nothing more.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (downstream as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {

        when (caseIndex) {
            0 -> {
                val enum = source as EnumPref
                val defaultValue = enum.defaultValue as Enum<*>
                val enumValue = (value as Preferences)[enum.keyFromCard as Preferences.Key<String>]
                // A missing key gives the default directly. A stored string goes to fromPref with
                // the default, and a null result also falls back to the default.
                val e = enumValue?.let { (enum.fromPref as (String, Enum<*>) -> Enum<*>?)(it, defaultValue) } ?: defaultValue
                (downstream as FlowCollector<Any?>).emit(e)
            }
            1 -> {
                val s = value as Preferences
                val font = (source as d1_2).F as FontDefaults
                // The checks run in a fixed order: legacy card font, scoped card font,
                // downloadable font, then predefined. If the legacy flag is false but the scoped
                // flag is true, a FontFromCardScoped is built from the scoped font string. The two
                // card-font results pass true and the other two pass false.
                val widgetFont: WidgetFont =
                    if ((s[font.useLegacyCardFont.keyFromCard] ?: font.useLegacyCardFont.defaultValue) as Boolean) {
                        FontFromCardLegacy(
                            (s[font.legacyCardFont.keyFromCard] ?: font.legacyCardFont.defaultValue) as String,
                            true
                        )
                    } else if ((s[font.useScopedCardFont.keyFromCard] ?: font.useScopedCardFont.defaultValue) as Boolean) {
                        FontFromCardScoped(
                            (s[font.scopedCardFont.keyFromCard] ?: font.scopedCardFont.defaultValue) as String,
                            true
                        )
                    } else if ((s[font.useDownloadableFont.keyFromCard] ?: font.useDownloadableFont.defaultValue) as Boolean) {
                        FontDownloadable(
                            (s[font.downloadableFontFamily.keyFromCard] ?: font.downloadableFontFamily.defaultValue) as String,
                            (s[font.downloadableFontVariant.keyFromCard] ?: font.downloadableFontVariant.defaultValue) as String,
                            false
                        )
                    } else {
                        FontPredefined(
                            (s[font.predefinedFontName.keyFromCard] ?: font.predefinedFontName.defaultValue) as String,
                            false
                        )
                    }
                (downstream as FlowCollector<Any?>).emit(widgetFont)
            }
            2 -> {
                val s = value as Preferences
                val stringSetPref = source as StringSetPref
                (stringSetPref.config as GradientPositionsDefaults).run {

                    // Going through Number accepts either an Int or a Float as the stored or
                    // default value before converting to Float.
                    val toFloat1 = ((s[position1.keyFromCard] ?: position1.defaultValue) as Number).toFloat()
                    val toFloat2 = ((s[position2.keyFromCard] ?: position2.defaultValue) as Number).toFloat()
                    (downstream as FlowCollector<Any?>).emit(GradientPositions(toFloat1, toFloat2))
                }
            }
            3 -> {
                val intRangePref = source as d1_2
                // The defaults supply both the allowed range and the fallback value.
                val defaults = intRangePref.F as IntRangeUnitsAndDefaults

                (downstream as FlowCollector<Any?>)
                    .emit(((value as Preferences)[intRangePref.E as Preferences.Key<Int>])
                        ?.coerceIn(defaults.rangeMin..defaults.rangeMax)
                        ?: defaults.defValue)
            }
            4 -> {
                // Emits the stored value under the key from E, or the value of F when the key is
                // absent.
                val viewFlowBuilder = source as d1_2
                (downstream as FlowCollector<Any?>)
                    .emit((value as Preferences)[viewFlowBuilder.E as Preferences.Key<Any?>] ?: viewFlowBuilder.F)
            }
            5 -> {
                val s = value as Preferences
                val stringSetPref = source as StringSetPref
                (stringSetPref.config as ReadAloudDefaults).run {
                    (downstream as FlowCollector<Any?>).emit(
                        ConfigurationDataReadAloud(
                            ((s[defType.key as Preferences.Key<Any>] as String?)?.let { ReadDateTimeFormat.getMap()[it] as ReadDateTimeFormat? ?: defType.defaultValue }
                                ?: defType.defaultValue) as ReadDateTimeFormat,
                            (s[language.keyFromCard] ?: language.defaultValue) as String
                        )
                    )
                }
            }
            6 -> {
                val loader = source as AppEnvironment
                (downstream as FlowCollector<Any?>)
                    .emit(withContext(loader.dispatcher, SuspendTask(loader, null, 5) as suspend CoroutineScope.() -> Any?))
            }
            7 -> {
                // Only the first FoldingFeature among the display features is forwarded. If a
                // layout has none, nothing is emitted for it.
                val feature = (value as b0_2).a.firstOrNull { it is g_2 } as? g_2
                if (feature != null) {
                    (downstream as FlowCollector<Any?>).emit(feature)
                }
            }
            8 -> {
                // Passes values on while the predicate holds, then aborts the upstream flow.
                if ((source as suspend (Any?) -> Boolean)(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // Passing this collector as the owner lets the operator that installed it
                    // recognise its own abort. The first value that fails the predicate is neither
                    // emitted nor seen by later stages.
                    throw AbortFlowException(this@SettingsFlowCollector)
                }
            }
            9 -> {
                // Stores the first value matching the predicate and aborts the upstream flow.
                if ((downstream as suspend (Any?) -> Boolean)(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    // When the predicate fails, the value is dropped and collection goes on. The
                    // first match is stored before aborting, so the ObjectRef holds it afterwards.
                    throw AbortFlowException(this@SettingsFlowCollector)
                }
            }
            // The action runs before forwarding. If it throws, the value never reaches downstream.
            10 -> {
                (source as suspend (Any?) -> Unit)(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            11 -> {
                // The count arrives as a Number and is turned into an Int before the start check.
                onSubscriptionCount((value as Number).toInt())
            }
            else -> {
                // Any caseIndex outside 0 to 11, negative ones included, reaches this branch.
                val s = value as Locale
                val configLocaleHolder = source as ConfigLocaleHolder
                // The selectable locales are listed on the locale service's dispatcher.
                val locales = withContext(configLocaleHolder.localeService.dispatcher) {
                    // The available locales are copied into an ArrayList for
                    // ConfigLocaleParameters.
                    ArrayList(Locale.getAvailableLocales().asList())
                }
                // The incoming locale becomes the current selection next to the full list, and the
                // result is wrapped as a loaded screen state.
                val configLocaleParameters = ConfigLocaleParameters(locales, s)
                (downstream as FlowCollector<Any?>)
                    .emit(LocaleUiState(Loaded(configLocaleParameters)))
            }
        }
    }
}
