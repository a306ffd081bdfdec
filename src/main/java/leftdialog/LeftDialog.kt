/*
 * Lists one of three decoration sets, chosen by a slot number kept in the fragment's arguments,
 * and writes the pick to the matching value holder of the activity-scoped NameViewModel. show() is
 * the entry point. Keeping the slot in the arguments bundle rather than a field lets it survive
 * recreation of the fragment.
 */
package leftdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.tools.auto.recover.deleted.messages.R
import viewmodels.NameViewModel

/** Choice of a name decoration: slot 0 (default) before the name, 1 between its letters, 2 after it. */
class LeftDialog : DialogFragment() {
    private val nameViewModel by activityViewModels<NameViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments mean slot 0. A slot outside 0 to 2 makes CHOICES[slot] throw
        // ArrayIndexOutOfBoundsException before any dialog is built.
        val slot = arguments?.getInt(KEY_SLOT) ?: 0
        val choices = CHOICES[slot]
        // The empty entry comes first in every set. It is shown with the name_decoration_none text
        // but stored as the empty string.
        val labels = choices.map { it.ifEmpty { getString(R.string.name_decoration_none) } }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which ->
                val target = when (slot) {
                    1 -> nameViewModel.middleName
                    2 -> nameViewModel.lastName
                    else -> nameViewModel.firstName
                }
                // which indexes choices, not labels, so the raw symbol is stored. Slots other than
                // 1 and 2 go to firstName, although only 0 reaches this point.
                target.value = choices[which]
            }
            .create()
    }

    companion object {
        private const val KEY_SLOT = "key_slot"
        val CHOICES = arrayOf(
            arrayOf("", "꧁", "★", "『", "•", "亗", "♛", "✿"),
            arrayOf("", "♡", "•", "★", "·", "_", "~"),
            arrayOf("", "꧂", "★", "』", "•", "亗", "♛", "✿"),
        )

        @JvmStatic
        fun show(activity: FragmentActivity, slot: Int) {
            LeftDialog().apply { arguments = Bundle().apply { putInt(KEY_SLOT, slot) } }
                .show(activity.supportFragmentManager, "left_dialog")
        }
    }
}
