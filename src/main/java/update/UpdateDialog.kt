package update

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tools.auto.recover.deleted.messages.R
import navigation.ActivityNavigator

/** Asks the user to update the app from its store page; [required] leaves no way around it. */
open class UpdateDialog(private val required: Boolean) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = !required
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_title)
            .setMessage(if (required) R.string.update_required_msg else R.string.update_suggest_msg)
            .setPositiveButton(R.string.update_action) { _, _ ->
                ActivityNavigator.openStorePage(requireActivity(), requireContext().packageName)
            }
        if (!required) builder.setNegativeButton(R.string.update_later, null)
        return builder.create()
    }
}

/** The optional update prompt ("sud"). */
class SuggestUpdateDialog : UpdateDialog(false)

/** The update prompt below the minimum version ("fup"). */
class MinVersionUpdateDialog : UpdateDialog(true)
