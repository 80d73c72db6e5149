package bindings;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressFabListBinding implements q5.a_2 {
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView textView;

    /**
     * The parameter order differs from the field order: indicator, fab, text, then list. All four
     * types differ, so passing arguments in the wrong order is a type error.
     */
    public ProgressFabListBinding(CircularProgressIndicator progressIndicator,
                                  ExtendedFloatingActionButton fab,
                                  TextView textView,
                                  RecyclerView recyclerView) {
        this.progressIndicator = progressIndicator;
        this.fab = fab;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
