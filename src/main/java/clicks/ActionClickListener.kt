/*
 * Shows a confirmation dialog in the home fragment's context. Only the positive button acts,
 * handing the click to HomeFragment.RefreshHandler; cancel just closes the dialog.
 */
package clicks

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment

/** The recover screen's delete button (fragment form): asks first, then refreshes the selection. */
class ActionClickListener(private val kind: Int, private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireContext throws if the fragment is detached when the button is tapped.
        MaterialDialog(fragment.requireContext()).show {
            message(R.string.delete_dialog_msg)
            positiveButton(R.string.state_delete, click = HomeFragment.RefreshHandler(fragment))
            negativeButton(R.string.state_cancel)
        }
    }
}
