package sk.quarofen.lornevia.config.ui.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

/** View binding of fragment_config_help_and_about (generated form, written out). */
public final class FragmentConfigHelpAndAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreferenceClickView configHelpAndAboutAbout;

  @NonNull
  public final PreferenceClickView configHelpAndAboutChangeLog;

  @NonNull
  public final PreferenceClickView configHelpAndAboutLicenses;

  @NonNull
  public final PreferenceClickView configHelpAndAboutNotification;

  @NonNull
  public final PreferenceClickView configHelpAndAboutPrivacyPolicy;

  @NonNull
  public final PreferenceClickView configHelpAndAboutPrivacySettings;

  @NonNull
  public final CircularProgressIndicator configHelpAndAboutProgressIndicator;

  @NonNull
  public final ReliabilityAlertView configHelpAndAboutReliabilityAlert;

  @NonNull
  public final PreferenceClickView configHelpAndAboutReview;

  @NonNull
  public final ScrollView configHelpAndAboutScrollView;

  @NonNull
  public final PreferenceClickView configHelpAndAboutSendEmail;

  /** Alias of configHelpAndAboutReliabilityAlert under the name the first-commit call sites use. */
  public final ReliabilityAlertView reliabilityAlert;

  /** Alias of configHelpAndAboutChangeLog under the name the first-commit call sites use. */
  public final PreferenceClickView helpPreference;

  /** Alias of configHelpAndAboutReview under the name the first-commit call sites use. */
  public final PreferenceClickView faqPreference;

  /** Alias of configHelpAndAboutLicenses under the name the first-commit call sites use. */
  public final PreferenceClickView contactPreference;

  /** Alias of configHelpAndAboutPrivacyPolicy under the name the first-commit call sites use. */
  public final PreferenceClickView ratePreference;

  /** Alias of configHelpAndAboutNotification under the name the first-commit call sites use. */
  public final PreferenceClickView sharePreference;

  /** Alias of configHelpAndAboutAbout under the name the first-commit call sites use. */
  public final PreferenceClickView aboutPreference;

  /** Alias of configHelpAndAboutPrivacySettings under the name the first-commit call sites use. */
  public final PreferenceClickView legacyClockPreference;

  public FragmentConfigHelpAndAboutBinding(@NonNull FrameLayout rootView,
      @NonNull PreferenceClickView configHelpAndAboutAbout,
      @NonNull PreferenceClickView configHelpAndAboutChangeLog,
      @NonNull PreferenceClickView configHelpAndAboutLicenses,
      @NonNull PreferenceClickView configHelpAndAboutNotification,
      @NonNull PreferenceClickView configHelpAndAboutPrivacyPolicy,
      @NonNull PreferenceClickView configHelpAndAboutPrivacySettings,
      @NonNull CircularProgressIndicator configHelpAndAboutProgressIndicator,
      @NonNull ReliabilityAlertView configHelpAndAboutReliabilityAlert,
      @NonNull PreferenceClickView configHelpAndAboutReview,
      @NonNull ScrollView configHelpAndAboutScrollView,
      @NonNull PreferenceClickView configHelpAndAboutSendEmail) {
    this.rootView = rootView;
    this.configHelpAndAboutAbout = configHelpAndAboutAbout;
    this.configHelpAndAboutChangeLog = configHelpAndAboutChangeLog;
    this.configHelpAndAboutLicenses = configHelpAndAboutLicenses;
    this.configHelpAndAboutNotification = configHelpAndAboutNotification;
    this.configHelpAndAboutPrivacyPolicy = configHelpAndAboutPrivacyPolicy;
    this.configHelpAndAboutPrivacySettings = configHelpAndAboutPrivacySettings;
    this.configHelpAndAboutProgressIndicator = configHelpAndAboutProgressIndicator;
    this.configHelpAndAboutReliabilityAlert = configHelpAndAboutReliabilityAlert;
    this.configHelpAndAboutReview = configHelpAndAboutReview;
    this.configHelpAndAboutScrollView = configHelpAndAboutScrollView;
    this.configHelpAndAboutSendEmail = configHelpAndAboutSendEmail;
    this.reliabilityAlert = configHelpAndAboutReliabilityAlert;
    this.helpPreference = configHelpAndAboutChangeLog;
    this.faqPreference = configHelpAndAboutReview;
    this.contactPreference = configHelpAndAboutLicenses;
    this.ratePreference = configHelpAndAboutPrivacyPolicy;
    this.sharePreference = configHelpAndAboutNotification;
    this.aboutPreference = configHelpAndAboutAbout;
    this.legacyClockPreference = configHelpAndAboutPrivacySettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
