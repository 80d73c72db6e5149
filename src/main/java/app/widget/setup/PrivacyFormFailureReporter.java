package app.widget.setup;

import app.log.Logger2;
import consent.PrivacyFormCallback;
import consenterror.PrivacyFormException;
import app.log.AppLogHolder;

public final class PrivacyFormFailureReporter implements PrivacyFormCallback {
    @Override
    public final void reportFailure(PrivacyFormException privacyFormException) {
        // A null exception is ignored, so a call without an error writes nothing to the log.
        if (privacyFormException != null) {
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("ProductSetupConfigRepository:");
            logger2.debug("Privacy option form failed, " + privacyFormException.errorCode + ": " + privacyFormException.errorMessage);
        }
    }
}
