/*
 * Handles a TextToSpeech initialisation status: it logs the status under the view model's tag and,
 * when built with shouldUpdate true, sets the first flag of the view model's ConfigReadAloudEvents
 * to true.
 */
package app.readaloud2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.log.Logger2;

import app.readaloud.config.ConfigReadAloudEvents;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.log.AppLogHolder;

public final class TtsInitCallback implements Function1 {
    public final boolean shouldUpdate;
    public final ReadAloudViewModel viewModel;

    public TtsInitCallback(boolean shouldUpdate, ReadAloudViewModel viewModel) {
        super();
        this.shouldUpdate = shouldUpdate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int status = (Integer) p1;
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("ConfigReadAloudFragmentViewModel:");
        // The status is logged whatever its value; a status of -1 logs "status=-1".
        logger.debug("TextToSpeech initialisation failed, status=".concat(String.valueOf(status)));
        if (this.shouldUpdate) {
            // The copy call with mask 2 keeps the current second field and sets only the first to
            // true, so other event data survives the update.
            MutableStateFlow state = this.viewModel.uiStateFlow;
            Object current;
            ConfigReadAloudEvents events;
            // retry until the state is swapped without a concurrent change
            do {
                Object value;
                current = value = state.getValue();
                events = (ConfigReadAloudEvents) value;
            } while (!state.compareAndSet(current, ConfigReadAloudEvents.copy(events, true, null, 2)));
        }
        return Unit.INSTANCE;
    }
}
