/*
 * Splits each spacing-wide gap between neighbouring columns so that every gap and edge is the same
 * width. For example, with spacing 12 and 3 spans, the columns get left/right insets of 12/4, 8/8
 * and 4/12.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even spacing (in px) around the cells of a grid, whatever its span count. */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // The position is NO_POSITION (-1) while a view is being removed, and then no offsets are
        // set.
        if (position < 0) return
        val column = position % spans
        outRect.left = spacing - column * spacing / spans
        outRect.right = (column + 1) * spacing / spans
        if (position < spans) outRect.top = spacing
        outRect.bottom = spacing
    }
}
