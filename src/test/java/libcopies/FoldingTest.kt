/*
 * Checks that a fold reported by a WindowInfoTracker reaches a SlidingPaneLayout through
 * FoldingFeatureObserver and LayoutStateCollector. A fake tracker emits three layouts: one with no
 * features, then the same fold twice. The test then reads the pane's private mFoldingFeature by
 * reflection to check that the fold arrived.
 */
package libcopies

import android.app.Activity
import android.graphics.Rect
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import app.folding.FoldingFeatureObserver
import app.folding.LayoutStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoldingTest {
    private class Fold : FoldingFeature {
        /**
         * Left and right are both 500, so the fold is a zero-width vertical line at x = 500 that
         * runs from 0 to 1000.
         */
        override val bounds = Rect(500, 0, 500, 1000)
        override val isSeparating = true
        override val occlusionType = FoldingFeature.OcclusionType.NONE
        override val orientation = FoldingFeature.Orientation.VERTICAL
        override val state = FoldingFeature.State.HALF_OPENED
    }

    /**
     * isAccessible lifts the private access check so that mFoldingFeature can be read.
     */
    private fun SlidingPaneLayout.fold() =
        SlidingPaneLayout::class.java.getDeclaredField("mFoldingFeature").apply { isAccessible = true }.get(this)

    @Test
    fun eachNewFoldReachesThePane() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pane = SlidingPaneLayout(activity)
        activity.setContentView(pane)
        val fold = Fold()
        // The layouts come in this order: no features, then the same fold twice.
        val infos = listOf(WindowLayoutInfo(emptyList()), WindowLayoutInfo(listOf(fold)), WindowLayoutInfo(listOf(fold)))
        val tracker = object : WindowInfoTracker {
            // flowOf completes after the third layout, so collecting it comes to an end.
            override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = flowOf(*infos.toTypedArray())
        }
        // The listener is taken from an observer built for the pane, then reused by a new observer
        // over the fake tracker.
        val listener = FoldingFeatureObserver.forPane(pane).foldingFeatureListener
        LayoutStateCollector(FoldingFeatureObserver(tracker, listener), activity).collectLayoutState()
        // assertSame checks identity, so the pane must hold this exact Fold instance.
        assertSame(fold, pane.fold())

    }
}
