package app.fontpicker5;

import android.net.Uri;

/**
 * A font file found in the folder the user picked: its document URI and display name.
 */
public final class PickedFile {
    private final Uri uri;
    private final String displayName;

    public PickedFile(Uri uri, String displayName) {
        this.uri = uri;
        this.displayName = displayName;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
