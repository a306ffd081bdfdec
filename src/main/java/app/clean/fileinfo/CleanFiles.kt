package app.clean.fileinfo

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import app.storage.rootGranted
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import java.io.File

sealed class LoadResult<out T> {
    class Success<T>(val data: T) : LoadResult<T>()
    class Error(val exception: Exception) : LoadResult<Nothing>()
}

/** WhatsApp's media folders under the Media root, by category type. Sent files are in each one's "Sent". */
object CleanCategories {
    const val SENT = "Sent"

    private val folders = linkedMapOf(
        "image" to ("WhatsApp Images" to R.string.clean_type_image),
        "video" to ("WhatsApp Video" to R.string.clean_type_video),
        "gif" to ("WhatsApp Animated Gifs" to R.string.clean_type_gif),
        "audio" to ("WhatsApp Audio" to R.string.clean_type_audio),
        "voice" to ("WhatsApp Voice Notes" to R.string.clean_type_voice),
        "document" to ("WhatsApp Documents" to R.string.clean_type_document),
        "sticker" to ("WhatsApp Stickers" to R.string.clean_type_sticker)
    )

    fun create(): List<FolderInfo> = folders.map { (type, f) -> FolderInfo(type, f.first, f.second) }

    fun folderName(type: String): String? = folders[type]?.first

    fun titleRes(type: String?): Int = folders[type]?.second ?: R.string.clean_title

    /** Hidden entries (.nomedia, .Statuses...) are not media. */
    fun isMedia(name: String?): Boolean = !name.isNullOrEmpty() && !name.startsWith(".")
}

/** name ascending; date and anything else (size) descending. */
fun <T> sortByKey(list: List<T>, key: String, name: (T) -> String, date: (T) -> Long, size: (T) -> Long): List<T> =
    when (key) {
        "name" -> list.sortedBy(name)
        "date" -> list.sortedByDescending(date)
        else -> list.sortedByDescending(size)
    }

private fun collectDocuments(dir: DocumentFile, skipSent: Boolean, out: MutableList<FileDetail>) {
    for (doc in dir.listFiles()) {
        val name = doc.name
        if (!CleanCategories.isMedia(name)) continue
        if (doc.isDirectory) {
            if (!(skipSent && name == CleanCategories.SENT)) collectDocuments(doc, false, out)
        } else {
            out.add(FileDetail(doc, name!!, doc.uri, doc.type, doc.length(), doc.lastModified()))
        }
    }
}

/** The received (or sent) files of one category in the granted Media tree, largest first. */
fun fetchMediaFileInfo(application: Application, treeUri: Uri, type: String, isSent: Boolean): LoadResult<List<FileDetail>> =
    try {
        val out = mutableListOf<FileDetail>()
        val folder = CleanCategories.folderName(type)?.let { DocumentFile.fromTreeUri(application, treeUri)?.findFile(it) }
        val dir = if (isSent) folder?.findFile(CleanCategories.SENT) else folder
        if (dir != null && dir.isDirectory) collectDocuments(dir, !isSent, out)
        LoadResult.Success(sortByKey(out, "size", { it.name }, { it.date }, { it.size }))
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

private fun collectFiles(dir: File, skipSent: Boolean, out: MutableList<CommonFileDetail>) {
    for (file in dir.listFiles().orEmpty()) {
        if (!CleanCategories.isMedia(file.name)) continue
        if (file.isDirectory) {
            if (!(skipSent && file.name == CleanCategories.SENT)) collectFiles(file, false, out)
        } else {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            out.add(CommonFileDetail(file, mime ?: "*/*"))
        }
    }
}

/** The received (or sent) files of one category under [rootGranted], largest first. */
fun fetchFileInfo(type: String, isSent: Boolean): LoadResult<List<CommonFileDetail>> =
    try {
        val out = mutableListOf<CommonFileDetail>()
        val folder = File(rootGranted, CleanCategories.folderName(type) ?: "")
        val dir = if (isSent) File(folder, CleanCategories.SENT) else folder
        if (CleanCategories.folderName(type) != null && dir.isDirectory) collectFiles(dir, !isSent, out)
        LoadResult.Success(sortByKey(out, "size", { it.name }, { it.date }, { it.size }))
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
