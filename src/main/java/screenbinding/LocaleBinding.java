/*
 * Holds the views of the locale picker screen in final fields that the constructor sets once,
 * while the CoordinatorLayout root stays private and is reached only through getRoot, as the
 * ViewBinding interface requires.
 */
package screenbinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/** View binding of fragment_config_locale (generated form, written out). */
public final class LocaleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fragmentLocalePickerRecyclerView;

  @NonNull
  public final SearchBar fragmentLocalePickerSearchBar;

  /**
   * A second RecyclerView next to fragmentLocalePickerRecyclerView; the two share a type, so only
   * the field name tells them apart.
   */
  @NonNull
  public final RecyclerView fragmentLocalePickerSearchRecyclerView;

  @NonNull
  public final SearchView fragmentLocalePickerSearchView;

  /**
   * Takes the views in the same order as the fields; swapping the two RecyclerView arguments would
   * still compile but bind each list to the other's view.
   */
  public LocaleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fragmentLocalePickerRecyclerView,
      @NonNull SearchBar fragmentLocalePickerSearchBar,
      @NonNull RecyclerView fragmentLocalePickerSearchRecyclerView,
      @NonNull SearchView fragmentLocalePickerSearchView) {
    this.rootView = rootView;
    this.fragmentLocalePickerRecyclerView = fragmentLocalePickerRecyclerView;
    this.fragmentLocalePickerSearchBar = fragmentLocalePickerSearchBar;
    this.fragmentLocalePickerSearchRecyclerView = fragmentLocalePickerSearchRecyclerView;
    this.fragmentLocalePickerSearchView = fragmentLocalePickerSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
