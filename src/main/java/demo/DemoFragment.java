package demo;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.date.format.ClickSlot;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.ReadDateTimeFormat;
import app.di.AppComponent;
import app.font.manager.FontManagerState;
import app.tts.TtsInitListener;
import app.tts.TtsSpanFactory;

import companion.DemoFragmentCompanion;

import config.ConfigurationSnapshot;

import dagger.hilt.internal.GeneratedComponentManager;

import java.time.LocalDateTime;
import java.util.Locale;

import kotlin.Unit;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * The feature pack's demo, opened in DetailActivity from the feature pack's detail screen: the
 * time as a widget shows it, and a button that reads it aloud as a tap on the widget quadrant
 * given in arg_quadrant does (that quadrant's read-aloud language and format). It speaks through
 * its own engine, held while the screen is open, and not through ReadAloudService, whose purchase
 * gate would silence a demo shown to those who haven't bought the pack.
 */
public final class DemoFragment extends Fragment {
    public static final DemoFragmentCompanion Companion = new DemoFragmentCompanion();
    public TextToSpeech textToSpeech;
    public FontManagerState dataSnapshotRepository;

    public DemoFragment() {
        super(R.layout.fragment_demo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClickSlot quadrant = (ClickSlot) requireArguments().getSerializable("arg_quadrant");
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) requireContext().getApplicationContext()).generatedComponent();
        dataSnapshotRepository = (FontManagerState) component.settingsRepository.get();
        view.findViewById(R.id.demoReadAloudBtn).setOnClickListener(v -> {
            if (textToSpeech != null) {
                readAloud(quadrant);
            } else {
                // The engine starts asynchronously; the first tap reads once it is ready.
                textToSpeech = new TextToSpeech(requireContext(), new TtsInitListener(() -> readAloud(quadrant), status -> {
                    shutdownEngine();
                    return Unit.INSTANCE;
                }), "com.google.android.tts");
            }
        });
    }

    /** The quadrant's read-aloud settings, as the widget's read-aloud task applies them. */
    public final Unit readAloud(ClickSlot quadrant) {
        if (textToSpeech == null) {
            return Unit.INSTANCE; // the screen has ended
        }
        ConfigurationSnapshot snapshot = dataSnapshotRepository.configSource;
        ConfigurationDataReadAloud setting = snapshot == null ? null : new ConfigurationDataReadAloud[] {
                snapshot.clickReadAloud1, snapshot.clickReadAloud2, snapshot.clickReadAloud3, snapshot.clickReadAloud4}[quadrant.index];
        if (setting != null && setting.language != null && setting.language.length() > 0) {
            textToSpeech.setLanguage(Locale.forLanguageTag(setting.language));
        }
        ReadDateTimeFormat format = setting == null || setting.loudOutputType == null ? ReadDateTimeFormat.READ_TIME_24 : setting.loudOutputType;
        LocalDateTime now = LocalDateTime.now();
        switch (format) {
            case READ_TIME_12:
                textToSpeech.speak(TtsSpanFactory.timeSpan("h:mm", now), 0, null, "demo");
                break;
            case READ_TIME_12_WITH_MARKER:
                textToSpeech.speak(TtsSpanFactory.timeSpan("h:mm", now), 0, null, "demo_time_12");
                Voice voice = textToSpeech.getVoice();
                Locale locale = voice == null || voice.getLocale() == null ? Locale.getDefault() : voice.getLocale();
                textToSpeech.speak(TtsSpanFactory.amPmSpan(now, locale), 1, null, "demo");
                break;
            case READ_DATE_DAY_MONTH:
                textToSpeech.speak(TtsSpanFactory.dateSpan(now), 0, null, "demo");
                break;
            case READ_DATE_WEEKDAY_DAY_MONTH:
                textToSpeech.speak(TtsSpanFactory.weekdayDateSpan(now), 0, null, "demo");
                break;
            default:
                textToSpeech.speak(TtsSpanFactory.timeSpan("H:mm", now), 0, null, "demo");
        }
        return Unit.INSTANCE;
    }

    public final void shutdownEngine() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    @Override
    public void onDestroyView() {
        shutdownEngine();
        super.onDestroyView();
    }
}
