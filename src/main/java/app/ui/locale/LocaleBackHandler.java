package app.ui.locale;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.search.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back press on the locale screen: closes an open search view, otherwise finishes the activity
 * (the same rule as the application picker's list).
 */
public final class LocaleBackHandler implements Function1 {
    public final LocaleSettingsFragment fragment;

    public LocaleBackHandler(LocaleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        SearchView searchView = this.fragment.getBinding().fragmentLocalePickerSearchView;
        // SHOWING counts as open too, so a back press during the opening animation hides the
        // search view and does not finish the activity.
        if (searchView.getCurrentTransitionState().equals(SearchView.TransitionState.SHOWN) || searchView.getCurrentTransitionState().equals(SearchView.TransitionState.SHOWING)) {
            searchView.hide();
        } else {
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
