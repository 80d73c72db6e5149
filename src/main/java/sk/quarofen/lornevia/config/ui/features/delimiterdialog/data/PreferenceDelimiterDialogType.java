/*
 * Lists the two delimiter kinds the delimiter dialog can edit, minutes or seconds, and caches its
 * entries.
 */
package sk.quarofen.lornevia.config.ui.features.delimiterdialog.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PreferenceDelimiterDialogType {
   DELIMITER_MINUTES,
   DELIMITER_SECONDS;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
