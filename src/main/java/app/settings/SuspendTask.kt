/*
 * Builds typed clock and billing settings objects from arrays holding the latest values of several
 * flows. combineSettings feeds each combined array to a new SuspendTask, and its invoke picks a
 * builder by kind. Each builder reads the array by position and casts every entry, then emits one
 * object, so the order of the flows must match the indices that builder reads. Kind 3 emits a list
 * instead of a single object. Kinds outside 0 to 9 treat the payload as a Throwable and emit empty
 * preferences only for an IOException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.settings

import android.graphics.Typeface
import app.billing3.ProductDetailsEntity
import app.clock.config.ConfigTimeColorFont
import app.config.background.ConfigBackground
import app.config.date.DateParameters
import app.config3.ConfigMibeDex
import app.date.format.BackgroundType
import app.date.format.DateCapitalisation
import app.date.format.DateFormat2
import app.date.format.DisplayPosition
import app.date.format.FontConfiguration
import app.date.format.TextCase
import app.date.format.VerticalPosition
import app.model.format.ClickActionSetup
import app.model.format.ColorAndTransparency
import app.model.format.DateClockFormatInputs
import app.model.format.GradientColorsAndPositions
import app.model.format.TimeClockFormatInputs
import app.product.BillingStatus
import app.product.PurchaseState
import app.purchases.InAppPurchasesState
import app.purchases.InAppPurchasesStateDetails
import app.scale.ConfigScale
import config.ampm.MelvaLinParameters
import config.time.ConfigTimeParameters
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Turns the latest values of several combined flows into one settings object and emits it;
 * [kind] selects which object is built. Any other kind handles a flow error instead.
 */
class SuspendTask(private val kind: Int) {
  /**
   * Needs seven entries in this order. The List<Int> cast at index 6 checks only that the value is
   * a List, because of erasure, so a wrong element type surfaces later where the list is read.
   */
  private suspend fun emitBackground(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(
      ConfigBackground(
        it[0] as Boolean,
        it[1] as BackgroundType,
        it[2] as ColorAndTransparency,
        it[3] as GradientColorsAndPositions,
        it[4] as Boolean,
        it[5] as Int,
        it[6] as List<Int>))
  }

  /**
   * Needs nine entries, with the Locale last at index 8. A shorter array throws
   * ArrayIndexOutOfBoundsException before anything is emitted.
   */
  private suspend fun emitDateParameters(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(
      DateParameters(it[0] as Boolean,
        it[1] as Boolean,
        it[2] as DateFormat2,
        it[3] as VerticalPosition,
        it[4] as DateCapitalisation,
        it[5] as String,
        it[6] as Boolean,
        it[7] as Boolean,
        it[8] as Locale))
  }

  /**
   * Needs six entries: a Boolean, then five Ints.
   */
  private suspend fun emitScale(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(ConfigScale(it[0] as Boolean,
      it[1] as Int,
      it[2] as Int,
      it[3] as Int,
      it[4] as Int,
      it[5] as Int))
  }

  /**
   * Every entry is cast, so the emitted list keeps the array's size and order. An empty array
   * emits an empty list, and one entry of another type throws instead.
   */
  private suspend fun emitClickActions(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(it.map { action -> action as ClickActionSetup })
  }

  /**
   * Needs five entries: three Booleans, then two Strings.
   */
  private suspend fun emitTimeFormatInputs(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(TimeClockFormatInputs(
      it[0] as Boolean, it[1] as Boolean, it[2] as Boolean, it[3] as String, it[4] as String))
  }

  /**
   * Needs sixteen entries. Index 0 is itself a TimeClockFormatInputs, the same type kind 5 emits.
   */
  private suspend fun emitTimeColorFont(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(ConfigTimeColorFont(it[0] as TimeClockFormatInputs,
      it[1] as ColorAndTransparency,
      it[2] as Boolean,
      it[3] as Boolean,
      it[4] as FontConfiguration,
      it[5] as Typeface,
      it[6] as Boolean,
      it[7] as Int,
      it[8] as Int,
      it[9] as Boolean,
      it[10] as Boolean,
      it[11] as Boolean,
      it[12] as Int,
      it[13] as Int,
      it[14] as Int,
      it[15] as Int))
  }

