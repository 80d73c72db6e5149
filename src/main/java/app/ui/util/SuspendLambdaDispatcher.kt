/*
 * Flow collector that applies each emitted value according to a case id fixed at construction.
 * payload holds the target: an animation scale, a folding-feature observer, a preference store, a
 * session repository or a producer scope.
 */
package app.ui.util

import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.window.layout.FoldingFeature
import app.datastore.FinalState
import app.datastore.PreferenceStore
import app.flow.NullSurrogate
import app.fold.FoldingFeatureObserver
import app.session.SessionData
import app.session.SessionRepository
import app.session.SessionUpdateType
import app.transition.DelayedTransitions
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose handling of each emitted value is selected by [caseId].
 */
class SuspendLambdaDispatcher(val caseId: Int, val payload: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                (payload as MotionScale).scaleState.setFloatValue((value as Number).toFloat())
            }
            1 -> {
                val layoutInfo = value as FoldingFeature
                // With no listener attached, the feature is dropped, so a later emission is needed
                // to update the pane.
                val sceneScope = (payload as FoldingFeatureObserver).listener ?: return
                val scaffold = sceneScope.target as SlidingPaneLayout
                scaffold.foldingFeature = layoutInfo
                val transition: Transition = ChangeBounds()
                transition.setDuration(300L)
                // The new fold is set first, then a 300 ms bounds transition is started before
                // layout is requested, so the layout change that follows is animated.
                transition.setInterpolator(PathInterpolator(0.2f, 0f, 0f, 1f))
                DelayedTransitions.begin(scaffold, transition)
                scaffold.requestLayout()
            }
            2 -> {
                // Once the store's cache reaches a final state, further emissions no longer
                // re-read it.
                if ((payload as PreferenceStore).cache.currentState() is FinalState) {
                    return
                }
                payload.readAndUpdateCache(true)
            }
            3 -> {
                val sessionData = value as SessionData
                payload as SessionRepository
                payload.sessionData = sessionData
                payload.dispatchUpdate(sessionData.session.sessionId, SessionUpdateType.GENERAL)
            }
            else -> {
                // Null is replaced by a surrogate before sending, because the channel is typed to
                // non-null values.
                val setResult = value ?: NullSurrogate.NULL
                @Suppress("UNCHECKED_CAST")
                (payload as ProducerScope<Any>).send(setResult)
            }
        }
    }

}
