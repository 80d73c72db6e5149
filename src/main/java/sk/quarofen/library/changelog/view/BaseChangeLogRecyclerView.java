package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleTaskContinuation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.changelog.ChangeLogArrayAdapterBase;

import changelogres.R;

import kotlin.coroutines.CoroutineContext;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineScopeImpl;
import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;

import handlers.ContextElement;

import helpers.SizeUtils;

import logging.AppLogHolder;

import maindispatch.MainDispatchers;

import scheduling.DispatcherType;

/**
 * Vertical list that loads a change log resource in its own coroutine scope. Subclasses choose the
 * adapter that displays it.
 */
public abstract class BaseChangeLogRecyclerView extends RecyclerView implements AppCoroutineScope {

    public final CoroutineScopeImpl coroutineScope;

    /**
     * Resource id of change log file.
     */
    public int changeLogResId;

    public BaseChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Read only so that the dispatcher holder gets initialised.
        DispatcherType defaultDispatcher = DispatcherProvider.DEFAULT;
        ContextElement mainDispatcher = MainDispatchers.dispatcher;
        // The view's scope combined with the main dispatcher, so launched work runs on the main
        // thread.
        return SizeUtils.plus(coroutineScope, mainDispatcher);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The scope is final and is launched only from the constructor. After cancellation,
        // reattaching the view does not reload the log.
        coroutineScope.cancel(null);
    }

    public BaseChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        coroutineScope = CoroutineScopes.createScope();
        changeLogResId = R.raw.changelog;

        // A changeLogFileResourceId attribute overrides the default changelog resource. The typed
        // array must be recycled after reading.
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ChangeLogListView, 0, 0);
        changeLogResId = styledAttributes.getResourceId(R.styleable.ChangeLogListView_changeLogFileResourceId, changeLogResId);
        styledAttributes.recycle();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);

        // The catch covers exceptions thrown by the launch call itself.
        try {
            CoroutineScopes.launch(this, null, new LifecycleTaskContinuation(this, null, 19), 3);
        }
        catch (Exception e) {
            AppLogHolder.logger.error(e, "ChangeLogRecyclerView: Change log file parsing failed!");
        }
    }

    public abstract ChangeLogArrayAdapterBase getChangeLogAdapter();
}
