/*
 * View model that exposes the pending review request as a read-only state flow: onReviewRequested
 * starts promptForReview in viewModelScope, which calls requestReview when its conditions hold.
 */
package app.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.FirebaseEventLogger
import app.events.ReviewStatus
import pairs.PairedElementState
import app.settings3.ReviewPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepository

class ReviewViewModel(
    val appReviewService: PairedElementState,
    val rateAppConfigurationRepository: ReviewPreferences,
    @JvmField val appRemoteConfig: RemoteConfigRepository,
    @JvmField val analytics: FirebaseEventLogger
) : ViewModel() {
    /**
     * Stays null until a review request has been obtained.
     */
    private val _reviewStateFlow = MutableStateFlow<ReviewStatus?>(null)

    internal suspend fun requestReview(sourceOfReview: String) {
        // If no review info is returned, the method exits and the state keeps its previous value.
        val reviewInfo = appReviewService.requestReviewInfo()
            ?.let { ReviewStatus(it, sourceOfReview) } ?: return

        _reviewStateFlow.value = reviewInfo
    }

    val reviewState = _reviewStateFlow.asStateFlow()

    fun onReviewRequested(sourceOfReview: String) {
        viewModelScope.launch {
            promptForReview(sourceOfReview)
        }
    }
}
