package sk.quarofen.lornevia.config.ui.activity.presentation

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.ReviewRequest
import remoteconfig.AppRemoteConfig
import repository.RateAppConfigurationRepository
import service.AppReviewService

/**
 * ViewModel used for get information and start app review flow
 *
 * @param appReviewService - instance of service used to request in-app review info
 * @param rateAppConfigurationRepository - instance of repository containing ratings data
 * @param appRemoteConfig - instance of remote config containing ratings conditions
 * @param analyticsHelper - instance of analytics helper
 */
internal class AppReviewActivityViewModel(
    private val appReviewService: AppReviewService,
    private val rateAppConfigurationRepository: RateAppConfigurationRepository,
    private val appRemoteConfig: AppRemoteConfig,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * This stays null until a review is allowed and review info was obtained, so collectors should
     * skip null.
     */
    private val reviewState = MutableStateFlow<ReviewRequest?>(null)
    val reviewStateFlow = reviewState.asStateFlow()

    /**
     * Check conditions and if the user can leave a review, request the user review info
     */
    fun appAskingForReview(sourceOfReview: String) {
        viewModelScope.launch {
            // The remote switch is checked first, so while it is off the launch count and first
            // launch date are not updated.
            if (!appRemoteConfig.remoteConfig.getBoolean("review_enable")) {
                return@launch
            }

            // Days converted to milliseconds (86 400 000 ms per day)
            val reviewRequiredMinimumDaysAfterFirstLaunchMillis =
                appRemoteConfig.remoteConfig.getLong("review_requiredMinimumDaysAfterFirstLaunch") * 86_400_000L
            val reviewRequiredMinimumDaysForNextReviewMillis =
                appRemoteConfig.remoteConfig.getLong("review_requiredMinimumDaysForNextReview") * 86_400_000L

            // Every call counts as one launch, and the new count is saved before any condition is
            // checked.
            val currentLaunchesCount =
                rateAppConfigurationRepository.launchesCount.get() + 1 // TODO is that increment on this place?
            rateAppConfigurationRepository.launchesCount.preference.save(currentLaunchesCount)
            var firstLaunchMillis = rateAppConfigurationRepository.firstLaunchDate.get()
            // Zero means no first launch has been stored yet, so the first call records the
            // current time.
            if (firstLaunchMillis == 0L) {
                firstLaunchMillis = System.currentTimeMillis()
                rateAppConfigurationRepository.firstLaunchDate.preference.save(firstLaunchMillis)
            }
            val lastReviewAuthDate = rateAppConfigurationRepository.lastReviewDate.get()

            // Before any review, either condition is enough. For example, with a minimum of 5
            // launches and 3 days, the 5th call qualifies, and so does any call 3 days after the
            // first launch.
            if (lastReviewAuthDate == 0L) {
                if (
                    currentLaunchesCount >= appRemoteConfig.remoteConfig.getLong(
                        "review_requiredMinimumLaunches"
                    ) ||
                    System.currentTimeMillis() >= (firstLaunchMillis + reviewRequiredMinimumDaysAfterFirstLaunchMillis)
                ) {
                    requestReviewInfo(sourceOfReview)
                }
            } else {
                // After a review, only the days elapsed since it count; the number of launches is
                // ignored.
                if (
                    System.currentTimeMillis() >= (lastReviewAuthDate + reviewRequiredMinimumDaysForNextReviewMillis)
                ) {
                    requestReviewInfo(sourceOfReview)
                }
            }
        }
    }

    /**
     * Requests the user review info
     */
    private suspend fun requestReviewInfo(sourceOfReview: String) {
        val reviewInfo = appReviewService.getReviewInfo()
        // Null info leaves the state unchanged, so no review request is emitted.
        if (reviewInfo != null) {
            reviewState.value = ReviewRequest(reviewInfo, sourceOfReview)
        }
    }
}
