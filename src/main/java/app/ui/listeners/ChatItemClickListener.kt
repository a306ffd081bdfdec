/*
 * Copies a row's message text to the clipboard, labelled with the sender.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.tools.auto.recover.deleted.messages.R
import android.app.Activity
import rg.ChatListItem

/** A tapped message of the chat detail (ChatsDetailActivity) is copied to the clipboard. */
class ChatItemClickListener(private val activity: Activity) {
    fun onItemClick(row: ChatListItem) {
        // Rows without an item or a message are ignored: no clip and no toast.
        val text = row.item?.msg ?: return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(row.item.sender, text))
        // The toast confirms the copy only after the clip is set.
        Toast.makeText(activity, R.string.rdm_msg_copied, Toast.LENGTH_SHORT).show()
    }
}
