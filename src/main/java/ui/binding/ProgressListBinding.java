/*
 * Holds typed references to a label, a circular progress indicator, a RecyclerView and two
 * buttons; the label also serves as the ViewBinding root that getRoot returns.
 */
package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressListBinding implements ViewBinding {
    public final TextView label;
    public final CircularProgressIndicator progress;
    public final RecyclerView list;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * No separate root view is stored, and the arguments map onto the fields in declaration order.
     */
    public ProgressListBinding(TextView label, CircularProgressIndicator progress, RecyclerView list, Button primaryButton, Button secondaryButton) {
        this.label = label;
        this.progress = progress;
        this.list = list;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public TextView getRoot() {
        return this.label;
    }
}
