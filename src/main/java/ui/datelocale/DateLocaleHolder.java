/*
 * Holds a Context and a session holder, and exposes two string arrays: date position labels and
 * date capitalisation labels. Each array is read from resources by a StringArrayProvider on first
 * access and then cached by Kotlin's lazy.
 */
package ui.datelocale;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.task.SessionHolder;

public final class DateLocaleHolder {
    public final Context context;
    public final Lazy dateCapitalisationStrings;
    public final Lazy datePositionStrings;
    public final SessionHolder settings;

    public DateLocaleHolder(Context context, SessionHolder sessionHolder) {
        this.context = context;
        this.settings = sessionHolder;
        this.datePositionStrings = LazyKt.lazy(new StringArrayProvider(this, 0));
        this.dateCapitalisationStrings = LazyKt.lazy(new StringArrayProvider(this, 1));
    }
}
