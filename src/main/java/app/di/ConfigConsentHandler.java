package app.di;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import consenterror.PrivacyFormException;
import adstate.AdState;
import consent.ConsentFormCallback;
import consent.ConsentInfoCallback;
import app.log.Logger2;
import applog.AppLogHolder;

/**
 * Receives consent-info results for the configuration screen and starts the consent form. Both
 * outcomes end in the ad state of the activity it was built with.
 */
public final class ConfigConsentHandler implements ConsentFormCallback, ConsentInfoCallback
{
    public final ConfigActivity activity;

    public ConfigConsentHandler(ConfigActivity configActivity)
    {
        activity = configActivity;
    }

    /**
     * Any consent failure turns ads off for this screen with AD_STATE_DO_NOT_SHOW, after logging
     * the error code and message.
     */
    @Override
    public void onConsentGatheringFailed(PrivacyFormException privacyFormException)
    {
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("ConfigActivity:");
        logger.warn("Consent gathering failed " + privacyFormException.code + ": " + privacyFormException.message);
        activity.getViewModel().adConfigurationRepository.setAdState(AdState.AD_STATE_DO_NOT_SHOW);
    }

    @Override
    public void onConsentInfoUpdated()
    {
        // The same callback handles both branches, so the steps after consent are identical
        // whether or not the form was shown.
        ConsentGatherCallback consentGatherCallback = new ConsentGatherCallback(activity);

        // Ads may already be requested: report the form as dismissed without showing it
        if (zza.a(activity).b().a())
            consentGatherCallback.onConsentFormDismissed(null);
        else
        {
            zzbo consentForm = zza.a(activity).c();
            zzcs.a();
            consentForm.b(new zzbm(activity, consentGatherCallback), new zzbn(consentGatherCallback));
        }
    }
}
