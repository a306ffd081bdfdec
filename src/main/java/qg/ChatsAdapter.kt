/*
 * RecyclerView adapter over ChatListItem rows: header rows use item_rdm_date and message rows use
 * item_rdm_message. setItems swaps the whole list and redraws everything with
 * notifyDataSetChanged, so there are no per-item animations. Only message rows get a click
 * handler, which passes the row to the current listener.
 */
package qg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ChatItemClickListener
import com.tools.auto.recover.deleted.messages.R
import rg.ChatListItem

/** The chat detail's rows: date headers and messages (a deleted one is marked). */
class ChatsAdapter(private var items: ArrayList<ChatListItem>) : RecyclerView.Adapter<ChatsAdapter.Holder>() {
    var listener: ChatItemClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(list: ArrayList<ChatListItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ChatListItem = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * 0 means header and 1 means message. onCreateViewHolder picks the layout by these same
     * numbers, so both places must stay in step.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isHeader) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_rdm_date else R.layout.item_rdm_message, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        val view = holder.itemView
        val message = row.item
        // A row with no ChatItem is bound as a date header. This relies on isHeader being true for
        // exactly these rows, because the layout was chosen from isHeader.
        if (message == null) {
            view.findViewById<TextView>(R.id.tv_date).text = row.title
            return
        }
        view.findViewById<TextView>(R.id.tv_msg).text = message.msg
        view.findViewById<TextView>(R.id.tv_time).text = row.time
        // Set both ways because holders are reused; otherwise a visible deleted mark would carry
        // over to an ordinary message.
        view.findViewById<TextView>(R.id.tv_deleted).visibility = if (message.waDeleted) View.VISIBLE else View.GONE
        // The lambda reads listener at click time, so a listener set after binding still receives
        // clicks.
        view.setOnClickListener { listener?.onItemClick(row) }
    }
}
