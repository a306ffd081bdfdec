/*
 * Dialog callback that deletes the checked items through the shared view model, opens
 * CleaningActivity and finishes the hosting activity.
 */
package app.clean.ui

import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import com.afollestad.materialdialogs.MaterialDialog

internal class DeleteFinishHandler(private val fragment: CleanFragment) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        fragment.viewModel.deleteSelectedItems(true)
        CleaningActivity.start(fragment.requireContext())
        fragment.activity?.finish()
    }
}
