/*
 * Four BaseQuickAdapter subclasses show cleaner files as grid cells or list rows over two item
 * types, FileDetail and CommonFileDetail. All of them fill rows through the shared bindFile, so
 * each row shows the same fields. The grid and list adapter for one type differ only in layout.
 * The two diff callbacks match items by uri or by path and decide when a row is rebound.
 */
package cleaner.ui

import android.text.format.DateFormat
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import format.FileSizeFormatter

/** Fills a cleaner row or cell: name, size and date, and the check mark. */
private fun BaseViewHolder.bindFile(name: String, size: Long, date: Long, selected: Boolean) {
    setText(R.id.tv_name, name)
    // The size text comes from FileSizeFormatter, and the date is read as epoch milliseconds and
    // shown as yyyy-MM-dd in the device's time zone, joined by a middle dot.
    setText(R.id.tv_info, FileSizeFormatter.format(size) + " · " + DateFormat.format("yyyy-MM-dd", date))
    // The selected flag is set on every bind, false included, because holders are recycled and a
    // reused view would otherwise keep the previous item's mark.
    getView<android.view.View>(R.id.btn_item_check).isSelected = selected
}

class MediaGridAdapter(data: MutableList<FileDetail>) :
    BaseQuickAdapter<FileDetail, BaseViewHolder>(R.layout.clean_item_grid, data) {
    override fun convert(holder: BaseViewHolder, item: FileDetail) =
        holder.bindFile(item.name, item.size, item.date, item.selected)
}

class MediaDetailListAdapter(data: MutableList<FileDetail>) :
    BaseQuickAdapter<FileDetail, BaseViewHolder>(R.layout.clean_item_list, data) {
    override fun convert(holder: BaseViewHolder, item: FileDetail) =
        holder.bindFile(item.name, item.size, item.date, item.selected)
}

class ImageGridAdapter(data: MutableList<CommonFileDetail>) :
    BaseQuickAdapter<CommonFileDetail, BaseViewHolder>(R.layout.clean_item_grid, data) {
    override fun convert(holder: BaseViewHolder, item: CommonFileDetail) =
        holder.bindFile(item.name, item.size, item.date, item.selected)
}

class FileDetailListAdapter(data: MutableList<CommonFileDetail>) :
    BaseQuickAdapter<CommonFileDetail, BaseViewHolder>(R.layout.clean_item_list, data) {
    override fun convert(holder: BaseViewHolder, item: CommonFileDetail) =
        holder.bindFile(item.name, item.size, item.date, item.selected)
}

/** Items carry a mutable selection, so a re-published instance is always rebound. */
class DetailDiffCallback : DiffUtil.ItemCallback<FileDetail>() {
    /**
     * Row identity follows the uri, so two entries sharing a uri count as the same row.
     */
    override fun areItemsTheSame(oldItem: FileDetail, newItem: FileDetail) = oldItem.uri == newItem.uri
    /**
     * For example, FileCheckClickListener flips item.selected in place, and the same object comes
     * back on the next diff. old and new are then one reference, so this returns false and the row
     * redraws. A distinct copy counts as unchanged only when equals says so.
     */
    override fun areContentsTheSame(oldItem: FileDetail, newItem: FileDetail) = oldItem !== newItem && oldItem == newItem
}

class ResultDiffCallback : DiffUtil.ItemCallback<CommonFileDetail>() {
    override fun areItemsTheSame(oldItem: CommonFileDetail, newItem: CommonFileDetail) = oldItem.path == newItem.path
    /**
     * Same rule keyed by path: the very same instance always counts as changed.
     */
    override fun areContentsTheSame(oldItem: CommonFileDetail, newItem: CommonFileDetail) = oldItem !== newItem && oldItem == newItem
}
