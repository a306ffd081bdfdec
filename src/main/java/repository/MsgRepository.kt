package repository

import app.messages.dao.MessageDao
import kotlinx.coroutines.flow.Flow
import model.ChatItem

/** The captured messages (msg_table). */
class MsgRepository(@JvmField val messageDao: MessageDao) {
    @JvmField
    val messages: Flow<List<ChatItem>> = messageDao.getAll()

    /**
     * Stores a message once per (sender, row id). A later notice that the message was deleted marks
     * the stored row (wa_deleted) and keeps its text. Returns the row written, or null.
     */
    suspend fun capture(sender: String, text: String, rowId: Long, dateStr: String?, pk: String?, time: Long): ChatItem? {
        val stored: ChatItem? = messageDao.findBySenderAndRowId(sender, rowId)
        val now = System.currentTimeMillis()
        if (isDeletedNotice(text)) {
            if (stored == null || stored.waDeleted) return null
            stored.waDeleted = true
            stored.updatedAt = now
            messageDao.update(stored)
            return stored
        }
        if (stored != null) return null
        val item = ChatItem(0, sender, text, rowId, dateStr, pk, false, time, now)
        messageDao.insertAll(arrayOf(item))
        return item
    }

    companion object {
        private val DELETED_NOTICES = setOf("This message was deleted", "This message was deleted.")

        fun isDeletedNotice(text: String) = text.trim() in DELETED_NOTICES
    }
}
