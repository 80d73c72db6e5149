/*
 * Static helpers that run one SQL statement, pack key-value pairs into an Android Bundle, decode
 * Base64, and turn a LocalDateTime into a date string. For dates, formatDate picks a text source
 * (a custom pattern, the pattern stored on the DateFormat2 value, or the fixed English layouts in
 * formatDate3), then applies lowercasing or a capitalisation rule. formatDate3 builds its text
 * from the month, weekday and ordinal helpers below it. The methods keep no mutable state, so they
 * can be called in any order.
 */
package app.util2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Base64
import android.util.Size
import android.util.SizeF
import androidx.sqlite.SQLiteConnection
import app.date.format.DateCapitalisation
import app.date.format.DateFormat2
import app.date.format.FontConfiguration
import app.date.format.FontPredefined
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter
import java.util.Locale

abstract class DateTimeUtils {
    companion object {
        const val UNSET_FLAG_C = 0
        const val UNSET_FLAG_D = 0
        const val UNSET_FLAG_E = 0

        @JvmStatic
        fun execSql(db: SQLiteConnection, sql: String) {
            // step runs the prepared statement once, so at most the first result row is reached.
            // use closes the statement even when step throws.
            db.prepare(sql).use { it.step() }
        }

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // pairs.size only sets the starting capacity. Pairs are stored in argument order, so a
            // repeated key keeps the last value given.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters because the first match wins. Bundle is checked before
                // Parcelable, and CharSequence before Serializable, so a String goes through
                // putCharSequence. Array<*> is checked before Serializable, because Java arrays
                // are themselves Serializable.
                when (value) {
                    // A null value is stored as a null String, so the key is present and getString
                    // returns null for it.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The choice uses the array's declared element class, not its contents. An
                        // Array<Any> holding only Strings has Object as its element class, matches
                        // none of the branches below and throws.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            // String is tested before CharSequence so an Array<String> lands in
                            // putStringArray rather than putCharSequenceArray.
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            // For example, an Array<Int> has Integer elements, which are
                            // Serializable, so the whole array is stored as a single Serializable
                            // value.
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value as Serializable)
                            else -> throw IllegalArgumentException(
                                "Illegal value array type ${componentType.canonicalName} for key \"$key\""
                            )
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> throw IllegalArgumentException(
                        "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                    )
                }
            }
            return bundle
        }

        @JvmStatic
        fun formatDate(
            dateFormat: DateFormat2,
            customFormat: Boolean,
            customFormatPattern: String,
            locale: Locale,
            dateFont: FontConfiguration,
            hasCapitalization: Boolean,
            capitalization: DateCapitalisation,
            localDateTime: LocalDateTime
        ): String {
            // A custom pattern wins over the enum's pattern. An empty enum pattern selects the
            // hand-built English layouts.
            val string = if (customFormat) {
                getTimeImage(locale, localDateTime, customFormatPattern)
            } else if (dateFormat.pattern.length > 0) {
                getTimeImage(locale, localDateTime, dateFormat.pattern)
            } else {
                formatDate3(dateFormat, localDateTime)
            }
            // Font key "font44" forces lowercase in the given locale and ignores both
            // capitalisation settings.
            return if (dateFont is FontPredefined && dateFont.predefinedFontValueKey == "font44") {
                string.lowercase(locale)
            } else {
                // Otherwise resolve combines the capitalisation value with the hasCapitalization
                // flag, and the rule it returns is applied to the string.
                DateCapitalisation.resolve(capitalization, hasCapitalization).apply(string)
            }
        }

        /**
         * runCatching covers both a bad pattern rejected by ofPattern and a format call that fails
         * on a field LocalDateTime lacks. In either case the DATE_FORMAT_01 pattern is used
         * instead. The getOrDefault argument is evaluated on every call, even on success, and an
         * exception from that fallback is not caught.
         */
        @JvmStatic
        fun getTimeImage(locale: Locale, localDateTime: LocalDateTime, pattern: String): String =
            runCatching { localDateTime.format(DateTimeFormatter.ofPattern(pattern, locale)) }
                .getOrDefault(
                    localDateTime.format(DateTimeFormatter.ofPattern(DateFormat2.DATE_FORMAT_01.pattern, locale))
                )

        /**
         * Output is always English and uses no locale. For a Friday on the 22nd of March,
         * DATE_FORMAT_I gives "Friday, March 22nd" and DATE_FORMAT_L gives "Fri, Mar 22nd".
         */
        @JvmStatic
        fun formatDate3(
            dateFormat: DateFormat2,
            localDateTime: LocalDateTime
        ): String {
            val dayOfMonth = localDateTime.dayOfMonth
            val month = localDateTime.month
            val year = localDateTime.year
            val dayOfWeek = localDateTime.dayOfWeek

            // Any DateFormat2 value not listed here gives an empty string. formatDate reaches this
            // path only when the format's pattern is empty.
            return when (dateFormat) {
                DateFormat2.DATE_FORMAT_A -> "${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_B -> "${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_C -> "${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_D -> "${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}, $year"
                DateFormat2.DATE_FORMAT_E -> "${dayOfWeekShortName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_F -> "${dayOfWeekFullName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_G -> "${dayOfWeekFullName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_H -> "${dayOfWeekFullName(dayOfWeek)} the ${ordinalSuffix(dayOfMonth)} of ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_I -> "${dayOfWeekFullName(dayOfWeek)}, ${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_J -> "${dayOfWeekShortName(dayOfWeek)}, ${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_K -> "${dayOfWeekFullName(dayOfWeek)}, ${monthShortName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_L -> "${dayOfWeekShortName(dayOfWeek)}, ${monthShortName(month)} ${ordinalSuffix(dayOfMonth)}"
                else -> ""
            }
        }

        @JvmStatic
        fun decodeBase64(value: String): ByteArray {
            // Flag 0 is Base64.DEFAULT. Malformed input, such as bad padding, makes decode throw
            // IllegalArgumentException.
            return Base64.decode(value, 0)
        }

        @JvmStatic
        fun monthFullName(month: Month): String {
            return when (month) {
                Month.JANUARY -> "January"
                Month.FEBRUARY -> "February"
                Month.MARCH -> "March"
                Month.APRIL -> "April"
                Month.MAY -> "May"
                Month.JUNE -> "June"
                Month.JULY -> "July"
                Month.AUGUST -> "August"
                Month.SEPTEMBER -> "September"
                Month.OCTOBER -> "October"
                Month.NOVEMBER -> "November"
                Month.DECEMBER -> "December"
            }
        }

        @JvmStatic
        fun monthShortName(month: Month): String {
            // These are fixed three-letter forms, so May reads the same here as in monthFullName.
            return when (month) {
                Month.JANUARY -> "Jan"
                Month.FEBRUARY -> "Feb"
                Month.MARCH -> "Mar"
                Month.APRIL -> "Apr"
                Month.MAY -> "May"
                Month.JUNE -> "Jun"
                Month.JULY -> "Jul"
                Month.AUGUST -> "Aug"
                Month.SEPTEMBER -> "Sep"
                Month.OCTOBER -> "Oct"
                Month.NOVEMBER -> "Nov"
                Month.DECEMBER -> "Dec"
            }
        }

        /**
         * The result is the number followed by its suffix, not the suffix alone. Because only the
         * listed days get st, nd or rd, 11, 12 and 13 fall to the else branch and give "11th",
         * "12th" and "13th", while 21 gives "21st".
         */
        @JvmStatic
        fun ordinalSuffix(day: Int): String {
            return when (day) {
                1, 21, 31 -> "${day}st"
                2, 22 -> "${day}nd"
                3, 23 -> "${day}rd"
                else -> "${day}th"
            }
        }

        @JvmStatic
        fun dayOfWeekFullName(dayOfWeek: DayOfWeek): String {
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "Monday"
                DayOfWeek.TUESDAY -> "Tuesday"
                DayOfWeek.WEDNESDAY -> "Wednesday"
                DayOfWeek.THURSDAY -> "Thursday"
                DayOfWeek.FRIDAY -> "Friday"
                DayOfWeek.SATURDAY -> "Saturday"
                DayOfWeek.SUNDAY -> "Sunday"
            }
        }

        /**
         * These are fixed three-letter English forms that formatDate3 uses for layouts E, J and L.
         */
        @JvmStatic
        fun dayOfWeekShortName(dayOfWeek: DayOfWeek): String {
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "Mon"
                DayOfWeek.TUESDAY -> "Tue"
                DayOfWeek.WEDNESDAY -> "Wed"
                DayOfWeek.THURSDAY -> "Thu"
                DayOfWeek.FRIDAY -> "Fri"
                DayOfWeek.SATURDAY -> "Sat"
                DayOfWeek.SUNDAY -> "Sun"
            }
        }
    }
}
