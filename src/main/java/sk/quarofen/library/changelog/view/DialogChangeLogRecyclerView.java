/*
 * Concrete change log list whose adapter is built with argument 0. The one-argument constructor
 * delegates with null attributes.
 */
package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.util.AttributeSet;

import app.changelog.ChangeLogAdapter;
import app.changelog.ChangeLogArrayAdapterBase;

public final class DialogChangeLogRecyclerView extends BaseChangeLogRecyclerView {

    /**
     * Assigned only after the base constructor returns, so it is still null while
     * BaseChangeLogRecyclerView's constructor runs.
     */
    public final ChangeLogAdapter adapter = new ChangeLogAdapter(0);

    public DialogChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    public DialogChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChangeLogArrayAdapterBase getChangeLogAdapter() {
        return adapter;
    }
}
