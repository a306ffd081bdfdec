/*
 * Handles the delete and share buttons on a saved status item for SaverFragment. Delete asks for
 * confirmation in a MaterialDialog and calls the fragment's deleteFile only on OK. Share picks a
 * MIME type from isVideo and passes the file to the fragment's shareFile.
 */
package saver

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tools.auto.recover.deleted.messages.R
import status.SavedStatusFile

class SavedItemClickListener(private val fragment: SaverFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val savedFile = adapter.getItem(position) as SavedStatusFile
        if (view.id == R.id.btn_delete) {
            val context = fragment.context
            // A tap is ignored when the fragment has no context.
            if (context != null) {
                MaterialDialog(context).apply {
                    lifecycleOwner(fragment.activity)
                    message(R.string.saver_delete_msg)
                    positiveButton(R.string.action_ok) {
                        fragment.deleteFile(savedFile, context)
                    }
                    negativeButton(R.string.action_cancel) { }
                    show()
                }
            }
        } else if (view.id == R.id.btn_share) {
            // Fixed types: any video is shared as video/mp4 and everything else as image/jpeg,
            // whatever the file's real format.
            val mimeType: String = if (savedFile.isVideo()) {
                "video/mp4"
            } else {
                "image/jpeg"
            }
            fragment.shareFile(savedFile.file, mimeType)
        }
    }
}
