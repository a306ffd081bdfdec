/*
 * Copies newly received messenger media into the app cache and reports media whose original has
 * since disappeared. Every change notice starts scan on a background coroutine, one scan at a time
 * under lock. scan first records each recent, not yet known file with a cached copy and a
 * temp_media_table row keyed by its file URI. It then checks the unpersisted rows and hands each
 * missing original to notifyRecovered once. mediaRoots and mediaFiles decide which files are
 * examined.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.webkit.MimeTypeMap
import app.melnero.BaseMediaObserver
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.MediaItem

/**
 * Watches WhatsApp's received media: a new file gets a cached copy and a temp_media_table row;
 * when the original disappears, the copy is recovered (BaseMediaObserver.notifyRecovered).
 */
class WaMediaObserver(context: Context, application: Application?, handler: Handler) :
    BaseMediaObserver(context, application, handler) {

    private val lock = Mutex()

    /** Originals already handed to notifyRecovered: later notices come before its row update commits. */
    private val handed = HashSet<String>()

    override fun onChange(selfChange: Boolean) {
        // Scans wait in turn on the mutex, so a burst of notices runs them one after another,
        // never two at once.
        GlobalScope.launch(Dispatchers.IO) { lock.withLock { scan() } }
    }

    fun scan() {
        val repository = (application as MyApp).getMediaRepository()
        // mkdirs leaves an existing directory as it is.
        val cacheDir = File(context.cacheDir, "media_cache").apply { mkdirs() }
        val now = System.currentTimeMillis()
        for ((file, type) in mediaFiles()) {
            // only recent media is cached (the cache keeps 3 hours), none older than cutoffSeconds
            if (now - file.lastModified() > CACHE_WINDOW || file.lastModified() / 1000 < cutoffSeconds()) continue
            val uri = Uri.fromFile(file).toString()
            // The file URI is the key, so an original that already has a row is not copied again.
            if (repository.dao.getByUri(uri) != null) continue
            // Copies are named by file name, so originals with the same name in different folders
            // share one cache file, and overwrite replaces the older copy.
            val copy = File(cacheDir, file.name)
            // A failed copy gets no row, so the next scan tries that file again.
            if (runCatching { file.copyTo(copy, overwrite = true) }.isFailure) continue
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            // Id 0 lets the table assign one; duration 0, pk null and persist flag 0 start the row
            // unpersisted, which is what the loop below reads.
            repository.dao.insertAll(MediaItem(0, file.name, copy.path, file.lastModified(), file.length(), 0L,
                mime, type, null, uri, now, now, 0))
        }
        for (item in repository.dao.getUnpersistedMedia()) {
            // Rows without a URI are skipped.
            val uri = Uri.parse(item.uriString ?: continue)
            // HashSet.add returns false for a URI already reported, so each missing original is
            // reported only once per observer instance.
            if (uri.path != null && !File(uri.path!!).exists() && handed.add(uri.toString())) notifyRecovered(uri)
        }
    }

    companion object {
        /**
         * 3 × 60 × 60 × 1000 = 10,800,000 ms; a file modified four hours before the scan is
         * outside this window and skipped.
         */
        private const val CACHE_WINDOW = 3 * 60 * 60 * 1000L
        /**
         * Animated GIFs count as video; folders not in this map are never scanned.
         */
        private val FOLDERS = mapOf(
            "WhatsApp Images" to "image", "WhatsApp Video" to "video", "WhatsApp Animated Gifs" to "video",
            "WhatsApp Audio" to "audio", "WhatsApp Voice Notes" to "audio"
        )

        /** WhatsApp's media roots: scoped storage (Android 11+) and the legacy folder. */
        fun mediaRoots(): List<File> {
            val storage = Environment.getExternalStorageDirectory()
            // Both roots are scanned; a missing root or folder yields no files, because only
            // entries that are files pass the filter.
            return listOf(File(storage, "Android/media/com.whatsapp/WhatsApp/Media"), File(storage, "WhatsApp/Media"))
        }

        /** Received media files (not the Sent/Private folders, not hidden files) with their type. */
        fun mediaFiles(): List<Pair<File, String>> = mediaRoots().flatMap { root ->
            FOLDERS.flatMap { (folder, type) ->
                File(root, folder).walkTopDown()
                    .onEnter { it.name != "Sent" && it.name != "Private" }
                    .filter { it.isFile && !it.name.startsWith(".") }
                    .map { it to type }.toList()
            }
        }
    }
}
