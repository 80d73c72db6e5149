/*
 * Mutable holder for the pieces of an alert dialog before the dialog is built. Apart from the
 * flags and checkedItem, every field starts null, and only the context and inflater are fixed once
 * constructed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Parameters collected for building an alert dialog.
 */
public final class AlertParams
{
    public Drawable icon;
    public CharSequence subtitle;

    public DialogInterface.OnCancelListener cancelListener;

    public DialogInterface.OnClickListener neutralButtonListener;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnClickListener positiveButtonListener;

    public CharSequence negativeButtonText;
    public CharSequence message;
    public CharSequence title;

    public ListAdapter adapter;
    public View customView;

    public boolean cancelable;

    public View footerView;

    public final ContextThemeWrapper context;

    public boolean closeOnClick = false;
    public int checkedItem = -1;

    public final LayoutInflater inflater;

    public CharSequence[] items;

    public o.l_2 itemSelectedListener;

    public AlertParams(
        final ContextThemeWrapper context)
    {
        this.context = context;
        // cancelable defaults to true, while closeOnClick starts false and checkedItem starts at
        // -1.
        this.cancelable = true;

        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this is the
        // inflater for the themed context passed in.
        this.inflater =
            (LayoutInflater)
                context.getSystemService(
                    "layout_inflater");
    }
}
