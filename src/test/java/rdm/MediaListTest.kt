/*
 * Tests the media page, the second tab of the deleted-messages screen. Files are written under the
 * app's external files directory, and matching rows are inserted through the media DAO. The tests
 * check grouping by day with date headers and sharing a voice note as audio from a button or a row
 * tap. They also check deleting one file after confirmation, filling in a missing video duration
 * without moving the item to another day, and a pull-to-refresh followed by delete-all.
 */
package rdm

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import rdm.RdmTestSupport.app
import rdm.RdmTestSupport.bg
import rdm.RdmTestSupport.persistedMedia
import rdm.RdmTestSupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class MediaListTest {
    /** FileProvider caches its roots statically; each Robolectric test has new directories. */
    @Before
    @After
    fun clearFileProviderRoots() {
        // sCache is private, so reflection opens it; clearing the map forces the next FileProvider
        // lookup to rebuild its roots from the current directories.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Writes a file whose content is its own name into cache_images and inserts a row pointing at
     * it. The updated time fills every time field, and the last argument is 1, the flag carried by
     * rows that persistedMedia returns.
     */
    private fun recovered(name: String, type: String, updated: Long, duration: Long = 1000): File {
        val file = File(app.getExternalFilesDir(null), "cache_images/$name").apply { parentFile!!.mkdirs(); writeText(name) }
        bg { app.getMediaRepository().dao.insertAll(MediaItem(0, name, file.path, updated, 4, duration, null, type, null,
            "file:///wa/$name", updated, updated, 1)) }
        return file
    }

    /**
     * Opens the screen as the dashboard does, switches the pager to the media tab and waits until
     * the pager holds both pages before taking the second page's list.
     */
    private fun mediaPage(): Pair<DeletedActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(DeletedActivity::class.java,
            Intent(app, DeletedActivity::class.java).putExtra("bundle_key_from", "home")).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1
        waitUntil("media page") { pager.childCount == 2 }
        val list = pager.getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view)
        return activity to list
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Laying out at 1080x1920 binds the visible view holders so that a position can be looked
        // up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun recoveredMediaIsGroupedByDaySharedAndDeleted() {
        val now = System.currentTimeMillis()
        // The voice note is the newest file, so it lands at row 1, right after today's header.
        val voice = recovered("PTT-1.opus", "audio", now)
        recovered("IMG-1.jpg", "image", now - 1000)
        // Three days old, so it falls into a second day group with its own header.
        recovered("IMG-0.jpg", "image", now - TimeUnit.DAYS.toMillis(3))
        val (activity, list) = mediaPage()
        // today: header + 2 files; three days ago: header + 1 file
        waitUntil("rows") { list.adapter?.itemCount == 5 }
        // Row 0 is today's header, labelled with the date_today string.
        assertEquals(app.getString(R.string.date_today), row(list, 0).findViewById<TextView>(R.id.tv_date).text.toString())

        // the share button and a tap on the row both share the voice note as audio
        for (tap in listOf(row(list, 1).findViewById<View>(R.id.btn_share), row(list, 1))) {
            tap.performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals("audio/*", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)
        }

        // Deleting a single file also asks for confirmation, here in a MaterialDialog.
        row(list, 1).findViewById<View>(R.id.btn_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Two persisted rows remain after the voice note's row is removed.
        waitUntil("file deleted") { persistedMedia().size == 2 }
        // The file on disk is deleted as well as its row.
        assertFalse(voice.exists())
    }

    @Test
    fun readingAVideoDurationKeepsItsRecoveryDay() {
        val sixDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)
        // A duration of 0 marks the duration as unknown, so opening the page reads it from the
        // file.
        val video = recovered("VID-6.mp4", "video", sixDaysAgo, duration = 0)
        // The shadow retriever reports 5000 ms for this path, the value the page is expected to
        // store.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        val (_, list) = mediaPage()
        waitUntil("duration stored") { persistedMedia().single().duration == 5000L }
        // Storing the duration leaves timestamp at the recovery time, so the item stays in its
        // six-day-old group.
        assertEquals(sixDaysAgo, persistedMedia().single().timestamp)
        // That group's header shows the date in the default short format.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(Date(sixDaysAgo)),
            row(list, 0).findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun pullToRefreshRedrawsAndDeleteAllEmptiesTheList() {
        recovered("VID-1.mp4", "video", System.currentTimeMillis())
        val (activity, list) = mediaPage()
        // One day header plus the video make two rows.
        waitUntil("rows") { list.adapter?.itemCount == 2 }
        // a pull to refresh (the layout calls its listener) redraws the list and stops the spinner
        val page = activity.findViewById<ViewPager>(R.id.view_pager).getChildAt(1)
        // isRefreshing is set first so that the test can see the refresh turn it off.
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply { isRefreshing = true }
        // mListener is private; calling the registered listener directly runs the same refresh a
        // pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh, both the progress bar and the refresh spinner are off.
        assertEquals(View.GONE, page.findViewById<View>(R.id.progress_bar).visibility)
        assertFalse(swipe.isRefreshing)

        // Delete all also asks for confirmation before anything is removed.
        page.findViewById<View>(R.id.btn_delete_all).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil("list empty") { persistedMedia().isEmpty() }
        // Once no rows remain, the page shows its empty layout.
        waitUntil("empty layout") {
            activity.findViewById<ViewPager>(R.id.view_pager).getChildAt(1).findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE
        }
    }
}
