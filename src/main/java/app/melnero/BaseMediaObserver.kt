/*
 * A content observer base that runs two background jobs on the app's media repository.
 * cleanMediaCache deletes the file and the row of each unpersisted media entry that has no time or
 * is older than three hours. notifyRecovered copies the file behind a URI into the app's
 * cache_images folder, points the row at the copy with status 1, and posts a notification when
 * allowed. Both jobs run on GlobalScope, so they are not bound to the observer, and both cast
 * application to MyApp inside the coroutine.
 */
package app.melnero

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.tools.auto.recover.deleted.messages.app.MyApp
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import notification.RecoverNotification
import util.AppContext
import util.DateUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs

abstract class BaseMediaObserver(val context: Context, val application: Application?, handler: Handler) :
    ContentObserver(handler) {

    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun cutoffSeconds(): Long {
            // The pattern is day.month.year, parsed in the device's default time zone, so the
            // returned seconds shift with that zone; a null parse gives 0.
            val sdf = SimpleDateFormat("dd.MM.yyyy")
            return TimeUnit.MILLISECONDS.toSeconds(sdf.parse("22.10.2008")?.time ?: 0)
        }
    }

    fun cleanMediaCache() {
        GlobalScope.launch(Dispatchers.IO){
            val myApp = application as MyApp
            // The DAO query runs on the IO dispatcher that launched this coroutine.
            val vaults = myApp.getMediaRepository().dao.getUnpersistedMedia()

            for (data in vaults) {
                // entries younger than three hours are kept
                if (data.time != 0L && abs(DateUtils.timeDiff(data.time, 1)) <= 3*60*60*1000) continue
                // A time of 0 skips the age check, so such entries are always deleted.
                val result = File(data.path).delete()
                Logger.info("delete cache timeout id = ${data.id} media = ${data.name}, delete result = $result")
                // The row is deleted even when the file delete returned false.
                myApp.getMediaRepository().dao.delete(data)
            }
        }
    }

    fun notifyRecovered(uri: Uri) {
        // No dispatcher is given, so the lookup below runs on Dispatchers.Default.
        GlobalScope.launch {
            val myApp = application as MyApp
            // An URI with no matching row ends the job without output.
            val data = myApp.getMediaRepository().dao.getByUri(uri.toString()) ?: return@launch

            Logger.debug("notify user has recovered media")
            val src = File(data.path)
            // A file with the same name already in cache_images is overwritten by the copy.
            val dest = File(
                context.getExternalFilesDir(null), "cache_images" + File.separator + data.name
            )
            // The row update and the notification below wait for the copy; a copy that fails leaves
            // the row as it was and notifies nothing.
            val copied = withContext(Dispatchers.IO) {
                runCatching {
                    src.copyTo(dest, overwrite = true)
                }.isSuccess
            }
            if (!copied) return@launch
            // The row now points at the copy, not at the source file.
            data.path = dest.path
            data.status = 1
            myApp.getMediaRepository().update(data)
            val notification = RecoverNotification.build(myApp)
            // Without notification permission the row is still updated; only the notification is
            // skipped.
            if (androidx.core.content.ContextCompat.checkSelfPermission(AppContext.get(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                // The ID is fixed, so each new recovery replaces the notification posted before
                // it.
                NotificationManagerCompat.from(myApp).notify(RecoverNotification.ID, notification)
            }
        }
    }
}
