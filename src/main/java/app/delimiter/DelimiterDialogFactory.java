/*
 * Builds the arguments for a time delimiter dialog by joining the dialog's id, key and type with
 * five time display settings read from ConfigTimeParameters.
 */
package app.delimiter;

import app.navigation.timeargs.TimeDelimiterDialogArgs;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;

import config.time.ConfigTimeParameters;

public final class DelimiterDialogFactory {

    public static TimeDelimiterDialogArgs create(int dialogId, String dialogKey, PreferenceDelimiterDialogType dialogType, ConfigTimeParameters configTimeParameters) {
        // The argument order is the 12-hour flag, the seconds flag, the two-digit hour flag, then
        // the minutes and seconds delimiters.
        return new TimeDelimiterDialogArgs(dialogId, dialogKey, dialogType, configTimeParameters.timeShow12, configTimeParameters.timeShowSeconds,
            configTimeParameters.timeShowHour2Ch, configTimeParameters.timeDelimiterMinutes, configTimeParameters.timeDelimiterSeconds);
    }
}
