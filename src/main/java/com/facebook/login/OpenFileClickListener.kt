/*
 * Passes a tapped adapter row to the fragment: the row's item is cast to FileDetail, and its uri
 * and MIME type go to openFile, with a null type turned into an empty string.
 */
package com.facebook.login

import android.view.View
import app.clean.ui.OpenFileFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail

/** Opens a tapped cleaner file (Android 11+) in another app. */
class OpenFileClickListener(private val fragment: OpenFileFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws ClassCastException if the adapter holds rows of any other type.
        val item = adapter.getItem(position) as FileDetail
        fragment.openFile(item.uri, item.mimeType.orEmpty())
    }
}
