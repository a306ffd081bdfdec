/*
 * Handles taps in two lists: the buttons on rows of a media list, and the tip cards on the
 * cleaning success screen. For a media row, delete opens a confirmation dialog whose positive
 * button hands the fragment, the file and the dialog to DeleteItemDialogListener, and share passes
 * the file and its media type to the fragment. For a tip card, the card's key picks the next
 * screen. Features that need permissions open only when every listed check passes; otherwise a
 * permission screen opens, with a bundle_key_from value naming the feature. The success activity
 * finishes after every tip tap.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.tips.NewTipsInfo
import app.ui.media.MediaListFragment
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleaningSuccessActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import row.MediaListRow
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

/**
 * The receiver type depends on the method: MediaListFragment for onItemChildClick() and
 * CleaningSuccessActivity for onItemClick(). A mismatch throws on the cast.
 */
class RdmItemClickListener(val receiver: Any) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment: MediaListFragment =
            receiver as MediaListFragment

        val data = adapter.getItem(position) as MediaListRow
        // Rows whose mediaFile is null ignore both buttons.
        val mediaFile = data.mediaFile ?: return

        when (view.id) {
            R.id.btn_delete -> {
                val context = fragment.requireContext()
                val dialog = MaterialDialog(context)
                dialog.title(R.string.rdm_dialog_delete_title)
                dialog.message(R.string.rdm_dialog_delete_desc)
                // Nothing is deleted when the button is tapped. Deletion is left to the listener,
                // which runs only if the user confirms.
                dialog.positiveButton(
                    R.string.rdm_dialog_delete_btn, click = MediaListFragment.DeleteItemDialogListener(
                        fragment, mediaFile, dialog
                    )
                )
                // Cancel has no callback, so choosing it deletes nothing.
                dialog.negativeButton(R.string.action_cancel)
                dialog.show()
            }

            R.id.btn_share -> {
                // A File is built from the stored path. The media type goes along with it, so the
                // fragment can label what it shares.
                fragment.shareFile(File(mediaFile.path), mediaFile.mediaType)
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity: CleaningSuccessActivity =
            receiver as CleaningSuccessActivity
        // The item is read from activity.tipsAdapter and not from the adapter argument, so
        // position must be an index into tipsAdapter.
        val data = activity.tipsAdapter.getItem(position) as NewTipsInfo

        when (data.key) {
            "direct" -> {
                activity.startActivity(Intent(activity, DirectChatActivity::class.java))
            }

            "status" -> {
                // The saver opens only when all four checks pass: notification access, storage,
                // folder access and background permission.
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasFolderAccess() && activity.hasBackgroundPermission()) {
                    activity.startActivity(Intent(activity, SaverActivity::class.java))
                } else {
                    activity.startActivity(
                        Intent(activity, PermissionsActivity::class.java).apply {
                            // The value forward_to_status tells the permission screen which
                            // feature the user asked for.
                            putExtra(
                                "bundle_key_from",
                                "forward_to_status"
                            )
                        }
                    )

                }
            }

            "web_wa" -> {
                // The direct, web_wa and repeater cards open their screens with no permission
                // checks.
                activity.startActivity(Intent(activity, DualChatActivity::class.java))
            }

            "repeater" -> {
                activity.startActivity(Intent(activity, RepeaterActivity::class.java))
            }

            "clean" -> {
                // Cleaning needs the same four checks as the saver.
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasFolderAccess() && activity.hasBackgroundPermission()) {
                    activity.startActivity(Intent(activity, CleanActivity::class.java))
                } else {
                    activity.startActivity(
                        Intent(activity, PermissionsActivity::class.java).apply {
                            putExtra(
                                "bundle_key_from",
                                "forward_to_clean"
                            )
                        }
                    )

                }
            }

            "recover" -> {
                // Recovery skips the folder access check. When any of its three checks fails, it
                // sends the user to PermissionsSimpleActivity instead of PermissionsActivity.
                if (activity.hasNotificationAccess() && activity.hasStoragePermission() && activity.hasBackgroundPermission()) {
                    // The value result tells DeletedActivity that it was opened from this screen.
                    activity.startActivity(Intent(activity, DeletedActivity::class.java).apply {
                        putExtra(
                            "bundle_key_from",
                            "result"
                        )
                    })
                } else {
                    activity.startActivity(
                        Intent(activity, PermissionsSimpleActivity::class.java).apply {
                            putExtra(
                                "bundle_key_from",
                                "forward_to_recover"
                            )
                        }
                    )

                }
            }

            else -> {

            }
        }

        // This runs for every key, including unknown keys, which open nothing, so any tap closes
        // the success screen.
        activity.finish()
    }
}
