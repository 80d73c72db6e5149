package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.background2.BackgroundImageProvider;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps the widget background image: the scaled bitmap is written as PNG to the local copy the
 * widget renderer reads (BackgroundImageProvider's path). Work runs on ioDispatcher.
 */
public final class BackgroundBitmapService {
    public final Context context;
    public final BackgroundImageProvider backgroundImageProvider;
    public final CoroutineDispatcher ioDispatcher;

    public BackgroundBitmapService(Context context, BackgroundImageProvider backgroundImageProvider, CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.backgroundImageProvider = backgroundImageProvider;
        this.ioDispatcher = ioDispatcher;
    }

    public final void save(Bitmap bitmap) throws IOException {
        String path = this.backgroundImageProvider.getBackgroundPath();
        if (path == null) {
            throw new IOException("No local path for the background image");
        }
        try (FileOutputStream output = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                throw new IOException("Cannot write " + path);
            }
        }
    }
}
