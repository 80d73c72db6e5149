package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Loads the picture the user picked for the widget background from its content uri. */
public final class ImageLoadService {
    public final Context context;

    public ImageLoadService(Context context) {
        this.context = context;
    }

    /** Throws when the uri can't be opened or holds no decodable image. */
    public final Bitmap load(Uri uri) throws IOException {
        try (InputStream input = this.context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }
}
