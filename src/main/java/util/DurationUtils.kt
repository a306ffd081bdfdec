package util

import android.media.MediaMetadataRetriever
import com.tools.auto.recover.deleted.messages.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MediaItem

object DurationUtils {
    /** Reads a video/audio file's duration and stores it; an unreadable one is left as it is. */
    @JvmStatic
    suspend fun fillDuration(media: MediaItem) = withContext(Dispatchers.IO) {
        val duration = runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(media.path)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                } finally {
                    release()
                }
            }
        }.getOrDefault(0L)
        if (duration > 0) {
            media.duration = duration
            // the DAO's update keeps updated_at, the recovery time that the list groups by
            (AppContext.get() as MyApp).mediaRepository().dao.update(media)
        }
    }
}
