package app.di;

import androidx.lifecycle.w0_2;

import ads.ralsatec.RalsaTecViewModel;
import app.log.Logger2;
import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import consenterror.PrivacyFormException;
import adstate.AdState;
import consent.ConsentStatus;
import consent.PrivacyFormCallback;
import applog.AppLogHolder;
import ng.x_2;
import app.review.BackgroundTaskContinuation;

/**
 * Runs after the consent form closes or is skipped. A null exception means there is no error to
 * log, not that consent was given.
 */
public final class ConsentGatherCallback implements PrivacyFormCallback
{
    public final ConfigActivity activity;

    public ConsentGatherCallback(ConfigActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(PrivacyFormException privacyFormException)
    {
        if (privacyFormException != null)
        {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("ConfigActivity:");
            logger.warn("Consent gathering failed " + privacyFormException.code + ": " + privacyFormException.message);
        }

        // True only when the consent status is exactly REQUIRED. It is set before the background
        // task and ad setup below run.
        activity.getProductSetupConfigRepository().enabled = activity.consentInformation.c() == ConsentStatus.REQUIRED;
        RalsaTecViewModel viewModel = activity.getViewModel();
        x_2.r(w0_2.h(viewModel), null, new BackgroundTaskContinuation(viewModel, null, 9), 3);

        // Ads are initialized only on this branch. Otherwise the ad state is forced to
        // AD_STATE_DO_NOT_SHOW.
        if (activity.consentInformation.a())
        {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("ConfigActivity:");
            logger.debug("Consent has been gathered, initialize Mobile Ads SDK");
            activity.getViewModel().initializeAds(activity);
        }
        else
            activity.getViewModel().adConfigurationRepository.setAdState(AdState.AD_STATE_DO_NOT_SHOW);
    }
}
