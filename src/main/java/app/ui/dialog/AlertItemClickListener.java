package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks of an alert dialog to its listener.
 */
public final class AlertItemClickListener
    implements AdapterView.OnItemClickListener
{
    public final AlertController controller;
    public final AlertParams params;

    public AlertItemClickListener(
        final AlertParams p1,
        final AlertController c1)
    {
        params = p1;
        controller = c1;
    }

    @Override
    public final void onItemClick(
        final AdapterView<?> p1,
        final View view,
        final int index,
        final long id)
    {
        final AlertParams p =
            params;

        // Item clicks go to the neutral button listener, which must be non-null here.
        final DialogInterface.OnClickListener listener =
            p.neutralButtonListener;

        // The clicked position is passed as the which argument.
        listener.onClick(
            this.controller.dialog, index);
        // The dialog stays open only when the flag is set.
        if (!p.closeOnClick) {
            this.controller.dialog.dismiss();
        }
    }
}
