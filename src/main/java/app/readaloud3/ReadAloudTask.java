/*
 * Runs one read-aloud of the current time or date for one of four configured slots. It takes the
 * slot's read-aloud settings from the service's configuration snapshot, sets the TextToSpeech
 * language from them, installs the service's utterance listener, then speaks the text chosen by
 * the slot's output type. The last utterance of each run carries the id "final", which the
 * listener uses to stop the service once speech ends. If speaking cannot start, the task stops the
 * service itself. A missing snapshot, slot settings or language falls back to the default locale
 * and the 24-hour time.
 */
package app.readaloud3;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.ReadDateTimeFormat;

import app.log.Logger2;

import app.tts.TtsSpanFactory;

import config.ConfigurationSnapshot;

import kotlin.jvm.functions.Function0;

import java.time.LocalDateTime;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.log.AppLogHolder;

import sk.quarofen.lornevia.readaloud.system.ReadAloudService;

public final class ReadAloudTask implements Function0 {

    /**
     * Selects the settings: 1, 2 and 3 read clickReadAloud1 to clickReadAloud3, and any other
     * value, such as 0 or 5, reads clickReadAloud4.
     */
    public final int slot;
    public final ReadAloudService readAloudService;

    public ReadAloudTask(int i, ReadAloudService readAloudService) {
        this.slot = i;
        this.readAloudService = readAloudService;
    }

