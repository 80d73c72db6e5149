package app.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sk.quarofen.lornevia.base.architecture.DetailActivity;

/**
 * Builds the intent that opens a fragment in DetailActivity: primary is the context, secondary the
 * fragment class, tertiary an optional argument bundle and flag hides the toolbar. Callers set the
 * fields on the shared instance right before createIntent.
 */
public final class SessionHolder {
    public boolean flag;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public SessionHolder() {
    }

    /**
     * Requires a fragment class, otherwise throws. The argument bundle is optional.
     */
    public Intent createIntent() {
        Intent intent = new Intent((Context) this.primary, (Class<?>) DetailActivity.class);
        Class fragmentClass = (Class) this.secondary;
        if (fragmentClass != null) {
            intent.putExtra("extra_fragment_class", fragmentClass.getCanonicalName());
            intent.putExtra("extra_hide_toolbar", this.flag);
            Bundle bundle = (Bundle) this.tertiary;
            if (bundle != null) {
                intent.putExtra("extra_fragment_bundle", bundle);
            }
            return intent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
