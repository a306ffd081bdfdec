/*
 * Binds each StatusDocumentFile to the saver_item_status layout by passing its document uri and
 * video flag to bindThumbnail. bindThumbnail is a top-level function, so it can be used outside
 * this adapter.
 */
package hh

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import status.StatusDocumentFile

/** Grid cell of an available status: thumbnail, video mark, save and share buttons. */
class AvailableStatusAdapter(items: ArrayList<StatusDocumentFile>) :
    BaseQuickAdapter<StatusDocumentFile, BaseViewHolder>(R.layout.saver_item_status, items) {

    override fun convert(holder: BaseViewHolder, item: StatusDocumentFile) =
        bindThumbnail(holder, item.documentFile.uri, item.isVideo.value)
}

/** Shows a downsized image, or for a video only the play mark over the cell's background. */
fun bindThumbnail(holder: BaseViewHolder, uri: Uri, isVideo: Boolean) {
    // setGone(true) hides the play mark for images. The bitmap below is always set, and set to
    // null for videos, so a reused cell never keeps an earlier picture.
    holder.setGone(R.id.iv_video, !isVideo)
    val image = holder.getView<ImageView>(R.id.iv_thumb)
    // Any exception from opening or decoding becomes null through runCatching, which leaves the
    // cell empty. The decode runs on the thread that binds the cell.
    image.setImageBitmap(if (isVideo) null else runCatching {
        image.context.contentResolver.openInputStream(uri)?.use {
            // inSampleSize 4 decodes at a quarter of the width and height; for example, 4000x3000
            // becomes 1000x750, about one sixteenth of the pixels.
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = 4 })
        }
    }.getOrNull())
}
