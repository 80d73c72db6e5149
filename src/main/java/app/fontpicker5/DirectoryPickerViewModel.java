package app.fontpicker5;

import android.content.Context;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.g0_2;

import java.util.ArrayList;

/**
 * The directory list starts empty and the step starts at CHOOSE_DIRECTORY; both fields are final.
 */
public final class DirectoryPickerViewModel extends c1_2 {
    public final Context context;
    public final g0_2 state;
    public final ArrayList directories;

    public DirectoryPickerViewModel(Context context) {
        this.context = context;
        g0_2 initialState = new g0_2();
        initialState.e(DirectoryPickerStep.CHOOSE_DIRECTORY);
        this.state = initialState;
        this.directories = new ArrayList<>();
    }
}
