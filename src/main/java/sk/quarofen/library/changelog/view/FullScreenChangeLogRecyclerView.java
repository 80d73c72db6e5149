/*
 * Matches the dialog variant except that its adapter is built with argument 1. The one-argument
 * constructor passes null attributes.
 */
package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.util.AttributeSet;

import app.changelog.ChangeLogAdapter;
import app.changelog.ChangeLogArrayAdapterBase;

public final class FullScreenChangeLogRecyclerView extends BaseChangeLogRecyclerView {

    /**
     * Assigned only after the base constructor, which launches loading, has returned.
     */
    public final ChangeLogAdapter adapter = new ChangeLogAdapter(1);

    public FullScreenChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    public FullScreenChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChangeLogArrayAdapterBase getChangeLogAdapter() {
        return adapter;
    }
}
