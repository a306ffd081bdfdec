package repository

import app.messages.dao.TempMediaDao
import java.io.File
import kotlinx.coroutines.flow.Flow
import model.MediaItem

/** The media cache (temp_media_table); the recovered rows are the media list. */
class TempMediaRepository(@JvmField val dao: TempMediaDao) {
    @JvmField
    val mediaFiles: Flow<List<MediaItem>> = dao.observePersistedMedia()

    suspend fun update(item: MediaItem) {
        item.updatedAt = System.currentTimeMillis()
        dao.update(item)
    }

    /** Removes the row and its file (blocking). */
    fun delete(item: MediaItem) {
        item.path?.let { File(it).delete() }
        dao.delete(item)
    }
}
