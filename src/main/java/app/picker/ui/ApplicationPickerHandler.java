/*
 * Bundles three fragment callbacks into one Function1, and switchIndex, fixed at construction,
 * chooses which one runs on invoke. Index 0 handles a back press by closing the search view or
 * finishing the host activity. Index 1 receives the loaded application list and pushes it into
 * both the main and suggestion adapters. Any other index posts a TaskRunnable to the fragment's
 * root view with the received Integer. Every branch returns Unit.INSTANCE, as a Kotlin lambda
 * returning Unit would.
 */
package app.picker.ui;

import androidx.activity.OnBackPressedCallback;

import ui.picker.PickerAdapter;

import com.google.android.material.search.SearchView;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;


import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;

import app.task.TaskRunnable;

public final class ApplicationPickerHandler implements Function1 {
    /**
     * 0 and 1 select the named branches; every other value falls to the default branch.
     */
    public final int switchIndex;
    public final ApplicationPickerListFragment fragment;

    public ApplicationPickerHandler(ApplicationPickerListFragment fragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        ApplicationPickerListFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Back press: closes an open search view, otherwise finishes the activity
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                KProperty[] properties = ApplicationPickerListFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                SearchView searchView = fragment.getBinding9().searchView;
                // Both SHOWN and SHOWING count as open, so a press during the opening animation
                // closes the view instead of leaving the screen; HIDING and HIDDEN lead to finish.
                if (searchView.getCurrentTransitionState().equals(SearchView.TransitionState.SHOWN) || searchView.getCurrentTransitionState().equals(SearchView.TransitionState.SHOWING)) {
                    fragment.getBinding9().searchView.hide();
                } else {
                    fragment.requireActivity().finish();
                }
                return unit;
            case 1:
                // Loaded application list: hand it to both adapters and show the results
                ArrayList arrayList = (ArrayList) obj;
                PickerAdapter pickerAdapter = fragment.appsAdapter;
                Intrinsics.checkNotNull(arrayList);
                pickerAdapter.getClass();
                // Both adapters receive the same list object, not copies; notifyDataSetChanged
                // redraws with the full list, then filterApps re-applies the active filter when
                // the filtered flag is set.
                pickerAdapter.allItems = arrayList;
                pickerAdapter.notifyDataSetChanged();
                if (pickerAdapter.filtered) {
                    pickerAdapter.filterApps();
                }
                PickerAdapter pickerAdapter2 = fragment.suggestionsAdapter;
                pickerAdapter2.getClass();
                pickerAdapter2.allItems = arrayList;
                pickerAdapter2.notifyDataSetChanged();
                if (pickerAdapter2.filtered) {
                    pickerAdapter2.filterApps();
                }
                // 0 is View.VISIBLE; the results list is revealed and the spinner hidden only
                // after both adapters hold the data.
                fragment.getBinding9().resultsList.setVisibility(0);
                fragment.getBinding9().progressIndicator.hide();
                return unit;
            default:
                Integer num = (Integer) obj;
                KProperty[] delegatedProperties = ApplicationPickerListFragment.viewBindingProperties;
                // Posting to the root view defers the TaskRunnable until the view's message queue
                // reaches it, rather than running it inside this callback; the Integer is passed
                // along unchanged.
                fragment.getBinding().rootView.post(new TaskRunnable(9, fragment, num));
                return unit;
        }
    }
}
