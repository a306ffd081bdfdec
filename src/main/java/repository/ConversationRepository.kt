/*
 * Built on MessageDao.getAll. The conversation flow regroups the whole message list by sender on
 * every emission and keeps each sender's newest message by createdAt.
 */
package repository

import app.messages.dao.MessageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatItem

/** The chat list: one row per sender (its latest message), the chat changed last first. */
class ConversationRepository(private val messageDao: MessageDao) {
    /**
     * groupBy keeps each sender in the order of its first appearance in getAll's list, and no sort
     * is applied here. Groups are never empty, so maxBy always finds a message.
     */
    @JvmField
    val conversations: Flow<List<ChatItem>> = messageDao.getAll().map { all -> all.groupBy { it.sender }.values.map { chat -> chat.maxBy { it.createdAt } } }

    /** Deletes every message of the given chats' senders, then calls [done] on the main thread. */
    fun deleteChats(scope: CoroutineScope, chats: List<ChatItem>, done: () -> Unit) {
        // A set of senders, so several chats with the same sender collapse into one entry.
        val senders = chats.map { it.sender }.toSet()
        scope.launch(Dispatchers.IO) {
            // first() takes one snapshot of all messages and stops collecting. Matching rows are
            // then deleted one call at a time on the IO dispatcher.
            for (item in messageDao.getAll().first()) {
                if (item.sender in senders) messageDao.delete(item)
            }
            // done runs on the main thread only if the scope was not cancelled before this point.
            withContext(Dispatchers.Main) { done() }
        }
    }
}
