package saver

import android.view.View
import com.tools.auto.recover.deleted.messages.R
import status.SavedStatusFile

class SavedItemClickListener(private val fragment: SaverFragment) : m5.a_2 {
    override fun d(adapter: j5.f_2<out Any>, view: View, position: Int) {
        val savedFile = adapter.u(position) as SavedStatusFile
        if (view.id == R.id.btn_delete) {
            val context = fragment.context
            // A detached fragment has no context, so the delete tap is ignored.
            if (context != null) {
                i3.d_2(context).apply {
                    b4.b_2.i(this, fragment.activity)
                    b(R.string.saver_delete_msg)
                    // The file is deleted only after the user confirms; cancel does nothing.
                    d(R.string.action_ok) {
                        fragment.deleteFile(savedFile, context)
                    }
                    c(R.string.action_cancel) { }
                    show()
                }
            }
        } else if (view.id == R.id.btn_share) {
            // Anything not video is shared as JPEG.
            val mimeType: String = if (savedFile.isVideo()) {
                "video/mp4"
            } else {
                "image/jpeg"
            }
            fragment.shareFile(savedFile.file, mimeType)
        }
    }
}
