/*
 * Tests the media observer, which copies new WhatsApp images into the app's cache and turns a copy
 * into a recovered item once the original is deleted. The first test writes ten images and signals
 * a MediaStore change so that unpersisted cached copies are made. It then deletes the originals
 * and starts the service repeatedly, expecting ten persisted rows that point at cache_images
 * copies and a notification. The other tests check that a missing copy yields neither a row nor a
 * notification, that cleanMediaCache drops only old unpersisted rows and their files, and that the
 * cutoff is in seconds.
 */
package rdm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.melnero.BaseMediaObserver
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rdm.RdmTestSupport.app
import rdm.RdmTestSupport.bg
import rdm.RdmTestSupport.persistedMedia
import rdm.RdmTestSupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class MediaRecoveryTest {
    /**
     * The WhatsApp images folder under the emulated external storage, where the new images are
     * written.
     */
    private val images = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images")

    @Test
    fun deletedWhatsAppImagesAreRecoveredOnceWithTheirCopiesAndNotified() {
        // The notification permission is granted so that posting the recovery notification is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Only onCreate runs here; the start commands come after the deletions.
        val service = Robolectric.buildService(MediaObserverService::class.java).create()
        images.mkdirs()
        // Each file holds distinct text so that its copy can be matched back to it later.
        val photos = (1..10).map { File(images, "IMG-20240101-WA10$it.jpg").apply { writeText("jpeg $it") } }
        // Notifying the images collection URI prompts the observer to find and copy the new files.
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // The copies are recorded as unpersisted rows; none counts as recovered while its original
        // still exists.
        waitUntil("cached copies") { bg { app.getMediaRepository().dao.getUnpersistedMedia() }.size == 10 }
        assertTrue(persistedMedia().isEmpty())

        // each deletion comes with a notice from every observed collection
        photos.forEach { it.delete() }
        // Forty start commands, two milliseconds apart, repeat the trigger many times, and the
        // count must still settle at ten, one per photo.
        repeat(40) {
            service.startCommand(0, 2)
            Thread.sleep(2)
        }
        waitUntil("recovered rows") { persistedMedia().size == 10 }
        // Half a second more lets queued work finish before the rows and files are read.
        Thread.sleep(500)
        val recovered = persistedMedia().associateBy { it.name }
        photos.forEachIndexed { i, photo ->
            val copy = File(app.getExternalFilesDir(null), "cache_images/${photo.name}")
            // Each recovered row points at the copy in cache_images that has the original's name.
            assertEquals(copy.path, recovered.getValue(photo.name).path)
            assertEquals("image", recovered.getValue(photo.name).type)
            // The copy keeps the original's text; takeIf turns a missing copy into null, which
            // fails the comparison.
            assertEquals("jpeg ${i + 1}", copy.takeIf { it.exists() }?.readText())
        }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // At least one notification announces the recovery.
        assertTrue(shadowOf(manager).allNotifications.isNotEmpty())
    }

    @Test
    fun aCopyThatFailsIsNeitherRecoveredNorNotified() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Nothing is written at this row's path, and its last argument is 0, so it is still
        // unpersisted.
        val now = System.currentTimeMillis()
        // the cached copy is gone (cache cleared) when the original is deleted
        bg { app.getMediaRepository().dao.insertAll(MediaItem(0, "IMG-2.jpg", File(app.cacheDir, "gone.jpg").path, now, 1, 0,
            null, "image", null, "file:///wa/IMG-2.jpg", now, now, 0)) }
        // An empty anonymous subclass exposes notifyRecovered, which is called with the row's
        // original URI.
        object : BaseMediaObserver(app, app, android.os.Handler(app.mainLooper)) {}.notifyRecovered(Uri.parse("file:///wa/IMG-2.jpg"))
        // There is no state change to wait for, so a fixed sleep gives any asynchronous work time
        // to run.
        Thread.sleep(500)
        // No persisted row appears and no notification is posted, because the copy cannot be
        // recovered.
        assertTrue(persistedMedia().isEmpty())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun cleanMediaCacheDropsOnlyStaleUnpersistedRows() {
        val dao = app.getMediaRepository().dao
        val now = System.currentTimeMillis()
        // Each row gets a real file in the cache directory; created is the eleventh argument and
        // the persisted flag is the last.
        fun row(name: String, created: Long, flag: Int) =
            MediaItem(0, name, File(app.cacheDir, name).apply { writeText("x") }.path, 0, 1, 0, null, "image", null, "file:///x/$name", created, now, flag)
        // fresh is one minute old, while stale and kept are four hours old; only kept has the
        // persisted flag set.
        bg { dao.insertAll(row("fresh", now - 60_000, 0), row("stale", now - TimeUnit.HOURS.toMillis(4), 0),
            row("kept", now - TimeUnit.HOURS.toMillis(4), 1)) }
        object : BaseMediaObserver(app, app, android.os.Handler(app.mainLooper)) {}.cleanMediaCache()
        // Cleaning runs asynchronously, so the test waits for the stale row to disappear.
        waitUntil("stale row removed") { bg { dao.getByName("stale") } == null }
        // fresh is too young to be cleaned and kept is persisted, so both remain.
        assertTrue(bg { dao.getByName("fresh") != null && dao.getByName("kept") != null })
        // The stale row's cached file is deleted along with the row.
        assertTrue(!File(app.cacheDir, "stale").exists())
        runBlocking { assertEquals(listOf("kept"), persistedMedia().map { it.name }) }
    }

    @Test
    fun cutoffIsInSeconds() {
        // 22.10.2008 00:00 local time is about 1.22e9 seconds after the epoch
        assertTrue(BaseMediaObserver.cutoffSeconds() in 1_224_500_000L..1_224_800_000L)
    }
}
