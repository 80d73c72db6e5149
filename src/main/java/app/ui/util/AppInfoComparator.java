/*
 * Sorts launcher apps by label, using a Collator for the first locale in the context's
 * configuration, so the order follows that language's rules; compare reads only the labels and
 * never kind.
 */
package app.ui.util;

import java.text.Collator;
import java.util.Comparator;

import app.applist.AppListItem;
import app.environment.AppEnvironment;

/**
 * Orders the launcher's apps by label, alphabetically in the device language.
 */
public final class AppInfoComparator implements Comparator<Object> {
    public final int kind;
    public final Collator collator;

    public AppInfoComparator(int kind, AppEnvironment appEnvironment) {
        this.kind = kind;
        this.collator = Collator.getInstance(appEnvironment.context.getResources().getConfiguration().getLocales().get(0));
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be AppListItem, or the cast throws.
        return collator.compare(((AppListItem) first).label, ((AppListItem) second).label);
    }
}
