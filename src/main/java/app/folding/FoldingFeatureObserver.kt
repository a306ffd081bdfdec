/*
 * Reaches SlidingPaneLayout's private fold state by reflection. forPane reads the pane's fold
 * listener, outerPane goes from such a listener back to its pane through its this$0 field, and
 * foldingFeature reads or writes the feature the pane lays out around. Each access looks the field
 * up again and makes it accessible, so a renamed or missing field throws NoSuchFieldException at
 * that call.
 */
package app.folding

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker

/**
 * What LayoutStateCollector needs of a SlidingPaneLayout's folding observer (slidingpanelayout's
 * own observer is internal to the library): the window info source and the pane's listener.
 */
class FoldingFeatureObserver(val windowInfoTracker: WindowInfoTracker, val foldingFeatureListener: Any?) {
    /**
     * The tracker comes from the pane's context; the listener is typed Any? because its class is
     * not public.
     */
    companion object {
        /** The observer feeding [pane]: its own fold listener, fed from the pane's window. */
        @JvmStatic
        fun forPane(pane: SlidingPaneLayout) = FoldingFeatureObserver(
            WindowInfoTracker.getOrCreate(pane.context),
            field(SlidingPaneLayout::class.java, "mOnFoldingFeatureChangeListener").get(pane),
        )
    }
}

// slidingpanelayout 1.2.0 keeps these members private (package-private for mFoldingFeature);
// they are reached by their names in that version.
private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The SlidingPaneLayout whose inner class this listener is. */
internal val Any.outerPane: SlidingPaneLayout
    get() = field(javaClass, "this$0").get(this) as SlidingPaneLayout

/** The folding feature the pane lays itself out around. */
internal var SlidingPaneLayout.foldingFeature: FoldingFeature?
    get() = field(SlidingPaneLayout::class.java, "mFoldingFeature").get(this) as FoldingFeature?
    set(value) = field(SlidingPaneLayout::class.java, "mFoldingFeature").set(this, value)
