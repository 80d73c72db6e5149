/*
 * Receives the result of a consent-information update for ConfigActivity. On failure it logs the
 * error code and message and turns ads off. On success it passes control to the consent form,
 * whose dismissal ConsentGatherCallback handles.
 */
package app.di;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import ads.AdState;
import app.log.Logger2;
import app.log.AppLogHolder;

public final class ConfigConsentHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    public final ConfigActivity activity;

    public ConfigConsentHandler(ConfigActivity configActivity)
    {
        activity = configActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError privacyFormException)
    {
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("ConfigActivity:");
        logger.warn("Consent gathering failed " + privacyFormException.getErrorCode() + ": " + privacyFormException.getMessage());
        // Every failure ends here with the do-not-show ad state, and the consent form is not
        // offered on this path.
        activity.getViewModel().adConfigurationRepository.setAdState(AdState.AD_STATE_DO_NOT_SHOW);
    }

    @Override
    public void onConsentInfoUpdateSuccess()
    {
        ConsentGatherCallback consentGatherCallback = new ConsentGatherCallback(activity);

        // Ads may already be requested: report the form as dismissed without showing it
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentGatherCallback);
    }
}
