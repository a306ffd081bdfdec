package row

import com.chad.library.adapter.base.entity.MultiItemEntity
import model.MediaItem

/** A row of the media list: a day header, or a recovered file with its day and time. */
class MediaListRow(val title: String, val date: String = title, val time: String = "", val mediaFile: MediaItem? = null) :
    MultiItemEntity {
    override val itemType: Int get() = if (mediaFile == null) HEADER else ITEM

    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
