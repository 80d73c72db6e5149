/*
 * Shows a list of widget sizes in a Material alert dialog, built each time onCreateDialog runs.
 * The list is a fixed set of sizes plus optional ones gated by boolean resources. Hilt supplies
 * its dependencies: onAttach wraps the host context, resolves the fragment's component once and
 * fills the three service fields from the parent component's providers. onCreateDialog needs
 * productSetupWidgetRepository, so it must run after onAttach, and it takes its title from the
 * argument that newInstance stores.
 */
package app.widget.picker2;

import android.app.Activity;
import android.content.ContextWrapper;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PickerAdapter;
import app.analytics2.FirebaseEventLogger;
import app.di.AppComponent;
import app.di.AppStringIds;
import app.di.DrawableIds;
import app.di.MainComponent;
import app.res.LayoutIds;
import app.resources.BoolRes;
import app.resources.StringResources;
import app.widget.picker.WidgetPickerItem;
import app.widget.picker.WidgetSize;
import app.widget.setup.WidgetClassResolver;
import app.widget4.WidgetHelperService;
import app.widgetpreview.WidgetSizeSwitchMaps;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import helpers2.ContextUtilsKt;

import dialogs.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lets the user choose which widget size to add.
 */
public final class WidgetPickerDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Each of the three service fields is filled by injectDependencies and stays null until the
     * first onAttach.
     */
    public FirebaseEventLogger analyticsTracker;
    
    public WidgetClassResolver productSetupWidgetRepository;

    public WidgetHelperService widgetRepository;

    public WidgetPickerDialogFragment() {
    }

    /** The picker titled with the given string resource, stored under "arg_title" where onCreateDialog reads it. */
    public static WidgetPickerDialogFragment newInstance(int titleRes) {
        WidgetPickerDialogFragment picker = new WidgetPickerDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("arg_title", titleRes);
        picker.setArguments(arguments);
        return picker;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent and not attached to one; the layout's root must be a
        // RecyclerView, as the cast below requires.
        View rootView = getLayoutInflater().inflate(LayoutIds.dialog_widget_picker, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView view = (RecyclerView) rootView;
        view.setLayoutManager(new LinearLayoutManager(requireContext()));

        final WidgetClassResolver productSetupWidgetRepository = this.productSetupWidgetRepository;
        // Null here means the dialog was built before onAttach injected the field; the call always
        // throws, so the throw after it is never reached.
        if (productSetupWidgetRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
            throw null;
        }
        // List order is display order. The four sizes from 2x1 to 4x2 are always offered, and
        // among them only the 4x1 row carries a description.
        ArrayList<WidgetPickerItem> widgetPickerItems = new ArrayList<>();
        widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_2x1, DrawableIds.widget_2x1_preview, WidgetSizeSwitchMaps.widget_preview_2x1, AppStringIds.app_name_widget12, null));
        widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_2x2, DrawableIds.widget_2x2_preview, WidgetSizeSwitchMaps.widget_preview_2x2, AppStringIds.app_name_widget22, null));

        widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_4x1, DrawableIds.widget_4x1_preview, WidgetSizeSwitchMaps.widget_preview_4x1, AppStringIds.app_name_widget14, StringResources.pref_wide_widget_desc));
        widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_4x2, DrawableIds.widget_4x2_preview, WidgetSizeSwitchMaps.widget_preview_4x2, AppStringIds.app_name_widget24, null));

        // Both flags are read from the resolver's context resources, not the fragment's. Example:
        // wide true with ultra-wide false gives six rows ending in 5x1 and 5x2; both true gives
        // seven ending in 6x3; both false leaves four.
        if (productSetupWidgetRepository.context.getResources().getBoolean(BoolRes.widget_offer_wide)) {
            widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_5x1, DrawableIds.widget_5x1_preview, WidgetSizeSwitchMaps.widget_preview_5x1, AppStringIds.app_name_widget15, StringResources.pref_wide_widget_desc));
            widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_5x2, DrawableIds.widget_5x2_preview, WidgetSizeSwitchMaps.widget_preview_5x2, AppStringIds.app_name_widget25, null));
        }

        if (productSetupWidgetRepository.context.getResources().getBoolean(BoolRes.widget_offer_ultra_wide)) {
            widgetPickerItems.add(new WidgetPickerItem(WidgetSize.WIDGET_6x3, DrawableIds.widget_6x3_preview, WidgetSizeSwitchMaps.widget_preview_6x3, AppStringIds.app_name_widget36, null));
        }
        final PickerAdapter pickerAdapter = new PickerAdapter(this, widgetPickerItems);
        view.setAdapter(pickerAdapter);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        // requireArguments throws if the fragment was created with the bare constructor instead of
        // newInstance.
        builder.setTitle(requireArguments().getInt("arg_title"));

        builder.setView(view);
        // Cancel is the dialog's only button; its click goes to a DialogClickListener holding this
        // fragment.
        builder.setNegativeButton(android.R.string.cancel, new DialogClickListener(3, this));

        return builder.create();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the Hilt context wrapper gives views inflated through
        // getLayoutInflater, such as the dialog's list, that wrapper as their context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating separate managers for one
        // fragment.
        if(componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Holds the flag that ensureContext computes from the base context; getContext consults it
     * once the base context is gone.
     */
    public boolean contextInjected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Keeps injectDependencies to a single pass even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;

    public ContextWrapper injectedContext;

    public final void ensureContext(){
        // Runs once: after the wrapper exists, later calls change nothing, even if the base
        // context differs.
        if(injectedContext == null){
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies(){
        if(injectionDone) return;
        injectionDone = true;
        // The cast assumes this fragment's generated component is a MainComponent; all three
        // services come from its parent.
        MainComponent mainComponent = (MainComponent) generatedComponent();
        final AppComponent parent = mainComponent.parent;

        analyticsTracker = (FirebaseEventLogger) parent.widgetProvider.get();
        productSetupWidgetRepository = (WidgetClassResolver) parent.formatterProvider.get();
        widgetRepository = (WidgetHelperService) parent.widgetSettingsStore.get();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context unless the recorded flag is set; with the
        // flag set, it returns the earlier wrapper even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return injectedContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // we need to also verify the context here.
        Preconditions.checkState(
                injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Builds the wrapper first, so getContext already returns it while the dependencies are
        // being injected.
        ensureContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload but without the activity check; if both overloads
        // run on one attach, the guards in ensureContext and injectDependencies keep the work from
        // repeating.
        super.onAttach(context);
        ensureContext();
        injectDependencies();
    }
}
