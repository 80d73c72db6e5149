/*
 * Stops the read-aloud service when speech finishes or fails, logging each callback under the
 * service's tag. Only completion of the utterance with id "final" stops it, so an earlier part of
 * a multi-part read-out can finish without ending the service. Both error callbacks stop it
 * whatever the id.
 */
package app.readaloud3;

import android.speech.tts.UtteranceProgressListener;

import app.log.Logger2;

import app.log.AppLogHolder;

import sk.quarofen.lornevia.readaloud.system.ReadAloudService;

public final class ReadAloudUtteranceListener extends UtteranceProgressListener {

    public final ReadAloudService readAloudService;

    public ReadAloudUtteranceListener(ReadAloudService readAloudService) {
        this.readAloudService = readAloudService;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(final String id) {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ReadAloudService:");
        logger2.debug("UtteranceProgressListener::onDone id=" + id);
        // The literal comes first, so a null id compares as false rather than throwing.
        if ("final".equals(id)) {
            int i = ReadAloudService.ZERO_VALUE;
            readAloudService.stopService();
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(final String id) {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ReadAloudService:");
        logger2.debug("UtteranceProgressListener::onError id=" + id);
        int i = ReadAloudService.ZERO_VALUE;
        readAloudService.stopService();
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(final String id) {
    }

    /**
     * Behaves like the single-argument onError, but also logs the error code.
     */
    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(final String id, final int errorCode) {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ReadAloudService:");
        logger2.debug(" UtteranceProgressListener::onError, errorCode=" + errorCode + ", id=" + id);
        int i = ReadAloudService.ZERO_VALUE;
        readAloudService.stopService();
    }
}
