/*
 * Robolectric tests for the status saver screen, its two pages and the view model's file-based
 * loader. setUp builds a temporary folder holding two status files and a .nomedia marker, exposes
 * it through a document-tree content provider, stores that tree as the granted folder and empties
 * the save folder. Each test therefore starts with two available statuses and no saved ones. Tests
 * launch the activity with start, wait for a page's fragment and list through idleUntil, and lay
 * the list out so its rows exist. They then click rows or row buttons and check the started
 * intents, files on disk, toasts and dialogs.
 */
package saver

import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import clean.WaTreeProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences
import status.StatusDocumentFile
import util.AppContext
import viewmodels.SaverViewModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaverActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var app: Application
    private lateinit var activity: SaverActivity

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.set(app)
        val statuses = File(tmp.root, "Media/.Statuses").apply { mkdirs() }
        val tree = DocumentsContract.buildTreeDocumentUri(WaTreeProvider.AUTHORITY, "Media")
        for ((name, time) in listOf("a.jpg" to 1_000_000L, "b.mp4" to 2_000_000L)) {
            // Each file holds its extension as text, so a.jpg holds the three bytes jpg. Its
            // modification time is 1,000,000 ms against 2,000,000 ms for b.mp4, which makes b.mp4
            // the newer file.
            val file = File(statuses, name).apply { writeText(name.substringAfter('.')) }
            file.setLastModified(time)
            // Robolectric cannot pass a provider's file descriptor back; hand over the stream instead.
            shadowOf(app.contentResolver).registerInputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(tree, "Media/.Statuses/$name")) { file.inputStream() }
        }
        // The marker sits beside the two statuses, and the lists are expected to hold exactly two
        // items, so it must stay out of them.
        File(statuses, ".nomedia").createNewFile()
        // The provider serves files beneath this root, and the preference stored below points the
        // screen at its tree.
        WaTreeProvider.root = tmp.root
        Robolectric.buildContentProvider(WaTreeProvider::class.java).create(ProviderInfo().apply { authority = WaTreeProvider.AUTHORITY })
        AppPreferences.getInstance().putString("key_wa_media_uri", tree.toString())
        // Removing the save folder leaves the saved page empty unless a test writes into it first.
        SaverViewModel.saveDir(app).deleteRecursively()
    }

    /** FileProvider keeps the roots it resolved (this test's temp folders) in a static cache. */
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Each of up to 300 rounds advances the main looper by 20 ms of virtual time and sleeps 10
        // ms of real time, so both background work and posted main-thread work can progress.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    private fun start() {
        activity = Robolectric.buildActivity(SaverActivity::class.java).setup().get()
    }

    /** The page's view: "f0" available statuses, "f1" saved ones (ViewPager2's fragment tags). */
    private fun page(tag: String): View {
        // The fragment exists before its view does, so the wait is on the view.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun list(tag: String, size: Int): RecyclerView {
        val list = page(tag).findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for both the expected count and a visible list, since the count alone can match
        // before loading has ended.
        idleUntil { list.adapter!!.itemCount == size && list.visibility == View.VISIBLE }
        // Without an explicit 1080 by 4000 measure and layout the RecyclerView binds no rows, and
        // cell would find no view holder for a position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * An id of 0 selects the whole row; any other id selects a child such as the save, share or
     * delete button.
     */
    private fun cell(list: RecyclerView, position: Int, id: Int = 0): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == 0) it else it.findViewById(id)!! }

    private fun statusNames(list: RecyclerView) =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as StatusDocumentFile).getName() }

    @Test
    fun availableTabListsTheGrantedStatusesAndOpensTheViewer() {
        start()
        val list = list("f0", 2)
        // Newest first: b.mp4, modified at 2,000,000 ms, comes before a.jpg, modified at 1,000,000
        // ms.
        assertEquals(listOf("b.mp4", "a.jpg"), statusNames(list))
        assertEquals(View.GONE, page("f0").findViewById<View>(R.id.empty_layout)!!.visibility)

        cell(list, 1).performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerImageActivity::class.java.name, started.component!!.className)
        assertEquals("image/*", started.type)
        // The document id is encoded in the URI, so it is decoded before the last path segment is
        // taken.
        assertEquals("a.jpg", Uri.decode(started.data!!.toString()).substringAfterLast('/'))

        cell(list, 0).performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerVideoActivity::class.java.name, started.component!!.className)
        assertEquals("video/mp4", started.type)
    }

    @Test
    fun withoutAGrantedFolderTheAvailableTabIsEmpty() {
        // Clearing the stored tree leaves the page with no folder to read, so it must end with the
        // empty layout shown and no progress bar.
        AppPreferences.getInstance().putString("key_wa_media_uri", null)
        start()
        val view = page("f0")
        idleUntil { view.findViewById<View>(R.id.empty_layout)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress_bar)!!.visibility)
    }

    @Test
    fun saveCopiesTheStatusIntoTheSavedTab() {
        start()
        val list = list("f0", 2)
        cell(list, 1, R.id.btn_save).performClick()
        val saved = File(SaverViewModel.saveDir(app), "a.jpg")
        // A length of 3 matches the jpg text written in setUp, so a partly written copy does not
        // pass.
        idleUntil { saved.isFile && saved.length() == 3L }
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.saver_download_success) }
        assertEquals("jpg", saved.readText())
        // The saved page must now list exactly the one copied file.
        list("f1", 1)
    }

    @Test
    fun shareSendsTheStatusWithItsMimeType() {
        start()
        cell(list("f0", 2), 0, R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.toString().endsWith("b.mp4"))
    }

    @Test
    fun savedStatusOpensSharesAndIsDeletedAfterConfirmation() {
        // Written before start so that the saved page lists it on first load.
        val saved = File(SaverViewModel.saveDir(app).apply { mkdirs() }, "c.jpg").apply { writeText("c") }
        start()
        val list = list("f1", 1)
        cell(list, 0).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerImageActivity::class.java.name, viewer.component!!.className)
        // Saved files are opened through a content URI, not a file URI.
        assertEquals("content", viewer.data!!.scheme)
        cell(list, 0, R.id.btn_share).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)

        cell(list, 0, R.id.btn_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Tapping delete only opens the confirmation dialog; the file stays until the positive
        // button is pressed.
        assertTrue(saved.exists())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertFalse(saved.exists())
        assertEquals(app.getString(R.string.saver_delete_success), ShadowToast.getTextOfLatestToast())
        idleUntil { page("f1").findViewById<View>(R.id.empty_layout)!!.visibility == View.VISIBLE }
    }

    @Test
    fun fileBasedListReadsWhatsAppsStatusFolder() {
        val dir = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").apply { mkdirs() }
        File(dir, "x.jpg").writeText("x")
        File(dir, ".nomedia").createNewFile()
        val viewModel = SaverViewModel(app)
        // loadMedia suspends until the folder is read. Idling the main looper afterwards delivers
        // anything it queued there before mediaFiles is read.
        runBlocking { viewModel.loadMedia() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only x.jpg is listed; the .nomedia marker in the same folder is left out.
        assertEquals(listOf("x.jpg"), viewModel.mediaFiles.value!!.map { it.getName() })
    }
}
