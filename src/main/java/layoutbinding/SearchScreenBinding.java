/*
 * Holds the search screen's views: a CoordinatorLayout root, a progress indicator, a SearchBar
 * with its SearchView, and two RecyclerViews for results and suggestions. The constructor stores
 * each reference as given, and getRoot returns the CoordinatorLayout.
 */
package layoutbinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final SearchView searchView;

    /**
     * Arguments are positional, and resultsList and suggestionsList share the RecyclerView type.
     * Passing them in swapped order still compiles but binds each list under the other's field
     * name.
     */
    public SearchScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull RecyclerView resultsList,
            @NonNull SearchBar searchBar,
            @NonNull RecyclerView suggestionsList,
            @NonNull SearchView searchView
    ) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.resultsList = resultsList;
        this.searchBar = searchBar;
        this.suggestionsList = suggestionsList;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
