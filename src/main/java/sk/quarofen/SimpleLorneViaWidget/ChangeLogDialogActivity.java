/*
 * Hosts the changelog in an alert dialog inside its own activity: onCreate builds and shows the
 * dialog at once, and both the OK button and a cancel call finish, so the activity closes together
 * with the dialog.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class ChangeLogDialogActivity extends AppCompatActivity {
    /**
     * Explicit intent that callers start to bring up the changelog dialog.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeLogDialogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChangeLogDialog(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Makes the activity window visible once the activity is started.
        setVisible(true);
    }

    public void showChangeLogDialog(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(R.layout.changelog_dialog_fragment);

        builder.setTitle(R.string.title_changelog);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });

        final AlertDialog alert = builder.create();
        // A touch outside cancels the dialog, and only the cancel listener above then finishes the
        // activity.
        alert.setCanceledOnTouchOutside(true);

        alert.show();
    }
}
