/*
 * Handles taps for a list whose owner must be a TertiaryChipFilterFragment. The owner is held as
 * Any and cast on every click, so any other owner throws ClassCastException at the first tap.
 */
package itemclicks

import android.view.View
import app.clean.ui.TertiaryChipFilterFragment
import app.clean.ui.getFileUri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail

/** The sent-files tab (below Android 11): a tap opens the file, its check mark flips the selection. */
class ItemClickListener(private val owner: Any) : OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as TertiaryChipFilterFragment
        val item = adapter.getItem(position) as CommonFileDetail
        // getFileUri may return null, and then the tap does nothing.
        fragment.getFileUri(item.path)?.let { fragment.openFile(it, item.type) }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the check button reacts; other child clicks registered with the adapter are
        // ignored.
        if (view.id != R.id.btn_item_check) return
        val fragment = owner as TertiaryChipFilterFragment
        val item = adapter.getItem(position) as CommonFileDetail
        // The item is flipped in place and handed back through setData so that its row rebinds.
        // updateSelectionState runs afterwards, so it already sees the new flag.
        item.isSelected = !item.isSelected
        fragment.listAdapter.setData(position, item)
        fragment.updateSelectionState()
    }
}
