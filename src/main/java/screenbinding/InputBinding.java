/*
 * Holds a TextInputEditText with its TextInputLayout, a confirm Button and a message TextView,
 * each stored as passed to the constructor.
 */
package screenbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;

    public InputBinding(
            @NonNull TextInputEditText input,
            @NonNull TextInputLayout inputLayout,
            @NonNull Button confirmButton,
            @NonNull TextView messageText
    ) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    // No separate root view is held; the first bound view stands in for it.
    @Override
    @NonNull
    public TextInputEditText getRoot() {
        // Because this returns input, anything that reaches this binding's root through the
        // ViewBinding interface gets the edit text itself rather than the TextInputLayout around
        // it.
        return input;
    }
}
