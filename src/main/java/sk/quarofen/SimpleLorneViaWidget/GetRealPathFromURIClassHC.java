package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a gallery image's content URI into the file path the background settings store; a file
 * URI is its own path.
 */
public class GetRealPathFromURIClassHC {

	/**
	 * @throws IllegalArgumentException when the media store has no file path for the URI
	 */
	public String getRealPathFromURI(Context context, Uri contentUri) {
		if ("file".equals(contentUri.getScheme())) {
			return contentUri.getPath();
		}
		String[] projection = { MediaStore.Images.Media.DATA };
		try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null)) {
			if (cursor == null || !cursor.moveToFirst()) {
				throw new IllegalArgumentException("No file path for " + contentUri);
			}
			return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		}
	}
}
