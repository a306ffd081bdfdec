/*
 * Watches the activity's window layout and moves folding-feature changes into a sliding pane
 * layout, relaying it out with animation. The layout info flow comes from the observer's tracker.
 * It is wrapped in a flow that passes on at most one folding feature per update, consecutive equal
 * features are dropped, and each remaining one goes to an updater. The updater reaches the pane
 * through the observer's listener, sets its feature and animates the bounds change. Collection
 * suspends while the upstream flow runs, so it needs a coroutine of its own.
 */
package app.folding

import android.app.Activity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class LayoutStateCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) {
    /**
     * Returns only when the upstream flow ends or the coroutine is cancelled.
     */
    suspend fun collectLayoutState() {
        val layoutInfoFlow = observer.windowInfoTracker.windowLayoutInfo(activity)

        val foldingFeatureFlow = FoldingFeatureFlow(layoutInfoFlow, observer)

        // Equality comes from equals, so a layout update that leaves the fold unchanged starts no
        // transition.
        foldingFeatureFlow.distinctUntilChanged().collect(LayoutStateUpdater(observer))
    }

    private class FoldingFeatureFlow(
        private val upstream: Flow<WindowLayoutInfo>,
        private val observer: FoldingFeatureObserver
    ) : Flow<FoldingFeature> {

        /**
         * The flow is cold: each collect starts a fresh upstream collection through a new filter.
         */
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            val filterCollector = FoldingFeatureFilter(collector, observer)
            upstream.collect(filterCollector)
        }
    }

    private class FoldingFeatureFilter(
        private val downstream: FlowCollector<FoldingFeature>,
        private val observer: FoldingFeatureObserver
    ) : FlowCollector<WindowLayoutInfo> {

        /**
         * An update without any folding feature emits nothing, so the pane keeps the last feature
         * it was given.
         */
        override suspend fun emit(value: WindowLayoutInfo) {
            // Returns the first folding feature found in the case of multiple ones
            value.displayFeatures
                .firstOrNull { it is FoldingFeature }
                ?.let { downstream.emit(it as FoldingFeature) }
        }
    }

    private class LayoutStateUpdater(
        private val observer: FoldingFeatureObserver
    ) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            // If no listener is set, the feature is dropped; it is not kept for later.
            val listener = this.observer.foldingFeatureListener ?: return
            // the listener is the layout's own inner class; its outer instance is the layout
            val pane = listener.outerPane
            // The feature must be set before requestLayout, because the coming layout pass reads
            // it.
            pane.foldingFeature = value

            val anim = ChangeBounds()
            anim.setDuration(300L)
            // The bounds change runs over 300 ms along a cubic path with control points (0.2, 0)
            // and (0, 1).
            anim.setInterpolator(PathInterpolatorCompat.create(0.2f, 0f, 0f, 1f))
            // This has to come before requestLayout so the start bounds are captured and the
            // relayout animates instead of jumping.
            TransitionManager.beginDelayedTransition(pane, anim)

            pane.requestLayout()
        }
    }
}
