/*
 * Routes a TextToSpeech init result to one of two callbacks: onSuccess when the status is 0
 * (TextToSpeech.SUCCESS), otherwise onFailure with the status boxed as an Integer.
 */
package app.tts;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Function0 onSuccess;
    public final Function1 onFailure;

    public TtsInitListener(Function0 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void onInit(int i) {
        if (i == 0) {
            this.onSuccess.invoke();
        } else {
            this.onFailure.invoke(Integer.valueOf(i));
        }
    }
}
