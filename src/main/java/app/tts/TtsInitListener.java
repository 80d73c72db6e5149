package app.tts;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ag.a_2 onSuccess;
    public final ag.c_2 onFailure;

    public TtsInitListener(ag.a_2 onSuccess, ag.c_2 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * TextToSpeech.SUCCESS is 0; any other status, such as ERROR, is boxed and handed to
     * onFailure.
     */
    public final void onInit(int i) {
        if (i == 0) {
            this.onSuccess.a();
        } else {
            this.onFailure.h(Integer.valueOf(i));
        }
    }
}
