/*
 * Builds the backup list screen binding from an inflated root view, acting as a one-argument
 * function reference to ProgressFabListBinding.bind. It looks up four required children by id in a
 * fixed order: progress indicator, extended FAB, empty-list text, RecyclerView. It then wraps them
 * with the root in a ProgressFabListBinding. The first child that cannot be found stops the lookup
 * and makes invoke throw.
 */
package backup4;

import views.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import bindings.ProgressFabListBinding;

import kotlin.jvm.functions.Function1;

import app.backup.resources.BackupViewIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BackupListBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance; arity 1 matches invoke taking the single root view.
     */
    public static final BackupListBindingFunction INSTANCE = new BackupListBindingFunction(1, ProgressFabListBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/backup/databinding/FragmentBackupListBinding;", 0);

    public BackupListBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId always holds the id of the latest lookup, so when a lookup returns null the error
        // below names that view. For example, if the indicator is found but the FAB is not, the
        // message names backupsAddBackupFab.
        int viewId = BackupViewIds.backupProgressIndicator;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewId, view);
        if (circularProgressIndicator != null) {
            viewId = BackupViewIds.backupsAddBackupFab;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(viewId, view);
            if (extendedFloatingActionButton != null) {
                viewId = BackupViewIds.backupsEmptyListInfo;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewId, view);
                if (textView != null) {
                    viewId = BackupViewIds.backupsRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewId, view);
                    if (recyclerView != null) {
                        // Throws ClassCastException if the root is not a CoordinatorLayout.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        return new ProgressFabListBinding(coordinatorLayout, circularProgressIndicator, extendedFloatingActionButton, textView, recyclerView);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
