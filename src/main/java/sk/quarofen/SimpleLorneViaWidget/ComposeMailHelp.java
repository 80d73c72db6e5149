/*
 * A screenless activity that opens a mail chooser addressed to support with a fixed subject and a
 * body taken from R.string.helpmail, then finishes as soon as it is paused.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class ComposeMailHelp extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Do this when we need help
		Intent send= new Intent(Intent.ACTION_SENDTO);
		String uriText;

		uriText = "mailto:support@mail.example" + 
				"?subject=" + "DIGI Clock Widget 1.24 (10030) &body=";

		uriText += getBaseContext().getString(R.string.helpmail);
		// Only spaces are escaped for the mailto URI; other characters go in as they are.
		uriText = uriText.replace(" ", "%20");

		final Uri uri = Uri.parse(uriText);
		send.setData(uri);
		startActivity(Intent.createChooser(send, "Send mail..."));
	}

	@Override
	protected void onPause() {
		super.onPause();

		finish();
	}

}
