/*
 * onSuccess writes the whole map to the log in its toString form; nothing else is done with it
 * here.
 */
package attribution

import com.tenjin.android.AttributionInfoCallback
import logging.Logger

/** Receives the install attribution of the first days. */
class AttributionCallback : AttributionInfoCallback {
    override fun onSuccess(data: Map<String, String>) {
        Logger.log("tenjin attribution = $data")
    }
}
