/*
 * Runs one of two button actions as a Kotlin suspend lambda, chosen by mode. Mode 0 reads the
 * current read-aloud config from the fragment's view model, collects the text-to-speech locales,
 * sorts them by display name and publishes a locale-picker event into the view model's UI state
 * flow. Any other mode passes the fragment's activity-result launcher to
 * ContextUtilsKt.openPlayStoreListing. Neither branch suspends, so each call finishes in a single
 * step. create copies mode, button and fragment into a fresh instance, which invoke then runs.
 */
package readaloud;

import android.speech.tts.TextToSpeech;
import android.widget.Button;

import helpers2.ContextUtilsKt;
import app.readaloud.ReadAloudConfig;
import app.readaloud.config.ConfigReadAloudEvents;
import app.readaloud.config.ShowLocaleListPicker;
import app.readaloud2.ReadAloudViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadLanguagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 publishes the locale picker; every other value opens the store listing.
     */
    public final int mode;
    public final Button button;
    public final ReadAloudConfigFragment fragment;

    public LoadLanguagesCoroutine(Button button, Continuation continuation, ReadAloudConfigFragment readAloudConfigFragment, int i) {
        super(2, continuation);
        this.mode = i;
        this.button = button;
        this.fragment = readAloudConfigFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both branches are the same: a fresh instance from create runs with Unit as its
                // input, so the flow element that triggered the call is ignored.
                return ((LoadLanguagesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadLanguagesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ReadAloudConfigFragment readAloudConfigFragment = this.fragment;
                return new LoadLanguagesCoroutine(this.button, continuation, readAloudConfigFragment, 0);
            default:
                ReadAloudConfigFragment readAloudConfigFragment2 = this.fragment;
                return new LoadLanguagesCoroutine(this.button, continuation, readAloudConfigFragment2, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is read in both branches but never returned, so the caller always
        // receives Unit.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ReadAloudConfigFragment readAloudConfigFragment = this.fragment;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ReadAloudViewModel viewModel = readAloudConfigFragment.getViewModel();
                // Nothing is published while the view model has no config yet.
                ReadAloudConfig readAloudConfig = (ReadAloudConfig) viewModel.currentData();
                if (readAloudConfig != null) {
                    MutableStateFlow mutableStateFlow = viewModel.uiStateFlow;
                    // Retry until the picker state is published without a concurrent update
                    while (true) {
                        // The new state is built from this snapshot; if another writer changes the
                        // flow in the meantime, compareAndSet fails and the loop reads again and
                        // rebuilds everything, the locale list included.
                        Object value = mutableStateFlow.getValue();
                        ConfigReadAloudEvents configReadAloudEvents = (ConfigReadAloudEvents) value;
                        TextToSpeech textToSpeech = viewModel.textToSpeech;
                        List list2 = null;
                        // Without an engine the list stays null, so the picker receives null
                        // rather than an empty list.
                        Set<Locale> availableLanguages = textToSpeech != null ? textToSpeech.getAvailableLanguages() : null;
                        if (availableLanguages != null) {
                            Iterable<Locale> iterable = availableLanguages;
                            ArrayList arrayList = new ArrayList();
                            for (Object obj2 : iterable) {
                                Locale locale = (Locale) obj2;
                                TextToSpeech textToSpeech2 = viewModel.textToSpeech;
                                // Keeps only locales for which isLanguageAvailable returns 1,
                                // TextToSpeech.LANG_COUNTRY_AVAILABLE; locales reported as 0
                                // (language only) or 2 (with variant) are dropped.
                                if (textToSpeech2 != null && textToSpeech2.isLanguageAvailable(locale) == 1) {
                                    arrayList.add(obj2);
                                }
                            }
                            // Orders by localized display name, for example English (United
                            // Kingdom) before French (France).
                            list2 = CollectionsKt.sortedWith(arrayList, (a, b) -> ComparisonsKt.compareValues(((Locale) a).getDisplayName(), ((Locale) b).getDisplayName()));
                        }
                        List list3 = list2;
                        // The not-null check below throws if the stored language is null, before
                        // anything is published.
                        String str = readAloudConfig.configurationDataReadAloud.language;
                        configReadAloudEvents.getClass();
                        Intrinsics.checkNotNullParameter(str, "currentLanguage");
                        // Publishes the current language with the sorted list; the loop ends only
                        // when the flow still held the snapshot read at the top.
                        if (mutableStateFlow.compareAndSet(value, ConfigReadAloudEvents.copy(configReadAloudEvents, false, new ShowLocaleListPicker(str, list3), 1))) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The launcher is the one the fragment registered in its constructor, so the
                // listing's result comes back to that callback.
                ContextUtilsKt.openPlayStoreListing(readAloudConfigFragment.ttsViewModelDelegate);
                return unit;
        }
    }
}