    @Override // functions.Action
    public final Object invoke() {
        String languageTag;
        ConfigurationDataReadAloud configurationDataReadAloud;
        ConfigurationDataReadAloud configurationDataReadAloud2;
        ConfigurationSnapshot snapshot2;
        ConfigurationDataReadAloud configurationDataReadAloud3;
        ConfigurationSnapshot snapshot3;
        ConfigurationDataReadAloud configurationDataReadAloud4;
        ConfigurationSnapshot snapshot4;
        ConfigurationDataReadAloud configurationDataReadAloud5;
        ConfigurationSnapshot snapshot5;
        Number result;
        int i = this.slot;
        ReadAloudService readAloudService = this.readAloudService;
        int zeroValue = ReadAloudService.ZERO_VALUE;
        Logger2 appLog = AppLogHolder.logger;
        appLog.setTag("ReadAloudService:");
        appLog.debug("TextToSpeech init OK");
        // Stays -1, which is TextToSpeech.ERROR, when no TextToSpeech exists, so the check at the
        // end sees a non-zero result and stops the service.
        int status = -1;
        // Language of the slot's read-aloud settings, else the default locale
        if (i == 1) {
            ConfigurationSnapshot snapshot6 = readAloudService.getDataSnapshotRepository().configSource;
            // A null snapshot or missing slot settings falls back to the default locale's tag, and
            // so does a slot whose language is null.
            if (snapshot6 == null || (configurationDataReadAloud4 = snapshot6.clickReadAloud1) == null) {
                String language = Locale.getDefault().toLanguageTag();
                languageTag = language;
            } else {
                languageTag = configurationDataReadAloud4.language;
                if (languageTag == null) {
                    String language2 = Locale.getDefault().toLanguageTag();
                    languageTag = language2;
                }
            }
        } else if (i == 2) {
            ConfigurationSnapshot snapshot7 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot7 == null || (configurationDataReadAloud3 = snapshot7.clickReadAloud2) == null) {
                String language3 = Locale.getDefault().toLanguageTag();
                languageTag = language3;
            } else {
                languageTag = configurationDataReadAloud3.language;
                if (languageTag == null) {
                    String language4 = Locale.getDefault().toLanguageTag();
                    languageTag = language4;
                }
            }
        } else if (i == 3) {
            ConfigurationSnapshot snapshot8 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot8 == null || (configurationDataReadAloud2 = snapshot8.clickReadAloud3) == null) {
                String language5 = Locale.getDefault().toLanguageTag();
                languageTag = language5;
            } else {
                languageTag = configurationDataReadAloud2.language;
                if (languageTag == null) {
                    String language6 = Locale.getDefault().toLanguageTag();
                    languageTag = language6;
                }
            }
        } else {
            ConfigurationSnapshot snapshot9 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot9 == null || (configurationDataReadAloud = snapshot9.clickReadAloud4) == null) {
                String language7 = Locale.getDefault().toLanguageTag();
                languageTag = language7;
            } else {
                languageTag = configurationDataReadAloud.language;
                if (languageTag == null) {
                    String language8 = Locale.getDefault().toLanguageTag();
                    languageTag = language8;
                }
            }
        }
        // A language stored as an empty string is not replaced by the default above, so this check
        // skips setLanguage and leaves the engine's current language in place.
        if (languageTag.length() > 0) {
            TextToSpeech textToSpeech = readAloudService.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.forLanguageTag(languageTag));
            }
            Logger2 appLog2 = AppLogHolder.logger;
            appLog2.setTag("ReadAloudService:");
            appLog2.debug("TextToSpeech language set to ".concat(languageTag));
        }
        TextToSpeech textToSpeech2 = readAloudService.textToSpeech;
        if (textToSpeech2 != null) {
            // Set before any speak call, so the completion and error callbacks for this run's
            // utterances reach the service's listener.
            textToSpeech2.setOnUtteranceProgressListener(readAloudService.utteranceListener);
        }
        // The snapshot is read again rather than reused from the language step, so the two lookups
        // can see different snapshots if it changes in between.
        if (i == 1) {
            snapshot4 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot4 != null) {
                configurationDataReadAloud5 = snapshot4.clickReadAloud1;
            } else {
                configurationDataReadAloud5 = null;
            }
        } else if (i == 2) {
            snapshot3 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot3 != null) {
                configurationDataReadAloud5 = snapshot3.clickReadAloud2;
            } else {
                configurationDataReadAloud5 = null;
            }
        } else if (i == 3) {
            snapshot2 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot2 != null) {
                configurationDataReadAloud5 = snapshot2.clickReadAloud3;
            } else {
                configurationDataReadAloud5 = null;
            }
        } else {
            snapshot5 = readAloudService.getDataSnapshotRepository().configSource;
            if (snapshot5 != null) {
                configurationDataReadAloud5 = snapshot5.clickReadAloud4;
            } else {
                configurationDataReadAloud5 = null;
            }
        }
        // Null slot settings give a null format here, which the next line turns into READ_TIME_24.
        ReadDateTimeFormat configuredFormat = configurationDataReadAloud5 != null ? configurationDataReadAloud5.loudOutputType : null;
        // Without a configured format the 24-hour time is read
        ReadDateTimeFormat readDateTimeFormat = configuredFormat == null ? ReadDateTimeFormat.READ_TIME_24 : configuredFormat;
        switch (readDateTimeFormat) {
            case READ_TIME_12:
                TextToSpeech textToSpeech3 = readAloudService.textToSpeech;
                if (textToSpeech3 != null) {
                    readAloudService.getId();
                    LocalDateTime now = LocalDateTime.now();
                    // Queue mode 0 is QUEUE_FLUSH, which drops anything already queued. "h:mm"
                    // gives the 12-hour time without a leading zero, so 13:05 is read as 1:05, and
                    // the "final" id lets the listener stop the service when it finishes.
                    status = textToSpeech3.speak(TtsSpanFactory.timeSpan("h:mm", now), 0, null, "final");
                }
                result = Integer.valueOf(status);
                break;
            case READ_TIME_24:
                TextToSpeech textToSpeech4 = readAloudService.textToSpeech;
                if (textToSpeech4 != null) {
                    readAloudService.getId();
                    LocalDateTime now2 = LocalDateTime.now();
                    // "H:mm" keeps the 24-hour clock, so 13:05 stays 13:05 and 09:05 becomes 9:05.
                    status = textToSpeech4.speak(TtsSpanFactory.timeSpan("H:mm", now2), 0, null, "final");
                }
                result = Integer.valueOf(status);
                break;
            case READ_TIME_12_WITH_MARKER:
                // One timestamp feeds both utterances so the time and the AM/PM marker agree.
                // Reading the clock twice at 11:59:59 could otherwise speak 11:59 followed by PM.
                LocalDateTime now3 = LocalDateTime.now();
                TextToSpeech textToSpeech5 = readAloudService.textToSpeech;
                if (textToSpeech5 != null) {
                    readAloudService.getId();
                    // This first utterance's status is ignored, and its id is not "final", so
                    // finishing it does not stop the service.
                    textToSpeech5.speak(TtsSpanFactory.timeSpan("h:mm", now3), 0, null, "utterance_time_12");
                }
                TextToSpeech textToSpeech6 = readAloudService.textToSpeech;
                if (textToSpeech6 != null) {
                    readAloudService.getId();
                    TextToSpeech textToSpeech7 = readAloudService.textToSpeech;
                    Voice voice = textToSpeech7 != null ? textToSpeech7.getVoice() : null;
                    Locale locale = Locale.getDefault();
                    if (voice != null) {
                        locale = voice.getLocale();
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                    }
                    // Queue mode 1 is QUEUE_ADD, so the marker plays after the time instead of
                    // flushing it. The marker uses the current voice's locale, or the default
                    // locale when there is none, and its status alone decides the result.
                    status = textToSpeech6.speak(TtsSpanFactory.amPmSpan(now3, locale), 1, null, "final");
                }
                result = Integer.valueOf(status);
                break;
            case READ_DATE_DAY_MONTH:
                TextToSpeech textToSpeech8 = readAloudService.textToSpeech;
                if (textToSpeech8 != null) {
                    readAloudService.getId();
                    LocalDateTime now4 = LocalDateTime.now();
                    status = textToSpeech8.speak(TtsSpanFactory.dateSpan(now4), 0, null, "final");
                }
                result = Integer.valueOf(status);
                break;
            case READ_DATE_WEEKDAY_DAY_MONTH:
                TextToSpeech textToSpeech10 = readAloudService.textToSpeech;
                if (textToSpeech10 != null) {
                    readAloudService.getId();
                    LocalDateTime now6 = LocalDateTime.now();
                    status = textToSpeech10.speak(TtsSpanFactory.weekdayDateSpan(now6), 0, null, "final");
                }
                result = Integer.valueOf(status);
                break;
            default:
                // Reached only by a ReadDateTimeFormat constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
        // Zero means the speak request was accepted. Any other value, including the initial -1,
        // stops the service here; on success, stopping is left to the listener's handling of the
        // "final" utterance.
        if (result.intValue() != 0) {
            readAloudService.stopService();
        }
        return Unit.INSTANCE;
    }
}
