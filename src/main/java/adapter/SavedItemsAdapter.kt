package adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import hh.bindThumbnail
import status.SavedStatusFile

/** Grid cell of a saved status: thumbnail, video mark, share and delete buttons. */
class SavedItemsAdapter(items: ArrayList<SavedStatusFile>) :
    BaseQuickAdapter<SavedStatusFile, BaseViewHolder>(R.layout.saver_item_saved, items) {

    var shareListener: (SavedStatusFile) -> Unit = {}
    var deleteListener: (SavedStatusFile) -> Unit = {}

    init {
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) deleteListener(getItem(position)) else shareListener(getItem(position))
        }
    }

    fun setActionViews(vararg ids: Int) = addChildClickViewIds(*ids)

    fun setItems(items: List<SavedStatusFile>) = setList(items)

    override fun convert(holder: BaseViewHolder, item: SavedStatusFile) =
        bindThumbnail(holder, Uri.fromFile(item.file), item.isVideo())
}
