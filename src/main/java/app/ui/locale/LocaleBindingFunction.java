/*
 * Binds the locale screen's root view to a LocaleBinding by finding five required children by id.
 * The app bar is only checked for presence; the two recycler views, the search bar and the search
 * view are passed to the binding. The first missing child stops the lookup with an exception
 * naming its resource.
 */
package app.ui.locale;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import androidx.viewbinding.ViewBindings;

import screenbinding.LocaleBinding;

public final class LocaleBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance passed to the view-binding delegate; the constructor arguments
     * describe the referenced function (arity 1, owner class, name and JVM signature) for Kotlin
     * reflection.
     */
    public static final LocaleBindingFunction INSTANCE = new LocaleBindingFunction(1, LocaleBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/config/ui/databinding/LocaleBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being looked up, so the exception below names exactly the first
        // view that was absent.
        int i = ViewIds.fragmentLocalePickerAppBarLayout;
        // The app bar is required to exist but is not stored in the binding.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = ViewIds.fragmentLocalePickerRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ViewIds.fragmentLocalePickerSearchBar;
                SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(view, i);
                if (searchBar != null) {
                    i = ViewIds.fragmentLocalePickerSearchRecyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = ViewIds.fragmentLocalePickerSearchView;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, i);
                        if (searchView != null) {
                            // The root itself is cast to CoordinatorLayout, so a layout with a
                            // different root type throws ClassCastException here rather than the
                            // NullPointerException below.
                            return new LocaleBinding((CoordinatorLayout) view, recyclerView, searchBar, recyclerView2, searchView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LocaleBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
