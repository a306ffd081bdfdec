/*
 * Opens a tapped saved status file in the video or image viewer, turning the file into a URI
 * through the fragment's getFileUri; when that returns null the tap does nothing.
 */
package saver

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import status.SavedStatusFile

class SavedMediaClickListener(private val fragment: SaverFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val savedFile = adapter.getItem(position) as SavedStatusFile
        val isVideo = savedFile.isVideo()
        val mimeType = savedFile.mimeType
        val uri = fragment.getFileUri(savedFile.file)
        if (isVideo) {
            if (uri != null) {
                // The MIME value is passed as is, without the empty-string fallback the status
                // listeners apply.
                ViewerVideoActivity.start(fragment.requireContext(), uri, mimeType.value)
            }
        } else {
            if (uri != null) {
                ViewerImageActivity.start(fragment.requireContext(), uri, mimeType.value)
            }
        }
    }
}
