package app.clean.ui

import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import com.afollestad.materialdialogs.MaterialDialog as CleanResult

internal class DeleteFinishHandler(private val fragment: CleanFragment) : (CleanResult) -> Unit {
    /**
     * Deletes the selected items, opens the cleaning screen, then finishes this activity.
     */
    override fun invoke(it: CleanResult) {
        fragment.viewModel.deleteSelectedItems(true)
        CleaningActivity.start(fragment.requireContext())
        fragment.activity?.finish()
    }
}
