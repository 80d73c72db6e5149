/*
 * Runs once the consent form has been dismissed or was not needed. It logs any form error, records
 * whether privacy options must be offered, and starts a view-model task. It then either
 * initializes ads or sets the do-not-show state, depending on whether consent allows ad requests.
 */
package app.di;

import androidx.lifecycle.ViewModelKt;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ads.ralsatec.RalsaTecViewModel;
import app.log.Logger2;
import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import ads.AdState;
import app.log.AppLogHolder;
import app.tasks.SuspendTask;

public final class ConsentGatherCallback implements ConsentForm.OnConsentFormDismissedListener
{
    public final ConfigActivity activity;

    public ConsentGatherCallback(ConfigActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError privacyFormException)
    {
        // A form error does not end the method: the privacy status, the task and the ad decision
        // below still run.
        if (privacyFormException != null)
        {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("ConfigActivity:");
            logger.warn("Consent gathering failed " + privacyFormException.getErrorCode() + ": " + privacyFormException.getMessage());
        }

        // isActive is true only for the REQUIRED status; NOT_REQUIRED and UNKNOWN both give false.
        activity.getProductSetupConfigRepository().isActive = activity.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        RalsaTecViewModel viewModel = activity.getViewModel();
        // The task runs in the view model's scope, so it is cancelled with the view model. launch
        // returns at once, and the ad decision below does not wait for the task.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(viewModel, null, 12));

        // canRequestAds decides the branch, not whether the form reported an error.
        if (activity.consentInformation.canRequestAds())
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
