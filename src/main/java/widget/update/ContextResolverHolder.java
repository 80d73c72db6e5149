/*
 * Pairs a Context with a ContentResolver, both stored exactly as they are passed in.
 */
package widget.update;

import android.content.ContentResolver;
import android.content.Context;

public final class ContextResolverHolder {
    public final Context context;
    public final ContentResolver contentResolver;

    public ContextResolverHolder(Context context, ContentResolver contentResolver) {
        this.context = context;
        this.contentResolver = contentResolver;
    }
}
