/*
 * Turns an inflated picker root view into a SearchScreenBinding by looking up six child views by
 * ID through ViewLookup.findChildViewById. The shared BINDER instance is a one-argument function
 * reference to SearchScreenBinding.bind, so callers can pass it wherever a View-to-binding
 * function is expected. Lookups run in a fixed order and stop at the first null, and the last ID
 * tried is kept so the thrown message names the view that was absent.
 */
package app.picker.ui;

import views.ViewLookup;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import kotlin.jvm.functions.Function1;

import app.picker.ids.ApplicationPickerIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import layoutbinding.SearchScreenBinding;


public final class ApplicationPickerBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke taking a single View; the owner class, name and signature string
     * describe the referenced bind function and are handed unchanged to FunctionReferenceImpl.
     */
    public static final ApplicationPickerBinder BINDER = new ApplicationPickerBinder(1, SearchScreenBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/apppicker/databinding/ApplicationPickerFragmentBinding;", 0);

    // Binds the picker layout; throws naming the first view that is missing
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null argument with Kotlin's parameter-check exception, naming the parameter
        // p0, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup so that, when the chain breaks, it still holds the
        // ID that returned null; for example, if the search bar is absent, the error names
        // applicationPickerSearchBar.
        int id = ApplicationPickerIds.applicationPickerAppBarLayout;
        // The app bar only has to exist; it is not passed to the binding.
        if ((AppBarLayout) ViewLookup.findChildViewById(id, view) != null) {
            id = ApplicationPickerIds.applicationPickerProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(id, view);
            if (circularProgressIndicator != null) {
                id = ApplicationPickerIds.applicationPickerRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = ApplicationPickerIds.applicationPickerSearchBar;
                    SearchBar searchBar = (SearchBar) ViewLookup.findChildViewById(id, view);
                    if (searchBar != null) {
                        id = ApplicationPickerIds.applicationPickerSearchRecyclerView;
                        RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(id, view);
                        if (recyclerView2 != null) {
                            id = ApplicationPickerIds.applicationPickerSearchView;
                            SearchView searchView = (SearchView) ViewLookup.findChildViewById(id, view);
                            if (searchView != null) {
                                // The root itself is cast to CoordinatorLayout, so a layout whose
                                // root has another type fails here with ClassCastException rather
                                // than with the missing-view error.
                                return new SearchScreenBinding((CoordinatorLayout) view, circularProgressIndicator, recyclerView, searchBar, recyclerView2, searchView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ApplicationPickerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
