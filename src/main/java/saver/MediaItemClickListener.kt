package saver

import android.view.View
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import status.StatusDocumentFile

class MediaItemClickListener(private val fragment: RecentStatusFragment) : m5.b_2 {
    override fun e(adapter: j5.f_2<out Any>, view: View, position: Int) {
        // Every item in this adapter must be a StatusDocumentFile; any other type throws
        // ClassCastException.
        val docItem = adapter.u(position) as StatusDocumentFile
        val isVideo = docItem.isVideo.value
        val uri = docItem.uri
        val docFile = docItem.documentFile
        if (isVideo) {
            val context = fragment.requireContext()
            // A null uri value is passed as an empty string.
            ViewerVideoActivity.start(context, docFile.f(), uri.value ?: "")
        } else {
            val context = fragment.requireContext()
            ViewerImageActivity.start(context, docFile.f(), uri.value ?: "")
        }
    }
}
