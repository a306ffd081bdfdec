package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import models.NameItem

/** The generated names, one row each, with child views (copy, share) reported to onItemChildClickListener. */
class NameAdapter(private val data: MutableList<NameItem>) : RecyclerView.Adapter<NameAdapter.Holder>() {
    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: NameAdapter, view: View, position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var onItemChildClickListener: OnItemChildClickListener? = null
    private val childIds = mutableListOf<Int>()

    val items: List<NameItem>
        get() = data

    fun addChildClickViewIds(vararg ids: Int) {
        childIds.addAll(ids.toList())
    }

    fun setItems(list: List<NameItem>) {
        data.clear()
        data.addAll(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemCountChanged(count: Int) {
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false))
        for (id in childIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data[position].text
    }
}
