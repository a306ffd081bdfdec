/*
 * Lists the captured chats and handles selecting them for deletion. The data comes from a
 * ChatViewModel shared with the host activity and built from the app's three repositories. Its
 * conversations LiveData fills the adapter, and its selecting LiveData clears the checks. Each
 * change in checks is reported back through updateSelectedCount. The checked state lives on the
 * ChatItem objects in the adapter, and open starts the detail screen by class name with the sender
 * as an extra.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.chats

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.chat.ChatViewModel
import app.viewmodel.chat.ChatViewModelFactory
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import java.text.DateFormat
import java.util.Date
import model.ChatItem
import util.DateUtils

/**
 * The chat list: one row per sender with its latest message. Tap opens the chat; a long press (or
 * a tap while some row is checked) checks the row for deletion.
 */
class ChatListFragment : BaseFragment() {
    /**
     * activityViewModels gives the activity and its fragments the same instance; the factory block
     * runs only when none exists yet.
     */
    private val viewModel: ChatViewModel by activityViewModels {
        val app = requireContext().applicationContext as MyApp
        ChatViewModelFactory(app.chatRepository(), app.messageRepository(), app.mediaRepository())
    }

    val adapter = object : BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.item_rdm_chat) {
        override fun convert(holder: BaseViewHolder, item: ChatItem) {
            // A message from today shows its time, an older one its date, both in the short style
            // of the locale.
            val time = if (DateUtils.isToday(item.updatedAt)) DateFormat.getTimeInstance(DateFormat.SHORT)
            else DateFormat.getDateInstance(DateFormat.SHORT)
            holder.setText(R.id.tv_name, item.sender)
            holder.setText(R.id.tv_msg, item.msg)
            holder.setText(R.id.tv_time, time.format(Date(item.updatedAt)))
            // The deleted marker shows only on rows whose waDeleted is set.
            holder.setGone(R.id.tv_deleted, !item.waDeleted)
            holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isChecked
            // The check boxes appear on every row once any row is checked and hide on all rows
            // when none is, which is why every change refreshes the whole list.
            holder.setGone(R.id.cb_check, data.none { it.isChecked })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rdm_chats, container, false)
        val empty = view.findViewById<View>(R.id.empty_layout)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChatListFragment.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data.any { it.isChecked }) toggle(position) else open(adapter.getItem(position))
        }
        // Returning true consumes the long press, so it does not also fire the item click.
        adapter.setOnItemLongClickListener { _, _, position -> toggle(position); true }
        viewModel.conversations.observe(viewLifecycleOwner) { chats ->
            adapter.setList(chats)
            empty.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
            // New data can replace the checked items, so the count is worked out again from the
            // new list.
            viewModel.updateSelectedCount(chats)
        }
        // leaving selection (back on the bar, or after deleting) unchecks every chat
        viewModel.selecting.observe(viewLifecycleOwner) {
            // Every emission clears the checks, whatever value it carries.
            adapter.data.forEach { it.isChecked = false }
            adapter.notifyDataSetChanged()
            viewModel.updateSelectedCount(adapter.data)
        }
        return view
    }

    private fun toggle(position: Int) {
        val item = adapter.getItem(position)
        item.isChecked = !item.isChecked
        // The whole list is refreshed because checking the first row or unchecking the last
        // changes check box visibility on every row.
        adapter.notifyDataSetChanged()
        viewModel.updateSelectedCount(adapter.data)
    }

    private fun open(item: ChatItem) {
        // The detail screen reads the sender from "bundle_key_sender".
        startActivity(Intent().setClassName(requireContext(), DETAIL).putExtra("bundle_key_sender", item.sender))
    }

    companion object {
        /** Opened by class name, as the dashboard opens the features. */
        const val DETAIL = "com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity"
    }
}
