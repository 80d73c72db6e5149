/*
 * Lists backup previews in a RecyclerView, with an extended FAB whose click launches a coroutine
 * on BackupPreviewViewModel's scope. The view model is created lazily by ViewModelLazy. The
 * adapter is created on the first getAdapter call and takes the view model's thumbnail cache. Once
 * the view is ready, the view model's state is collected through BackupListCollector with code 0,
 * and on restore with code 1. onViewCreated pads the FAB and the list for the system bars and
 * shrinks or extends the FAB as the list scrolls. showApplyDialog opens a confirmation whose
 * action is a BackupActionCallback for the chosen item.
 */
package sk.quarofen.lornevia.backup.features.main.system;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.l_2;

import helpers2.ContextUtilsKt;

import kotlin.Lazy;


import kotlinx.coroutines.flow.StateFlow;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.KProperty;

import app.resources.StringResources;


import kotlin.LazyKt;

public final class BackupAndRestoreListFragment extends HiltFragment implements BackupAdapterInterface {
    public static final KProperty[] viewBindingProperties = {new PropertyReference1Impl(BackupAndRestoreListFragment.class, "binding", "getBinding()Lsk/sampledev/lornevia/backup/databinding/FragmentBackupListBinding;", 0)};

    public final ViewBindingDelegate viewBindingDelegate = FragmentViewBindingKt.viewBinding(this, BackupListBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel;
    public final Lazy adapterDelegate;
    public final String logTag;

    public BackupAndRestoreListFragment() {
        super(BackupLayoutIds.fragment_backup_list);
        // Producers are passed in ViewModelLazy order: store (code 0), factory (code 2), creation
        // extras (code 1). The codes therefore do not follow the argument order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupPreviewViewModel.class), new BackupListProvider(this, 0), new BackupListProvider(this, 2), new BackupListProvider(this, 1));
        // The default lazy mode is synchronized. The first getAdapter call also resolves the view
        // model, because the adapter needs its thumbnailCache.
        this.adapterDelegate = LazyKt.lazy(() -> new BackupPreviewAdapter(this, getViewModel().thumbnailCache));
        this.logTag = "BackupAndRestore";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.logTag;
    }

    @Override
    public final void onViewReady() {
        StateFlow stateFlow = getViewModel().state;
        collectFlowInScope(new BackupListCollector(this, null, 0), stateFlow);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        collectStateInScope(getViewModel(), new BackupListCollector(this, null, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = getBinding().recyclerView;
        // Throws IllegalStateException if the fragment is detached, before the list is touched.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(getAdapter());

        // The FAB creates a backup of the current configuration.
        getBinding().fab.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l_2(getViewModel(), null, 13)));

        // Insets are applied separately to the FAB and to the list, so each can pad for the system
        // bars on its own.
        // The FAB keeps its margins clear of the navigation bar.
        ViewGroup.MarginLayoutParams fabParams = (ViewGroup.MarginLayoutParams) getBinding().fab.getLayoutParams();
        // The base margins are read once, outside the listener, so each insets pass adds the bars
        // to the original margin instead of stacking. For example, a 16px bottom margin with a
        // 48px navigation bar gives 64px on every pass, not 112px on the second.
        int fabLeft = fabParams.leftMargin;
        int fabRight = fabParams.rightMargin;
        int fabBottom = fabParams.bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fab, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // The top margin is left unchanged; only the left, right and bottom margins follow the
            // system bars.
            params.setMargins(fabLeft + bars.left, params.topMargin, fabRight + bars.right, fabBottom + bars.bottom);
            v.setLayoutParams(params);
            // The insets are returned unchanged, so this listener consumes nothing.
            return insets;
        });

        // Scrolling down shrinks the FAB to its icon, scrolling up extends it again.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is 0 when the list reports a change after layout rather than a scroll, and
                // then the FAB keeps its current state.
                if (dy > 0) {
                    getBinding().fab.shrink();
                } else if (dy < 0) {
                    getBinding().fab.extend();
                }
            }
        });

        // The list pads its content for the navigation bar (and, in landscape, for the side bars).
        int listLeft = getBinding().recyclerView.getPaddingLeft();
        int listRight = getBinding().recyclerView.getPaddingRight();
        int listBottom = getBinding().recyclerView.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In portrait the side padding
            // stays at its original values and only the bottom padding grows.
            boolean landscape = requireActivity().getResources().getConfiguration().orientation == 2;
            // Padding is rebuilt from the captured originals on every pass. For example, 8px of
            // bottom padding with a 48px navigation bar gives 56px, and a 40px left bar in
            // landscape makes the left padding listLeft + 40.
            v.setPadding(landscape ? listLeft + bars.left : listLeft, v.getPaddingTop(), landscape ? listRight + bars.right : listRight, listBottom + bars.bottom);
            return insets;
        });
    }

    public final void showApplyDialog(BackupAndRestoreAdapterItem item) {
        // The title and message are string resources. The confirm action is a BackupActionCallback
        // bound to this fragment and the chosen item.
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

    /**
     * Returns the same binding as getBinding, under a second name.
     */
    public final ProgressFabListBinding getBinding10() {
        return getBinding();
    }
}
