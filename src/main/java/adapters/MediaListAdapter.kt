package adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import model.MediaItem
import row.MediaListRow

/** The recovered-media list: day headers and files (tap shares; share/delete buttons go to the child listener). */
class MediaListAdapter(data: MutableList<MediaListRow>) : BaseMultiItemQuickAdapter<MediaListRow, BaseViewHolder>(data) {

    /** Tap on a file row. */
    @get:JvmName("rowClickListener")
    @set:JvmName("setRowClickListener")
    var onItemClickListener: (MediaItem) -> Unit = {}

    /** The share/delete buttons' listener (BaseQuickAdapter's child-click listener). */
    @get:JvmName("childClickListener")
    @set:JvmName("setChildClickListener")
    var onItemChildClickListener: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    init {
        addItemType(MediaListRow.HEADER, R.layout.item_rdm_date)
        addItemType(MediaListRow.ITEM, R.layout.item_rdm_media)
        setOnItemClickListener { _, _, position -> getItem(position).mediaFile?.let { onItemClickListener(it) } }
    }

    override fun convert(holder: BaseViewHolder, item: MediaListRow) {
        val media = item.mediaFile
        if (media == null) {
            holder.getView<TextView>(R.id.tv_date).text = item.title
            return
        }
        holder.setText(R.id.tv_name, media.name)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_type, media.type)
    }
}
