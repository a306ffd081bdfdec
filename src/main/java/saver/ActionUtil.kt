package saver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import status.SavedStatusFile
import java.io.File

/** Share and delete-confirm actions of saved statuses. */
object ActionUtil {
    fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    fun share(activity: Activity, file: File, mimeType: String) {
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, getFileUri(activity, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.resources.getText(R.string.saver_share_send_to)))
    }

    fun showDeleteConfirmDialog(context: Context, title: String?, onConfirm: (MaterialDialog) -> Unit) {
        MaterialDialog(context).show {
            title(text = title)
            message(R.string.saver_delete_msg)
            positiveButton(R.string.action_ok, click = onConfirm)
            negativeButton(R.string.action_cancel)
        }
    }
}

// What SavedItemClickListener and SavedMediaClickListener ask of the fragment.
fun SaverFragment.getFileUri(file: File): Uri? = runCatching { ActionUtil.getFileUri(requireContext(), file) }.getOrNull()

fun SaverFragment.shareFile(file: File, mimeType: String) = ActionUtil.share(requireActivity(), file, mimeType)

fun SaverFragment.deleteFile(status: SavedStatusFile, context: Context) {
    if (status.file.exists()) status.file.delete()
    ToastUtil.showShort(context, R.string.saver_delete_success)
    viewModelDelegate.value.load()
}
