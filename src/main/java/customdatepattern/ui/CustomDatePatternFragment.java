/*
 * Drives the custom date pattern screen through one round trip: the text field writes each edit
 * into the repository's pattern flow, the view model's state comes back, and showPattern applies
 * it. That same state flow updates the field, the preview, the error and the menu. A second flow
 * carries a saved flag that closes the activity. The view model is created lazily from an owner
 * resolved once, and the binding is read through a delegate tied to the view.
 */
package customdatepattern.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.config.menu.ConfigMenuProvider;
import app.configstate.ConfigDataViewModel;
import app.configstate.ConfigViewModelState;
import app.customdate.ConfigCustomDateEvents;
import app.customdate2.CustomDateViewModel;
import app.fontpicker5.DialogActionListener;
import app.fontpicker5.LazyBindingProvider;
import app.res.LayoutIds;
import app.resources.AttrRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import config.date.ConfigCustomDate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigCustomDatePatternBinding;

/**
 * Screen for typing a custom date pattern (opened in DetailActivity from the date parameters):
 * the pattern field, a preview of today's date in it, a list of predefined patterns and an OK
 * menu item that stays disabled while the pattern is not valid; OK stores the pattern and closes
 * the screen.
 */
public final class CustomDatePatternFragment extends Hilt_CustomDatePatternFragment {
    /**
     * The binding property's reference, which the delegate receives as its key.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {new PropertyReference1Impl(CustomDatePatternFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigCustomDatePatternBinding;", 0)};
    public final String analyticsScreenName = "CustomDatePattern";
    public final ViewModelLazy viewModel;
    /**
     * The binding is built from the fragment's view by the generated bind method and is valid only
     * while that view exists.
     */
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, view -> FragmentConfigCustomDatePatternBinding.bind((View) view));

    public CustomDatePatternFragment() {
        super(LayoutIds.fragment_config_custom_date_pattern, Integer.valueOf(R.string.settings_custom_date_pattern_title));
        LazyBindingProvider ownerProducer = new LazyBindingProvider(6, this);
        // The owner is resolved once, without synchronisation, and the three producers below share
        // it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(7, ownerProducer));
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer; nothing is created until the first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CustomDateViewModel.class), new ViewModelStoreLambda(ownerLazy, 22), new FragmentProviderLambda(28, this, ownerLazy), new ViewModelStoreLambda(ownerLazy, 23));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomDateViewModel viewModel = getViewModel();
        FragmentConfigCustomDatePatternBinding binding = getBinding();
        // Registered against the view lifecycle, so the menu is removed together with the view.
        requireActivity().addMenuProvider(new ConfigMenuProvider(1, this), getViewLifecycleOwner());
        // The field is prefilled from the stored setting only on a fresh start with no pattern
        // being edited; after recreation the edited pattern in the flow takes over.
        if (savedInstanceState == null && viewModel.configCustomDateDepotRepository.patternFlow.getValue() == null) {
            binding.dialogCustomDateEnterMaskEditText.setText((String) viewModel.configCustomDateDepotRepository.dateFormatSetting.getValue());
        }
        // Every edit becomes the pattern being edited; the state below follows it.
        binding.dialogCustomDateEnterMaskEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires for setText calls made in showPattern, and there the equality
                // check stops the round trip.
                getViewModel().configCustomDateDepotRepository.patternFlow.setValue(String.valueOf(s));
            }
        });
        binding.dialogCustomDatePredefinedMasksBtn.setOnClickListener(v -> showPredefinedMasks());
        // Observed as LiveData on the view lifecycle, so updates stop when the view is destroyed;
        // null data is ignored in showPattern.
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(getViewLifecycleOwner(), state -> showPattern((ConfigCustomDate) ConfigDataViewModel.extractData((ConfigViewModelState) state)));
        FlowLiveDataConversions.asLiveData(viewModel.customDateFlow).observe(getViewLifecycleOwner(), events -> {
            // Once the pattern is stored the screen is done.
            if (((ConfigCustomDateEvents) events).onPatternSaved) {
                // The whole activity closes, not just this fragment.
                requireActivity().finish();
            }
        });
    }

    // A predefined pattern picked from the list replaces the edited one (DialogActionListener 1).
    private void showPredefinedMasks() {
        // The adapter is passed to the listener as well, so the listener can read the tapped item
        // from it.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(AttrRes.preddefinedMasksArr));
        new MaterialAlertDialogBuilder(requireContext())
                .setAdapter(adapter, new DialogActionListener(1, this, adapter))
                .show();
    }

    // Shows the edited pattern, today's date in it (or why it can't be used) and re-checks OK.
    private void showPattern(ConfigCustomDate data) {
        if (data == null) {
            return;
        }
        FragmentConfigCustomDatePatternBinding binding = getBinding();
        String edited = data.editedDateCustomFormat;
        // The field is rewritten only when it differs, because setText would fire the watcher
        // again and reset the cursor; the selection puts the cursor at the end.
        if (!edited.equals(String.valueOf(binding.dialogCustomDateEnterMaskEditText.getText()))) {
            binding.dialogCustomDateEnterMaskEditText.setText(edited);
            binding.dialogCustomDateEnterMaskEditText.setSelection(edited.length());
        }
        try {
            // An invalid pattern makes formatDate throw IllegalArgumentException; its message
            // becomes the field error and the preview is cleared.
            binding.dialogCustomDatePreviewTxt.setText(CustomDateViewModel.formatDate(data));
            binding.dialogCustomDateEnterMaskTextInputLayout.setError(null);
        } catch (IllegalArgumentException e) {
            binding.dialogCustomDatePreviewTxt.setText(null);
            binding.dialogCustomDateEnterMaskTextInputLayout.setError(e.getMessage());
        }
        // Asks the menu to rebuild, so the OK item's enabled state follows the result above.
        requireActivity().invalidateMenu();
    }

    public final FragmentConfigCustomDatePatternBinding getBinding() {
        return (FragmentConfigCustomDatePatternBinding) this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final CustomDateViewModel getViewModel() {
        // The first call creates the view model from the shared owner.
        return (CustomDateViewModel) this.viewModel.getValue();
    }
}
