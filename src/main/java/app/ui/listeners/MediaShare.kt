/*
 * Wraps the file in a FileProvider content Uri and sends it with ACTION_SEND.
 */
package app.ui.listeners

import android.content.Intent
import androidx.core.content.FileProvider
import app.ui.media.MediaListFragment
import java.io.File

/** Shares a recovered file through the system chooser (type from the media type: image, video, audio). */
fun MediaListFragment.shareFile(file: File, mediaType: String?) {
    val context = requireContext()
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        type = when (mediaType) {
            "image" -> "image/*"
            "video" -> "video/*"
            else -> "audio/*"
        }
        // Without this grant the receiving app can't open the content Uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, null))
}
