/*
 * Asks for confirmation before TertiaryChipFilterFragment.CleanActionHandler deletes; cancel goes
 * to NoOpHandler.
 */
package clicks

import android.view.View
import app.clean.ui.TertiaryChipFilterFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.tools.auto.recover.deleted.messages.R

/** Delete of the sent-files tab (below Android 11): asks, then deletes the selected files. */
class DeleteClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws if target is not that fragment.
        val fragment = target as TertiaryChipFilterFragment
        // A detached fragment has no context, so the click does nothing.
        val context = fragment.context ?: return
        MaterialDialog(context).show {
            // With the activity as lifecycle owner, the dialog is dismissed when that activity is
            // destroyed; with no activity, it is shown unbound.
            fragment.activity?.let { lifecycleOwner(it) }
            message(R.string.saver_delete_msg)
            positiveButton(R.string.action_ok, click = TertiaryChipFilterFragment.CleanActionHandler(fragment))
            negativeButton(R.string.action_cancel, click = TertiaryChipFilterFragment.NoOpHandler)
        }
    }
}
