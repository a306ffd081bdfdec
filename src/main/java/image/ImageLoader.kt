/*
 * A process-wide singleton that decodes images on a two-thread pool and posts each result to the
 * main thread. load(url) returns a Load handle, and into(view) starts the work. The view's tag
 * remembers the url it last asked for, so a bitmap that arrives after the view was rebound to
 * another url is dropped. One OkHttpClient serves all web requests.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.tools.auto.recover.deleted.messages.R
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import util.AppContext
import java.util.concurrent.Executors

/**
 * Loads an image (app asset, file, content uri or web address) off the main thread into an
 * ImageView; what cannot be loaded shows the placeholder.
 */
class ImageLoader private constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(url: String?): Load = Load(url)

    inner class Load(private val url: String?) {
        fun into(view: ImageView) {
            // The placeholder is set first, even for a null url, so a recycled view never shows an
            // earlier image while loading.
            view.setImageResource(R.drawable.ic_image_placeholder)
            val url = url ?: return
            view.tag = url
            executor.execute {
                val bitmap = try {
                    decode(url)
                } catch (e: Exception) {
                    // Failures are only logged and leave the placeholder in place. A null bitmap,
                    // meaning data that cannot be decoded, also posts nothing.
                    Logger.log("image load failed $url: ${e.message}")
                    null
                }
                if (bitmap != null) {
                    mainHandler.post { if (view.tag == url) view.setImageBitmap(bitmap) }
                }
            }
        }
    }

    private fun decode(url: String): Bitmap? {
        val context = AppContext.get()
        val assetPrefix = "file:///android_asset/"
        return when {
            url.startsWith(assetPrefix) ->
                context.assets.open(url.removePrefix(assetPrefix)).use { BitmapFactory.decodeStream(it) }
            // execute is a blocking call here, made on the pool thread; a missing body yields
            // null.
            url.startsWith("http://") || url.startsWith("https://") ->
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            url.startsWith("/") -> BitmapFactory.decodeFile(url)
            else -> context.contentResolver.openInputStream(Uri.parse(url))?.use { BitmapFactory.decodeStream(it) }
        }
    }

    companion object {
        private val instance by lazy { ImageLoader() }

        @JvmStatic
        fun get(): ImageLoader = instance
    }
}
