package sk.quarofen.lornevia.backup.features.main.system;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ProgressFabListBinding;

import backup.list.BackupAndRestoreAdapterItem;
import backup.list.BackupAdapterInterface;
import backup.list.BackupPreviewAdapter;

import app.backup.resources.BackupLayoutIds;

import backup4.BackupActionCallback;
import backup4.BackupListBindingFunction;
import backup4.BackupListCollector;
import backup4.BackupListProvider;
import backup4.HiltFragment;

import app.cache.BackupPreviewViewModel;

import binding.ViewBindingProperty;

import com.google.android.gms.internal.measurement.ViewInsetsHelper;
import com.google.android.material.datepicker.DispatchingClickListener;

import helpers2.ContextUtilsKt;

import core.SynchronizedLazy;

import app.dispatch.LambdaDispatcher;

import flow.EventFlow;

import graphics.BitmapRenderer;

import insetlisteners.ViewInsetsListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import customdatepattern.ui.MultiTaskCallable;

import reflection.Property;

import app.resources.StringResources;

import scroll.RecyclerScrollListener;

import stdlib.Lazies;

/**
 * Lists stored backups. Applying one always goes through a confirmation dialog.
 */
public final class BackupAndRestoreListFragment extends HiltFragment implements BackupAdapterInterface {
    public static final Property[] viewBindingProperties = {new PropertyReference(BackupAndRestoreListFragment.class, "binding", "getBinding()Lsk/sampledev/lornevia/backup/databinding/FragmentBackupListBinding;")};

    public final ViewBindingProperty viewBindingDelegate = BitmapRenderer.viewBinding(this, BackupListBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel;
    public final SynchronizedLazy adapterDelegate;
    public final String logTag;

    public BackupAndRestoreListFragment() {
        super(BackupLayoutIds.fragment_backup_list);
        // ViewModelLazy takes the store, factory and extras producers in that order. Index 2
        // supplies the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupPreviewViewModel.class), new BackupListProvider(this, 0), new BackupListProvider(this, 2), new BackupListProvider(this, 1));
        // Synchronized lazy, so the adapter is built once, on first getAdapter, and then reused.
        this.adapterDelegate = Lazies.lazyDefault(new MultiTaskCallable(6, this));
        this.logTag = "BackupAndRestore";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.logTag;
    }

    @Override
    public final void onViewReady() {
        EventFlow stateFlow = getViewModel().state;
        collectInLifecycle(new BackupListCollector(this, null, 0), stateFlow);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // State is taken from the view model's lazily created state flow.
        collectStateFlow(getViewModel(), new BackupListCollector(this, null, 1));
    }

    @Override
    public final void onSetupViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout manager is set before the adapter so the list can lay out as soon as data
        // arrives.
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        getBinding().recyclerView.setAdapter(getAdapter());

        getBinding().fab.setOnClickListener(new DispatchingClickListener(11, this));

        // Insets are applied separately to the FAB and to the list, so each can pad for the system
        // bars on its own.
        ViewInsetsHelper.applyInsets(getBinding().fab, new ViewInsetsListener(13));

        getBinding().recyclerView.addOnScrollListener(new RecyclerScrollListener(1, this));

        ViewInsetsHelper.applyInsets(getBinding().recyclerView, new LambdaDispatcher(23, this));
    }

    public final void showApplyDialog(BackupAndRestoreAdapterItem item) {
        // The backup is applied only through the callback given here, which receives the chosen
        // item.
        ContextUtilsKt.showConfirmDialog(requireContext(), StringResources.pref_backup_apply_dialog_title, StringResources.pref_backup_apply_dialog_message, 0, 0, new BackupActionCallback(this, item, 0), null, null, 108);
    }

    public final BackupPreviewAdapter getAdapter() {
        return (BackupPreviewAdapter) this.adapterDelegate.getValue();
    }

    public final ProgressFabListBinding getBinding() {
        Object binding = this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (ProgressFabListBinding) binding;
    }

    public final BackupPreviewViewModel getViewModel() {
        return (BackupPreviewViewModel) this.viewModel.getValue();
    }
}
