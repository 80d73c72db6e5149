/*
 * Vertical list view that acts as its own coroutine scope. Construction reads the change log
 * resource id from XML attributes, sets a vertical LinearLayoutManager, and launches a
 * main-dispatcher coroutine that passes the view to ChangeLogLoader.showChangeLog. Subclasses
 * supply the adapter. Detaching from the window cancels the job, which also cancels the coroutine
 * if it is still running.
 */
package sk.quarofen.library.changelog.view;

import sk.quarofen.SimpleLorneViaWidget.R;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.log.AppLogHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.changelog.ChangeLogArrayAdapterBase;


import kotlin.coroutines.CoroutineContext;







public abstract class BaseChangeLogRecyclerView extends RecyclerView implements CoroutineScope {

    public final CompletableJob coroutineScope;

    /**
     * Resource id of change log file.
     */
    public int changeLogResId;

    public BaseChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineScope.plus(Dispatchers.getMain());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled job cannot restart, so coroutines launched later in this scope are cancelled
        // at once.
        coroutineScope.cancel(null);
    }

    public BaseChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        coroutineScope = JobKt.Job((Job) null);
        // R.raw.changelog is the default, kept when the XML attribute is absent.
        changeLogResId = R.raw.changelog;

        final TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ChangeLogListView, 0, 0);
        changeLogResId = styledAttributes.getResourceId(R.styleable.ChangeLogListView_changeLogFileResourceId, changeLogResId);
        styledAttributes.recycle();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);

        try {
            // Launched from the base constructor with default start on the main dispatcher, so the
            // body is dispatched later rather than run inline. By then subclass fields, such as
            // the adapter, have been assigned.
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeLogLoader.showChangeLog(this, continuation));
        }
        catch (Exception e) {
            AppLogHolder.logger.error(e, "ChangeLogRecyclerView: Change log file parsing failed!");
        }
    }

    /**
     * Each subclass returns its own adapter field.
     */
    public abstract ChangeLogArrayAdapterBase getChangeLogAdapter();
}
