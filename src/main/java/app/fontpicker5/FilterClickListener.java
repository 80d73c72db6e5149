package app.fontpicker5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.binding.LauncherItemBinding;
import app.fontpicker.FontFilter;
import app.fontpicker.FontViewModel;

/**
 * Buttons of the web font filter sheet. Kind 0 clears the name and unchecks every chip; any other
 * kind filters the list by the sheet's name, categories and subsets and closes the sheet.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final LauncherItemBinding filterBinding;
    public final FontPickerWebFragment fragment;
    public final BottomSheetDialog sheetDialog;
    public final int kind;

    public FilterClickListener(LauncherItemBinding filterBinding, FontPickerWebFragment fragment, BottomSheetDialog sheetDialog, int kind) {
        this.filterBinding = filterBinding;
        this.fragment = fragment;
        this.sheetDialog = sheetDialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Unchecking the chips goes through ChipCheckListener, which empties the lists.
                ((TextInputEditText) filterBinding.rootView).setText("");
                ((ChipGroup) filterBinding.icon).clearCheck();
                ((ChipGroup) filterBinding.text).clearCheck();
                return;
            default:
                ((FontViewModel) fragment.viewModel.getValue()).filterFonts(
                        new FontFilter(fragment.filterFontName, new ArrayList<>(fragment.filterCategories), new ArrayList<>(fragment.filterSubsets)));
                sheetDialog.dismiss();
        }
    }
}
