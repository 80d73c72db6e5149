/*
 * Decides whether to ask for a review, using remote-config thresholds and the launch and date
 * values kept in review preferences, and asks through requestReview when they are met.
 */
package app.review

import kotlinx.coroutines.flow.first

internal suspend fun ReviewViewModel.promptForReview(sourceOfReview: String) {
    if (!appRemoteConfig.remoteConfig.getBoolean("review_enable")) {
        return
    }
    // Remote config holds days, converted here to milliseconds
    val timeSinceInstallToRequest =
        appRemoteConfig.remoteConfig.getLong("review_requiredMinimumDaysAfterFirstLaunch") * 86400000L
    // For example, 3 days gives 3 × 86,400,000 = 259,200,000 ms.
    val timeBetweenReviewRequests =
        86400000L * appRemoteConfig.remoteConfig.getLong("review_requiredMinimumDaysForNextReview")

    // Each call counts as one launch and is stored before any threshold check, but only while
    // reviews are enabled.
    val currentLaunchCount = (rateAppConfigurationRepository.launchCountStore.flow.first() as Long? ?: 0L) + 1
    rateAppConfigurationRepository.launchCountStore.set(currentLaunchCount)

    // A missing or zero first-launch date is replaced by the current time and stored, so later
    // calls measure from this call.
    val firstAppLaunchTime = (rateAppConfigurationRepository.firstLaunchDateStore.flow.first() as Long?)?.takeIf { it != 0L }
        ?: System.currentTimeMillis().also { rateAppConfigurationRepository.firstLaunchDateStore.set(it) }

    val latestReviewAskDate = rateAppConfigurationRepository.latestReviewAskDateStore.flow.first() as Long? ?: 0L

    if (latestReviewAskDate == 0L) { // never asked for review yet
        if (currentLaunchCount >= appRemoteConfig.remoteConfig.getLong("review_requiredMinimumLaunches")
            || System.currentTimeMillis() >= firstAppLaunchTime + timeSinceInstallToRequest
        ) {
            requestReview(sourceOfReview)
        }
    } else {
        // Once a review has been asked for, only the interval since the last ask matters; the
        // launch count is no longer checked.
        if (System.currentTimeMillis() >= latestReviewAskDate + timeBetweenReviewRequests) {
            requestReview(sourceOfReview)
        }
    }
}
