/*
 * Builds, shows and returns a MaterialDialog with the delete message, and runs one of the two
 * callbacks depending on which button is pressed. Closing it without a button runs neither.
 */
package dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.tools.auto.recover.deleted.messages.R

/** Asks before deleting: OK runs [onOk], Cancel runs [onCancel]. */
object ConfirmDialog {
    fun show(context: Context, onOk: () -> Unit, onCancel: () -> Unit): MaterialDialog =
        MaterialDialog(context).show {
            message(R.string.saver_delete_msg)
            positiveButton(R.string.action_ok) { onOk() }
            negativeButton(R.string.action_cancel) { onCancel() }
        }
}
