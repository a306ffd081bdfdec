package clean

import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.clean.fileinfo.DetailViewModel
import app.clean.fileinfo.LoadResult
import app.clean.fileinfo.fetchFileInfo
import app.clean.ui.CleanFragment
import app.clean.ui.MediaCleanFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleaningSuccessActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class CleanTest {

    @get:Rule val tmp = TemporaryFolder()
    private lateinit var media: File

    private fun put(path: String, size: Int, modified: Long = 1_000_000L): File =
        File(media, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)); setLastModified(modified) }

    @Before
    fun setUp() {
        media = tmp.newFolder("Media")
        put("WhatsApp Images/a.jpg", 3000, 1_000_000L)
        put("WhatsApp Images/b.jpg", 1000, 3_000_000L)
        put("WhatsApp Images/c.jpg", 2048, 2_000_000L)
        put("WhatsApp Images/Sent/s1.jpg", 500)
        put("WhatsApp Images/Sent/s2.jpg", 700)
        put("WhatsApp Images/.nomedia", 0)
        put("WhatsApp Video/v.mp4", 5000)
        put("WhatsApp Documents/d.pdf", 100)
        WaTreeProvider.root = media
        Robolectric.buildContentProvider(WaTreeProvider::class.java).create(ProviderInfo().apply {
            authority = WaTreeProvider.AUTHORITY
        })
        val tree = DocumentsContract.buildTreeDocumentUri(WaTreeProvider.AUTHORITY, "root")
        AppPreferences.getInstance().putString("key_wa_media_uri", tree.toString())
    }

    @After
    fun tearDown() {
        WaTreeProvider.gate?.countDown()
        WaTreeProvider.gate = null
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun scannedCleanActivity(): CleanActivity {
        val activity = Robolectric.buildActivity(CleanActivity::class.java).setup().get()
        return activity
    }

    @Test
    fun scansTheMediaTreeIntoCategories() {
        val activity = scannedCleanActivity()
        val folders = { activity.adapter.data.associateBy { it.type } }
        waitFor("the image scan") { folders()["image"]?.count == 5 && folders()["video"]?.count == 1 }
        assertEquals(3000L + 1000 + 2048 + 500 + 700, folders().getValue("image").size)
        assertEquals(5000L, folders().getValue("video").size)
        assertEquals(1, folders().getValue("document").count)
        assertEquals(0, folders().getValue("audio").count)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("5 files · 7.1 KB", row(list, 0).findViewById<TextView>(R.id.tv_info).text.toString())
    }

    @Test
    fun theTotalsAreScannedAgainWhenTheScreenComesBack() {
        val screen = Robolectric.buildActivity(CleanActivity::class.java).setup()
        val image = { screen.get().adapter.data.first { it.type == "image" } }
        waitFor("the first scan") { !image().isScanning && image().count == 5 }
        screen.pause().stop()
        File(media, "WhatsApp Images/c.jpg").delete()
        screen.restart().start().resume()
        waitFor("the new totals") { !image().isScanning && image().count == 4 && image().size == 3000L + 1000 + 500 + 700 }
    }

    @Test
    fun aCategoryStillScanningAnswersTheWaitingTip() {
        WaTreeProvider.gatedDir = "WhatsApp Video"
        WaTreeProvider.gate = CountDownLatch(1)
        val activity = scannedCleanActivity()
        val video = { activity.adapter.data.first { it.type == "video" } }
        waitFor("the video scan to start") { video().isScanning }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        row(list, 1).performClick()
        assertEquals(activity.getString(R.string.clean_waiting_tips), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        WaTreeProvider.gate!!.countDown()
        waitFor("the video scan to end") { !video().isScanning && video().count == 1 }
        row(list, 1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CleanDetailActivity::class.java.name, next.component!!.className)
        assertEquals("video", next.getStringExtra("BUNDLE_KEY_TYPE"))
    }

    private fun detail(type: String): CleanDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CleanDetailActivity::class.java)
            .putExtra("BUNDLE_KEY_TYPE", type)
        return Robolectric.buildActivity(CleanDetailActivity::class.java, intent).setup().get()
    }

    private fun names(f: MediaCleanFragment) = f.listAdapter.data.map { it.name }

    @Test
    fun detailSortsReceivedFilesByTheChosenChip() {
        val activity = detail("image")
        val received = activity.supportFragmentManager.fragments.filterIsInstance<MediaCleanFragment>().single()
        waitFor("the received list") { names(received) == listOf("a.jpg", "c.jpg", "b.jpg") }
        received.binding!!.chipName.performClick()
        waitFor("name order") { names(received) == listOf("a.jpg", "b.jpg", "c.jpg") }
        received.binding!!.chipDate.performClick()
        waitFor("date order") { names(received) == listOf("b.jpg", "c.jpg", "a.jpg") }
        received.binding!!.chipSize.performClick()
        waitFor("size order") { names(received) == listOf("a.jpg", "c.jpg", "b.jpg") }
    }

    @Test
    fun deletingTheSelectedFileAsksThenRemovesOnlyItAndReachesSuccess() {
        val activity = detail("image")
        val received = activity.supportFragmentManager.fragments.filterIsInstance<MediaCleanFragment>().single()
        waitFor("the received list") { names(received).size == 3 }
        val binding = received.binding!!
        assertFalse(binding.btnDelete.isEnabled)
        row(binding.recyclerView, 1).findViewById<View>(R.id.btn_item_check).performClick()
        assertTrue(binding.btnDelete.isEnabled)
        assertEquals("Delete (2.0 KB)", binding.btnDelete.text.toString())

        binding.btnDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(File(media, "WhatsApp Images/c.jpg").exists())
        listOf("a.jpg", "b.jpg", "Sent/s1.jpg", "Sent/s2.jpg").forEach { assertTrue(it, File(media, "WhatsApp Images/$it").exists()) }
        assertTrue(activity.isFinishing)
        val cleaning = shadowOf(activity).nextStartedActivity
        assertEquals(CleaningActivity::class.java.name, cleaning.component!!.className)

        val cleaningActivity = Robolectric.buildActivity(CleaningActivity::class.java, cleaning).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CleaningActivity.DURATION_MS))
        val success = shadowOf(cleaningActivity).nextStartedActivity
        assertEquals(CleaningSuccessActivity::class.java.name, success.component!!.className)
        val result = Robolectric.buildActivity(CleaningSuccessActivity::class.java, success).setup().get()
        assertEquals(6, result.tipsAdapter.itemCount)
        // A tip opens its feature, or the permission screen first when access is missing; then the result closes.
        val tips = result.findViewById<RecyclerView>(R.id.recycler_view)
        row(tips, result.tipsAdapter.data.indexOfFirst { it.key == "clean" }).performClick()
        val forward = shadowOf(result).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, forward.component!!.className)
        assertEquals("forward_to_clean", forward.getStringExtra("bundle_key_from"))
        assertTrue(result.isFinishing)
    }

    @Test
    fun checkAllOnTheSentTabDeletesEverySentFileAfterConfirm() {
        val activity = detail("image")
        val sent = activity.supportFragmentManager.fragments.filterIsInstance<CleanFragment>().single()
        waitFor("the sent list") { sent.listAdapter.data.size == 2 }
        val binding = sent.binding!!
        binding.chipCheckAll.performClick()
        assertEquals("Delete (1.2 KB)", binding.btnDelete.text.toString())
        binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(media, "WhatsApp Images/Sent/s1.jpg").exists())
        assertFalse(File(media, "WhatsApp Images/Sent/s2.jpg").exists())
        assertTrue(File(media, "WhatsApp Images/a.jpg").exists())
        assertEquals(CleaningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabsWithoutAViewIgnoreNewListsAndBackAgainCountTheReloadedList() {
        val activity = detail("image")
        val fm = activity.supportFragmentManager
        val received = fm.fragments.filterIsInstance<MediaCleanFragment>().single()
        val sent = fm.fragments.filterIsInstance<CleanFragment>().single()
        waitFor("both lists") { names(received).size == 3 && sent.listAdapter.data.size == 2 }
        row(received.binding!!.recyclerView, 1).findViewById<View>(R.id.btn_item_check).performClick()
        fm.beginTransaction().detach(received).detach(sent).commitNow()
        activity.viewModel.receivedDocumentsSource.value = activity.viewModel.receivedDocumentsSource.value!!.toList()
        activity.viewModel.sentDocumentsSource.value = emptyList()
        fm.beginTransaction().attach(received).commitNow()
        waitFor("the reloaded list") { names(received).size == 3 && received.listAdapter.data.none { it.selected } }
        assertFalse(received.binding!!.btnDelete.isEnabled)
    }

    @Test
    fun belowAndroid11TheFolderIsReadByPathAndOnlySelectedFilesAreDeleted() {
        media = app.storage.rootGranted
        put("WhatsApp Video/big.mp4", 900)
        put("WhatsApp Video/small.mp4", 100)
        put("WhatsApp Video/Sent/mine.mp4", 50)
        val received = (fetchFileInfo("video", false) as LoadResult.Success).data
        assertEquals(listOf("big.mp4", "small.mp4"), received.map { it.name })
        assertEquals(listOf("mine.mp4"), (fetchFileInfo("video", true) as LoadResult.Success).data.map { it.name })

        val viewModel = DetailViewModel(RuntimeEnvironment.getApplication())
        viewModel.receivedFilesLiveData.value = received
        received[1].isChecked = true
        viewModel.deleteSelectedFiles(false)
        assertFalse(File(media, "WhatsApp Video/small.mp4").exists())
        assertTrue(File(media, "WhatsApp Video/big.mp4").exists())
        assertEquals(listOf("big.mp4"), viewModel.receivedFilesLiveData.value!!.map { it.name })
    }
}
