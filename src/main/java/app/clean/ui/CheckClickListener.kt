/*
 * Toggles a row's checked flag when its check button is tapped. It then stores the row back into
 * the fragment's adapter and has the fragment recompute the delete button and check-all chip from
 * the new flags.
 */
package app.clean.ui

import android.view.View
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R
import logging.Logger

class CheckClickListener(private val fragment: CleanFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only btn_item_check is registered as a child click view in CleanFragment, but the id
        // test keeps other child views from toggling rows.
        if (view.id == R.id.btn_item_check) {
            val item = adapter.getItem(position) as FileDetail
            item.checked = !item.checked
            fragment.listAdapter.setData(position, item)
            Logger.log("pos = $position, name = ${item.name}, checked = ${item.checked}")
            // Runs after the toggle so the size total includes this row's new state.
            fragment.updateSelectionState()
        }
    }
}
