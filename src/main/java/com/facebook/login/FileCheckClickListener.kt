/*
 * Handles taps on a row's check mark in MediaCleanFragment: flips that file's selection, stores it
 * back in the adapter and lets the fragment recount.
 */
package com.facebook.login

import android.view.View
import app.clean.ui.MediaCleanFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail

/** MediaCleanFragment's check mark: flips one file's selection and recounts. */
class FileCheckClickListener(private val fragment: MediaCleanFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on any other child view of the row are ignored.
        if (view.id != R.id.btn_item_check) return
        // The cast throws if the adapter holds another item type.
        val item = adapter.getItem(position) as FileDetail
        item.selected = !item.selected
        // The same instance goes back at its position and that row is notified, so the check mark
        // redraws.
        fragment.listAdapter.setData(position, item)
        fragment.onSelectionChanged()
    }
}
