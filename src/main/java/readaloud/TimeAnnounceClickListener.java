/*
 * Speaks the current time or date in the format of the row whose play button was tapped, using the
 * fragment view model's TextToSpeech engine and its TtsSpanFactory helper. Each tap reads
 * LocalDateTime.now, builds a span from the mode's pattern or date builder and speaks it with
 * queue mode 0 (QUEUE_FLUSH), which cuts off any earlier announcement. A null engine means nothing
 * is spoken. Mode 1 also queues a second utterance, the AM/PM marker in the voice's locale.
 */
package readaloud;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import app.readaloud2.ReadAloudViewModel;
import app.tts.TtsSpanFactory;

import java.time.LocalDateTime;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Play button handler; the mode selects which time or date format is spoken. */
public final class TimeAnnounceClickListener implements View.OnClickListener {
    /**
     * 0 is 12-hour, 1 is 12-hour with marker, 2 is 24-hour, 3 is day-month and any other value is
     * weekday-day-month.
     */
    public final int mode;
    public final ReadAloudConfigFragment fragment;

    public TimeAnnounceClickListener(ReadAloudConfigFragment readAloudConfigFragment, int i) {
        this.mode = i;
        this.fragment = readAloudConfigFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ConfigDefaults configDefaults = ReadAloudConfigFragment.DEFAULT_CONFIG;
                ReadAloudViewModel viewModel = this.fragment.getViewModel();
                TextToSpeech textToSpeech = viewModel.textToSpeech;
                if (textToSpeech != null) {
                    TtsSpanFactory ttsSpanFactory = viewModel.readAloudHelper;
                    LocalDateTime now = LocalDateTime.now();
                    Intrinsics.checkNotNull(now);
                    ttsSpanFactory.getClass();
                    // The pattern h:mm, read as a java.time pattern, gives 12-hour time without a
                    // leading zero, so 14:05 is spoken as 2:05; time_12 is the utterance id.
                    textToSpeech.speak(TtsSpanFactory.timeSpan("h:mm", now), 0, null, "time_12");
                    return;
                }
                return;
            case 1:
                ConfigDefaults configDefaults2 = ReadAloudConfigFragment.DEFAULT_CONFIG;
                ReadAloudViewModel viewModel2 = this.fragment.getViewModel();
                TtsSpanFactory ttsSpanFactory2 = viewModel2.readAloudHelper;
                // Both utterances use the same now2, so the time and the marker cannot fall on
                // either side of a change such as 11:59 to 12:00.
                LocalDateTime now2 = LocalDateTime.now();
                Intrinsics.checkNotNull(now2);
                TextToSpeech textToSpeech2 = viewModel2.textToSpeech;
                if (textToSpeech2 != null) {
                    ttsSpanFactory2.getClass();
                    textToSpeech2.speak(TtsSpanFactory.timeSpan("h:mm", now2), 0, null, "time_12");
                }
                TextToSpeech textToSpeech3 = viewModel2.textToSpeech;
                if (textToSpeech3 != null) {
                    Voice voice = textToSpeech3.getVoice();
                    // Falls back to the device default locale when the engine has no current
                    // voice.
                    Locale locale = voice != null ? voice.getLocale() : null;
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    Intrinsics.checkNotNull(locale);
                    ttsSpanFactory2.getClass();
                    // Queue mode 1 (QUEUE_ADD) plays the marker after the time instead of cutting
                    // it off, and its own utterance id keeps the two apart in progress callbacks.
                    textToSpeech3.speak(TtsSpanFactory.amPmSpan(now2, locale), 1, null, "time_marker");
                    return;
                }
                return;
            case 2:
                ConfigDefaults configDefaults3 = ReadAloudConfigFragment.DEFAULT_CONFIG;
                ReadAloudViewModel viewModel3 = this.fragment.getViewModel();
                TextToSpeech textToSpeech4 = viewModel3.textToSpeech;
                if (textToSpeech4 != null) {
                    TtsSpanFactory ttsSpanFactory3 = viewModel3.readAloudHelper;
                    LocalDateTime now3 = LocalDateTime.now();
                    Intrinsics.checkNotNull(now3);
                    ttsSpanFactory3.getClass();
                    // H:mm is 24-hour time, so 14:05 stays 14:05 and 09:30 is spoken as 9:30.
                    textToSpeech4.speak(TtsSpanFactory.timeSpan("H:mm", now3), 0, null, "time_24");
                    return;
                }
                return;
            case 3:
                ConfigDefaults configDefaults4 = ReadAloudConfigFragment.DEFAULT_CONFIG;
                ReadAloudViewModel viewModel4 = this.fragment.getViewModel();
                TextToSpeech textToSpeech5 = viewModel4.textToSpeech;
                if (textToSpeech5 != null) {
                    TtsSpanFactory ttsSpanFactory4 = viewModel4.readAloudHelper;
                    LocalDateTime now4 = LocalDateTime.now();
                    Intrinsics.checkNotNull(now4);
                    ttsSpanFactory4.getClass();
                    // The dates use dedicated span builders instead of a pattern string;
                    // date_short tags this utterance.
                    textToSpeech5.speak(TtsSpanFactory.dateSpan(now4), 0, null, "date_short");
                    return;
                }
                return;
            default:
                ConfigDefaults configDefaults5 = ReadAloudConfigFragment.DEFAULT_CONFIG;
                ReadAloudViewModel viewModel5 = this.fragment.getViewModel();
                TextToSpeech textToSpeech6 = viewModel5.textToSpeech;
                if (textToSpeech6 != null) {
                    TtsSpanFactory ttsSpanFactory5 = viewModel5.readAloudHelper;
                    LocalDateTime now5 = LocalDateTime.now();
                    Intrinsics.checkNotNull(now5);
                    ttsSpanFactory5.getClass();
                    // Uses the weekday variant under the utterance id date_long.
                    textToSpeech6.speak(TtsSpanFactory.weekdayDateSpan(now5), 0, null, "date_long");
                    return;
                }
                return;
        }
    }
}
