/*
 * Drives the notification capture service through the RdmTestSupport helpers, then reads back what
 * the message DAO and the conversation repository hold. Posts are handled asynchronously, so each
 * check waits for a condition before asserting. The tests cover de-duplicating a re-posted message
 * and flagging the stored message when a deletion notice follows. They also cover ignoring a
 * deletion notice that has nothing to flag, ignoring notices from other packages, and the sort
 * orders of the per-sender and chat-list queries.
 */
package rdm

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import model.ChatItem
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rdm.RdmTestSupport.app
import rdm.RdmTestSupport.captureService
import rdm.RdmTestSupport.messages
import rdm.RdmTestSupport.post
import rdm.RdmTestSupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class CaptureTest {
    @Test
    fun postedMessageIsStoredOnceAndMarkedWhenDeleted() {
        val service = captureService()
        // The same time is used for all three posts, and the stored rowId is later expected to
        // equal it.
        val time = System.currentTimeMillis() - 5_000
        post(service, "Alice", "See you at 8", time)
        post(service, "Alice", "See you at 8", time) // WhatsApp re-posts the chat with every message
        waitUntil("message stored") { messages("Alice").isNotEmpty() }
        post(service, "Alice", "This message was deleted", time)
        // The deletion notice does not add a row; it sets waDeleted on the existing one, which the
        // single-row assertion below confirms.
        waitUntil("message marked") { messages("Alice").firstOrNull()?.waDeleted == true }

        val rows = messages("Alice")
        assertEquals(1, rows.size)
        assertEquals("See you at 8", rows[0].msg)
        // The stored row keeps the posted time as its rowId.
        assertEquals(time, rows[0].rowId)
        // the chat list reads the same row through the conversation repository
        val chats = runBlocking { app.conversationRepository.conversations.first() }
        assertEquals(listOf("Alice"), chats.map { it.sender })
        assertTrue(chats[0].waDeleted)
    }

    @Test
    fun deletionNoticeWithoutStoredMessageAndOtherAppsAreIgnored() {
        val service = captureService()
        // Bob has nothing stored yet, so this deletion notice has no message to flag and leaves no
        // row.
        post(service, "Bob", "This message was deleted", 1000L)
        // Posted under another app's package name, so the service ignores it.
        post(service, "Carol", "hello", 2000L, pkg = "org.telegram.messenger")
        post(service, "Dave", "hi", 3000L)
        waitUntil("Dave stored") { messages("Dave").isNotEmpty() }
        assertTrue(messages("Bob").isEmpty())
        assertTrue(messages("Carol").isEmpty())
        // An ordinary message is stored without the deleted flag.
        assertFalse(messages("Dave")[0].waDeleted)
    }

    @Test
    fun senderQueryIsOldestFirstAndChatListNewestChatFirst() {
        val dao = app.msgRepository.messageDao
        runBlocking {
            // The rows are inserted out of order, so the orders asserted below come from the
            // queries, not from insertion order.
            dao.insertAll(arrayOf(ChatItem(0, "Ann", "second", 2, null, null, false, 200, 200),
                ChatItem(0, "Ann", "first", 1, null, null, false, 100, 100),
                ChatItem(0, "Ben", "only", 3, null, null, false, 150, 300)))
        }
        assertEquals(listOf("first", "second"), messages("Ann").map { it.msg })
        val chats = runBlocking { app.conversationRepository.conversations.first() }
        // Ben's chat comes first, and Ann's entry shows "second", so each chat row carries that
        // sender's latest message.
        assertEquals(listOf("Ben" to "only", "Ann" to "second"), chats.map { it.sender to it.msg })
    }
}
