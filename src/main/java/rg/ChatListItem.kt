package rg

import model.ChatItem

/** A row of the chat detail: a date header (title = date) or a message with its day and time. */
class ChatListItem(val title: String, val date: String = title, val time: String = "", val item: ChatItem? = null) {
    val isHeader: Boolean get() = item == null
}
