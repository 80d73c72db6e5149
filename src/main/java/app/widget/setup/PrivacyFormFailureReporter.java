/*
 * Logs why a privacy options consent form closed with an error. A null error means the form was
 * dismissed normally, and nothing is logged.
 */
package app.widget.setup;

import app.log.Logger2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import app.log.AppLogHolder;

public final class PrivacyFormFailureReporter implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError privacyFormException) {
        if (privacyFormException != null) {
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("ProductSetupConfigRepository:");
            logger2.debug("Privacy option form failed, " + privacyFormException.getErrorCode() + ": " + privacyFormException.getMessage());
        }
    }
}
