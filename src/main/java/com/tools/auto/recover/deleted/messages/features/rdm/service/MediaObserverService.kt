/*
 * Runs the media observer as a started service. onCreate registers one WaMediaObserver on four
 * media store collections, onStartCommand forces a scan, and onDestroy unregisters it. The
 * observer is kept in a field so that the same instance is unregistered later.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore

/** Keeps the WhatsApp media observer registered on the media store while the app runs. */
class MediaObserverService : Service() {
    private var observer: WaMediaObserver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The handler uses the main looper, so change notices arrive on the main thread; the
        // observer moves the scan to a background coroutine.
        val mediaObserver = WaMediaObserver(this, application, Handler(Looper.getMainLooper()))
        for (uri in listOf(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.getContentUri("external")
        )) {
            // With notifyForDescendants set to true, changes to single items under each collection
            // URI also reach the observer.
            contentResolver.registerContentObserver(uri, true, mediaObserver)
        }
        observer = mediaObserver
        mediaObserver.cleanMediaCache()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start also triggers a rescan, without waiting for a media change.
        observer?.onChange(false)
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY
    }

    override fun onDestroy() {
        observer?.let { contentResolver.unregisterContentObserver(it) }
        observer = null
        super.onDestroy()
    }
}
