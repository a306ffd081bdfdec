package style

import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import prefs.AppPreferences
import java.io.IOException

/** Keeps the downloaded style script and when it came; the web screens read it (key_mode_style). */
class StyleCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.log("style load failed: ${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) {
                Logger.log("style load failed code = ${it.code}")
                return
            }
            AppPreferences.getInstance().putString("key_mode_style", it.body!!.string())
            AppPreferences.getInstance().putLong("key_mode_style_cache_time", System.currentTimeMillis())
        }
    }
}
