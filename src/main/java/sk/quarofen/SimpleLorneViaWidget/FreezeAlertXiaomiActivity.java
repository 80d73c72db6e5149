package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import sk.quarofen.SimpleLorneViaWidget.Common.WidgetHelper;

/**
 * Tells a Xiaomi user that MIUI stops the widget's updates unless the app may start by itself,
 * and opens MIUI's autostart screen on request. It finishes with its dialog.
 */
public class FreezeAlertXiaomiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
			.setTitle(R.string.old_freeze_alert_title)
			.setMessage(R.string.old_freeze_alert_message)
			.setPositiveButton(R.string.old_freeze_alert_open, (dialog, which) ->
				WidgetHelper.runXiaomiAutoStartManagementActivity(this))
			.setNegativeButton(android.R.string.cancel, null)
			.setOnDismissListener(dialog -> finish())
			.show();
	}
}
