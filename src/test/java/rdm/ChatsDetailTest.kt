/*
 * Seeds one sender's history across two days through the repository, opens the detail screen for
 * that sender and inspects its adapter. The list puts a header row before each day's messages. The
 * filter button narrows the list to the entries flagged as deleted, and the back button finishes
 * the activity.
 */
package rdm

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import qg.ChatsAdapter
import rdm.RdmTestSupport.app
import rdm.RdmTestSupport.waitUntil

/** Moves to src/test/java/rdm once listeners/ActionClickListener and SelectionClickListener compile (ChatsDetailActivity leaves the exclusion list). */
@RunWith(RobolectricTestRunner::class)
class ChatsDetailTest {
    @Test
    fun detailGroupsByDayFiltersDeletedAndGoesBack() {
        val now = System.currentTimeMillis()
        // Milliseconds in one day, used to place two messages three days back.
        val day = 24 * 3600 * 1000L
        runBlocking {
            val repo = app.msgRepository
            repo.capture("Alice", "old", 1, null, null, now - 3 * day)
            repo.capture("Alice", "older too", 2, null, null, now - 3 * day + 1000)
            repo.capture("Alice", "today 1", 3, null, null, now - 2000)
            repo.capture("Alice", "today 2", 4, null, null, now - 1000)
            // This deletion notice carries the same third argument, 3, as "today 1", and that is
            // the message the filter later shows; it adds no row of its own.
            repo.capture("Alice", "This message was deleted", 3, null, null, now)
        }
        val activity = Robolectric.buildActivity(ChatsDetailActivity::class.java,
            Intent(app, ChatsDetailActivity::class.java).putExtra("bundle_key_sender", "Alice")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Two day headers plus four messages make six rows, which shows the deletion notice is not
        // listed.
        waitUntil("rows") { list.adapter!!.itemCount == 6 }
        val adapter = list.adapter as ChatsAdapter
        // The headers sit at positions 0 and 3: the older day comes first, then today with its two
        // messages.
        assertEquals(listOf(true, false, false, true, false, false), (0 until 6).map { adapter.getItem(it).isHeader })
        assertEquals(app.getString(R.string.date_today), adapter.getItem(3).title)
        activity.findViewById<View>(R.id.btn_filter).performClick()
        // Filtering leaves today's header and the one flagged message.
        assertEquals(2, adapter.itemCount)
        assertEquals("today 1", adapter.getItem(1).item!!.msg)
        activity.findViewById<View>(R.id.btn_back).performClick()
        // Back closes the screen instead of navigating anywhere else.
        assertTrue(activity.isFinishing)
    }
}
