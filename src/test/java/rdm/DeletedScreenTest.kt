/*
 * Opens the deleted-messages screen the way the dashboard does and drives its first page, the chat
 * list. Before each test, notification access is granted by listing the capture service in the
 * secure setting Android uses for enabled notification listeners. The tests cover the start-up
 * effects: two tabs, an analytics page log, starting the media observer service and a banner. They
 * also check one row per sender showing the latest message, opening a chat and the help screen,
 * and the long-press selection mode, ending either in a confirmed delete or in backing out.
 */
package rdm

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.rdm.TutorialActivity
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService
import com.tools.auto.recover.deleted.messages.features.rdm.service.MsgNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import rdm.RdmTestSupport.app
import rdm.RdmTestSupport.capture
import rdm.RdmTestSupport.messages
import rdm.RdmTestSupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class DeletedScreenTest {
    @Before
    fun grantNotificationAccess() {
        // The setting holds flattened component names, and this overwrites it with the capture
        // service alone.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MsgNotificationService::class.java).flattenToString())
    }

    /** Opened as the dashboard's recover tile opens it. */
    private fun open(): DeletedActivity = Robolectric.buildActivity(DeletedActivity::class.java,
        Intent(app, DeletedActivity::class.java).putExtra("bundle_key_from", "home")).setup().get()

    /**
     * The chat list is the pager's first child; its RecyclerView uses the same id as the media
     * page's list, so the lookup is scoped to that child.
     */
    private fun chatList(activity: DeletedActivity): RecyclerView =
        activity.findViewById<ViewPager>(R.id.view_pager).getChildAt(0).findViewById(R.id.recycler_view)

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind view holders, which
        // findViewHolderForAdapterPosition needs in order to return a row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun chatListShowsOneRowPerSenderAndOpensTheChat() {
        // Three captures from two senders; Alice's second message, "later", is her newest.
        capture("Alice" to "hi", "Bob" to "yo", "Alice" to "later")
        val activity = open()
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tabs).tabCount)
        // The page view is confirmed through the log output recorded under the analytics tag.
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").any { it.msg.startsWith("page_whats_deleted") })
        // Opening the screen starts the media observer service as well as showing the list.
        assertEquals(MediaObserverService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        // The banner is added later, so the test waits until its container has a child.
        waitUntil("bottom banner") { activity.findViewById<android.view.ViewGroup>(R.id.banner_container).childCount > 0 }

        val list = chatList(activity)
        // Two rows, one per sender, even though Alice has two messages.
        waitUntil("chat rows") { list.adapter!!.itemCount == 2 }
        // Row order is not asserted, so Alice's row is found by the name it shows.
        val alice = (0..1).map { row(list, it) }.single { it.findViewById<TextView>(R.id.tv_name).text == "Alice" }
        // The row shows the newest of Alice's messages.
        assertEquals("later", alice.findViewById<TextView>(R.id.tv_msg).text.toString())
        alice.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // A tap opens the detail screen and passes the sender under bundle_key_sender, the extra
        // that ChatsDetailActivity is opened with in its own test.
        assertEquals("com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity", started.component!!.className)
        assertEquals("Alice", started.getStringExtra("bundle_key_sender"))

        // The help button opens the tutorial.
        activity.findViewById<View>(R.id.btn_recover_help).performClick()
        assertEquals(TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun selectedChatsAreDeletedAfterConfirmation() {
        capture("Alice" to "one", "Alice" to "two", "Bob" to "three")
        val activity = open()
        val list = chatList(activity)
        waitUntil("chat rows") { list.adapter!!.itemCount == 2 }
        // Row order is not fixed, so Alice's position is found by name before the long press.
        val alice = (0..1).first { row(list, it).findViewById<TextView>(R.id.tv_name).text == "Alice" }
        // A long press enters selection mode with that row checked.
        row(list, alice).performLongClick()
        waitUntil("selection bar") { activity.findViewById<View>(R.id.select_layout).visibility == View.VISIBLE }
        // The counter shows one selected chat.
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_select_count).text.toString())

        // Delete asks for confirmation first; pressing the positive button of the most recent
        // dialog confirms it.
        activity.findViewById<View>(R.id.btn_select_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deleting a selected chat removes all of Alice's stored messages, not just her row, while
        // Bob's message stays.
        waitUntil("Alice deleted") { messages("Alice").isEmpty() && list.adapter!!.itemCount == 1 }
        assertEquals(1, messages("Bob").size)
        // After the delete, the selection bar is hidden again.
        waitUntil("bar hidden") { activity.findViewById<View>(R.id.select_layout).visibility == View.GONE }
    }

    @Test
    fun selectionBackUnchecksEverything() {
        capture("Alice" to "one")
        val activity = open()
        val list = chatList(activity)
        waitUntil("chat row") { list.adapter!!.itemCount == 1 }
        row(list, 0).performLongClick()
        waitUntil("selection bar") { activity.findViewById<View>(R.id.select_layout).visibility == View.VISIBLE }
        // Back from selection mode leaves it without deleting anything, which Alice's single
        // stored message confirms.
        activity.findViewById<View>(R.id.btn_select_back).performClick()
        waitUntil("bar hidden") { activity.findViewById<View>(R.id.select_layout).visibility == View.GONE }
        assertEquals(1, messages("Alice").size)
    }
}
