/*
 * Applies the check-all chip's state to every file in the fragment's adapter, redraws all rows and
 * recomputes the selection state.
 */
package clicks

import android.view.View
import app.clean.ui.TertiaryChipFilterFragment

/** Check-all of the sent-files tab (below Android 11): every file takes the chip's state. */
class CheckAllClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as TertiaryChipFilterFragment
        // If the view binding is gone, the click is ignored.
        val checked = fragment.viewBinding?.chipCheckAll?.isChecked ?: return
        fragment.listAdapter.data.forEach { it.isSelected = checked }
        // The items changed in place, so the whole range is redrawn rather than diffed.
        fragment.listAdapter.notifyItemRangeChanged(0, fragment.listAdapter.itemCount)
        fragment.updateSelectionState()
    }
}
