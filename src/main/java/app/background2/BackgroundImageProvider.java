package app.background2;

import android.content.Context;

import app.helpers.WidgetHelpers;
import app.util3.CommonUtils;

public final class BackgroundImageProvider {

    public final Context context;

    /**
     * Volatile so the unsynchronized read in getBackgroundPath sees a path published by another
     * thread.
     */
    public volatile String backgroundPath;

    public BackgroundImageProvider(Context context) {
        this.context = context;
    }

    public final String getBackgroundPath() {
        String existingBackgroundPath = backgroundPath;
        if (existingBackgroundPath != null) { //If we already have a value, return it
            return existingBackgroundPath;
        }

        synchronized (this) { //If it is not set yet, wait until it can be set by another thread
            String synchronizedBackgroundPath = backgroundPath;
            if (synchronizedBackgroundPath != null) { //Obtaining path was finished by another thread, use obtained value
                return synchronizedBackgroundPath;
            }

            //We are the only thread with access, we can do processing
            synchronizedBackgroundPath = CommonUtils.getFilePath(context, "background.png");
            // A null result is not cached, so later calls resolve it again.
            backgroundPath = synchronizedBackgroundPath; //Store the value to avoid resolving it again
            return synchronizedBackgroundPath;
        }
    }

}
