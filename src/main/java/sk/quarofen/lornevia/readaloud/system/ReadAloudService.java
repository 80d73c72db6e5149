/*
 * Foreground service that reads content aloud with TextToSpeech. onCreate posts a foreground
 * notification once. Each start command reads a quadrant from the intent and checks the injected
 * snapshot repository, then either stops the service or replaces any previous engine with a new
 * one. That engine's init listener runs a ReadAloudTask for the quadrant. onDestroy and onTimeout
 * detach the utterance listener, stop and shut down the engine and clear the field; onDestroy also
 * cancels the notification.
 */
package sk.quarofen.lornevia.readaloud.system;

import kotlin.LazyKt;

import app.dispatch.LambdaDispatcher;
import app.font.manager.FontManagerState;
import app.log.Logger2;
import app.readaloud3.ReadAloudNotification;
import app.readaloud3.ReadAloudTask;
import app.readaloud3.ReadAloudUtteranceListener;
import app.tts.TtsInitListener;
import app.tts.TtsSpanFactory;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.log.AppLogHolder;

public final class ReadAloudService extends Hilt_ReadAloudService {
    public static final int ZERO_VALUE;
    /**
     * Filled by the superclass onCreate; until then the getter below throws
     * UninitializedPropertyAccessException.
     */
    public FontManagerState dataSnapshotRepository;
    public TtsSpanFactory readAloudHelper;
    public final Lazy notificationHelper;
    public TextToSpeech textToSpeech;
    /**
     * Guards against posting the notification twice and against cancelling one that was never
     * posted.
     */
    public boolean notificationShown;
    public final ReadAloudUtteranceListener utteranceListener;

    public ReadAloudService() {
        super();
        // The notification helper works on the application context.
        this.notificationHelper = LazyKt.lazy(() -> new ReadAloudNotification(getApplicationContext()));
        this.utteranceListener = new ReadAloudUtteranceListener(this);
    }

    public final FontManagerState getDataSnapshotRepository() {
        FontManagerState repository = this.dataSnapshotRepository;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSnapshotRepository");

            // Never reached because the call above always throws; it lets the method end without
            // returning a value.
            throw null;
        }
    }

    public final TtsSpanFactory getReadAloudHelper() {
        TtsSpanFactory helper = this.readAloudHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readAloudHelper");

            throw null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported: the service only runs through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        // super.onCreate runs first because it performs injection, which onStartCommand relies on.
        super.onCreate();
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ReadAloudService:");
        logger.debug("onCreate");
        if (!this.notificationShown) {
            this.notificationShown = true;
            ((ReadAloudNotification) this.notificationHelper.getValue()).startForegroundNotification(this, 2048);
        }
    }

    @Override
    public final void onDestroy() {
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ReadAloudService:");
        logger.debug("onDestroy");
        if (this.notificationShown) {
            ReadAloudNotification notification = (ReadAloudNotification) this.notificationHelper.getValue();
            NotificationManager manager = (NotificationManager) notification.notificationManager.getValue();
            // The manager may be null, in which case there is nothing to cancel.
            if (manager != null) {
                manager.cancel(notification.getNotificationId());
            }

            this.notificationShown = false;
        }

        // The listener is detached before stop and shutdown, so no utterance callbacks reach this
        // service while the engine is torn down.
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.setOnUtteranceProgressListener(null);
        }

        TextToSpeech tts1 = this.textToSpeech;
        if (tts1 != null) {
            tts1.stop();
        }

        TextToSpeech tts2 = this.textToSpeech;
        if (tts2 != null) {
            tts2.shutdown();
        }

        this.textToSpeech = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        BaseBundle extras;
        Number quadrant;
        // getInt returns 0 when the key is absent, so the default of 1 applies only when the
        // intent or its extras are null. A null intent gives 1, while extras without arg_quadrant
        // give 0.
        if (intent != null && (extras = intent.getExtras()) != null) {
            quadrant = extras.getInt("arg_quadrant");
        } else {
            quadrant = null;
        }
        Number defaultQuadrant = 1;
        int quadrantValue = (quadrant == null ? defaultQuadrant : quadrant).intValue();
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ReadAloudService:");
        logger.debug("onStartCommand, quadrant=" + quadrantValue);
        FontManagerState repository = this.getDataSnapshotRepository();
        // Nothing to read when the snapshot is unchanged and at least one day old
        if (!repository.hasDateFontChanged && System.currentTimeMillis() - repository.lastUpdateTime >= 86400000L) {
            this.stopService();
            // 2 is START_NOT_STICKY, so the system does not recreate the service after killing it
            // unless a new start arrives.
            return 2;
        }

        TtsSpanFactory helper = this.getReadAloudHelper();
        ReadAloudTask readAloudTask = new ReadAloudTask(quadrantValue, this);
        LambdaDispatcher dispatcher = new LambdaDispatcher(17, this);
        TextToSpeech previous = this.textToSpeech;
        // The previous engine is fully released before it is replaced, so at most one engine is
        // alive for the service.
        if (previous != null) {
            previous.setOnUtteranceProgressListener(null);
            previous.stop();
            previous.shutdown();
        }
        // The engine uses the helper's context and the named engine package; the task runs through
        // the init listener once the engine reports initialisation.
        this.textToSpeech = new TextToSpeech(helper.context, new TtsInitListener(readAloudTask, dispatcher), "com.google.android.tts");
        return 2;
    }

    @Override
    public final void onTimeout(int startId) {
        // The platform calls this when the foreground service's allowed run time ends; the same
        // teardown as onDestroy runs, followed by a stop.
        super.onTimeout(startId);
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ReadAloudService:");
        logger.warn("onTimeout, stopping service!");
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.setOnUtteranceProgressListener(null);
        }

        TextToSpeech tts1 = this.textToSpeech;
        if (tts1 != null) {
            tts1.stop();
        }

        TextToSpeech tts2 = this.textToSpeech;
        if (tts2 != null) {
            tts2.shutdown();
        }

        this.textToSpeech = null;
        this.stopService();
    }

    public final void stopService() {
        // 1 is STOP_FOREGROUND_REMOVE, which also removes the notification; stopSelf then stops
        // the service whatever start ids are outstanding.
        this.stopForeground(1);
        this.stopSelf();
    }

    static {
        ZERO_VALUE = 0;
    }

    /** Same as getReadAloudHelper: the name the read-aloud task calls (it only needs the helper built). */
    public final TtsSpanFactory getId() {
        return getReadAloudHelper();
    }
}
