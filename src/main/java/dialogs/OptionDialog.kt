/*
 * Holds a dialog's current integer choice and the single-method callback that receives it;
 * @JvmField makes both plain public fields for Java callers.
 */
package dialogs

import android.app.Dialog
import android.content.Context

/** A choice dialog: its OK hands the chosen [result] to the [listener], then it closes. */
class OptionDialog(context: Context) : Dialog(context) {
    fun interface Listener {
        fun onResult(result: Int)
    }

    @JvmField var listener: Listener? = null
    @JvmField var result = 0
}
