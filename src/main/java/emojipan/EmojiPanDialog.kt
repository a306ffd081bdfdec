/*
 * Lists a fixed set of emoji in an AlertDialog and writes the picked one into a view model that it
 * shares with the host activity.
 */
package emojipan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import suggestions.SuggestionViewModel

/** Emoji to insert into the name (SuggestionViewModel.suggestion). */
class EmojiPanDialog : DialogFragment() {
    private val suggestionViewModel by activityViewModels<SuggestionViewModel>()

    /**
     * The click index is the tapped row's position in EMOJI, and a list tap closes the dialog by
     * itself. Because the view model is activity-scoped, the choice outlives this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(EMOJI) { _, which -> suggestionViewModel.suggestion.value = EMOJI[which] }
            .create()

    companion object {
        val EMOJI = arrayOf("😎", "🔥", "❤️", "⭐", "👑", "🌸", "🦋", "💎", "⚡", "🎮", "🐼", "🍀")
    }
}
