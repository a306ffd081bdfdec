/*
 * Opens a tapped status item in the video viewer or the image viewer, chosen by the item's isVideo
 * flag, passing its document URI and MIME type.
 */
package saver

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import status.StatusDocumentFile

class MediaItemClickListener(private val fragment: RecentStatusFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter must hold StatusDocumentFile items; any other type makes this cast throw.
        val docItem = adapter.getItem(position) as StatusDocumentFile
        val isVideo = docItem.isVideo.value
        val mimeType = docItem.mimeType
        val docFile = docItem.documentFile
        if (isVideo) {
            // requireContext throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            // A null MIME type is passed as an empty string.
            ViewerVideoActivity.start(context, docFile.uri, mimeType.value ?: "")
        } else {
            val context = fragment.requireContext()
            ViewerImageActivity.start(context, docFile.uri, mimeType.value ?: "")
        }
    }
}
