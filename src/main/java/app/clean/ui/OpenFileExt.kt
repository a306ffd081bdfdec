/*
 * Maps a path to a FileProvider Uri under packageName plus .provider; a path outside the
 * provider's roots throws and yields null.
 */
package app.clean.ui

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A shareable content Uri of a file read by path (below Android 11); null if it can't be shared. */
fun OpenFileFragment.getFileUri(path: String): Uri? = try {
    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", File(path))
} catch (e: IllegalArgumentException) {
    null
}