  /**
   * Needs fourteen entries. The last four, at indices 10 to 13, are Ints.
   */
  private suspend fun emitAmPmParameters(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(MelvaLinParameters(it[0] as Boolean,
      it[1] as TextCase,
      it[2] as DisplayPosition,
      it[3] as Boolean,
      it[4] as Boolean,
      it[5] as ColorAndTransparency,
      it[6] as Boolean,
      it[7] as Boolean,
      it[8] as Boolean,
      it[9] as Boolean,
      it[10] as Int,
      it[11] as Int,
      it[12] as Int,
      it[13] as Int))
  }

  /**
   * Needs nine entries, with an Int at index 7 before the final Boolean.
   */
  private suspend fun emitTimeParameters(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    `$collector`.emit(ConfigTimeParameters(it[0] as Boolean,
      it[1] as Boolean,
      it[2] as Boolean,
      it[3] as Boolean,
      it[4] as Boolean,
      it[5] as String,
      it[6] as String,
      it[7] as Int, it[8] as Boolean))
  }

  private suspend fun emitMibeDex(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    // Same layout as the time colour font for indices 0 to 15, plus a Boolean at 16 and a
    // DateCapitalisation at 17, so at least 18 entries are needed.
    `$collector`.emit(ConfigMibeDex(it[0] as DateClockFormatInputs,
      it[1] as ColorAndTransparency,
      it[2] as Boolean,
      it[3] as Boolean,
      it[4] as FontConfiguration,
      it[5] as Typeface,
      it[6] as Boolean,
      it[7] as Int,
      it[8] as Int,
      it[9] as Boolean,
      it[10] as Boolean,
      it[11] as Boolean,
      it[12] as Int,
      it[13] as Int,
      it[14] as Int,
      it[15] as Int,
      it[16] as Boolean,
      it[17] as DateCapitalisation))
  }

  /**
   * Needs seven entries. Only the three product details at indices 1 to 3 may be null.
   */
  private suspend fun emitPurchasesState(`$collector`: FlowCollector<Any?>, it: Array<*>) {
    val billingState = it[0] as BillingStatus
    val standard = it[1] as ProductDetailsEntity?
    val basic = it[2] as ProductDetailsEntity?
    val premium = it[3] as ProductDetailsEntity?
    val isCustomise = it[4] as Boolean
    val isAutoCustomise = it[5] as Boolean
    val purchaseState = it[6] as PurchaseState
    // Details are attached only when billing is connected and all three products are present. For
    // example, a connected status with premium null yields InAppPurchasesState(status, null), and
    // so does a disconnected status with all products present.
    val state = if (billingState != BillingStatus.BILLING_CONNECTED || standard == null ||
      basic == null ||
      premium == null) {
      InAppPurchasesState(billingState, null)
    } else {
      InAppPurchasesState(billingState,
        InAppPurchasesStateDetails(standard,
          basic,
          premium,
          isCustomise,
          isAutoCustomise,
          purchaseState))
    }
    `$collector`.emit(state)
  }

  // Read errors fall back to an empty value; anything else is rethrown.
  private suspend fun emitOnIoError(`$collector`: FlowCollector<Any?>, ec: Throwable) {
    when (ec) {
      is IOException -> `$collector`.emit(emptyPreferences())
      else -> throw ec
    }
  }

  /**
   * For kinds 0 to 9, p2 must be an array of values; anything else throws ClassCastException
   * before any emit. The kind is fixed per instance, so one task always builds the same object
   * type.
   */
  suspend operator fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
    when (kind) {
      0 -> emitBackground(p1, p2 as Array<*>)
      1 -> emitDateParameters(p1, p2 as Array<*>)
      2 -> emitScale(p1, p2 as Array<*>)
      3 -> emitClickActions(p1, p2 as Array<*>)
      // Kind 4 maps to the colour and font builder and kind 5 to the format inputs, swapped
      // relative to the order the builders are declared in.
      4 -> emitTimeColorFont(p1, p2 as Array<*>)
      5 -> emitTimeFormatInputs(p1, p2 as Array<*>)
      6 -> emitAmPmParameters(p1, p2 as Array<*>)
      7 -> emitTimeParameters(p1, p2 as Array<*>)
      8 -> emitMibeDex(p1, p2 as Array<*>)
      9 -> emitPurchasesState(p1, p2 as Array<*>)
      else -> emitOnIoError(p1, p2 as Throwable)
    }
  }
}

/**
 * The settings object of kind [kind] (see [SuspendTask]) built from the latest values of all
 * [flows], emitted again whenever one of them emits.
 */
fun combineSettings(flows: Array<Flow<*>>, kind: Int): Flow<Any?> =
  combineTransform(flows.map { it as Flow<Any?> }) { values -> SuspendTask(kind).invoke(this, values) }
