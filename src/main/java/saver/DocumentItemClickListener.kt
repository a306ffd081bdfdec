/*
 * Handles the save and share buttons on a status grid item, casting the tapped row to
 * StatusDocumentFile. Save goes through the fragment's shared view model inside its coroutine
 * scope and shows a toast only when saveDocument returns true. Share wraps the item's document URI
 * and MIME type in an ACTION_SEND intent and opens a chooser.
 */
package saver

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import kotlinx.coroutines.launch
import status.StatusDocumentFile

class DocumentItemClickListener(private val fragment: RecentStatusFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val docItem = adapter.getItem(position) as StatusDocumentFile
        if (view.id == R.id.btn_save) {
            val application = fragment.viewModel.getApplication<Application>()
            // Runs in the view model's scope, so the save is not cancelled when the fragment's
            // view goes away.
            fragment.viewModel.viewModelScope.launch {
                if (fragment.viewModel.saveDocument(application, docItem)) {
                    ToastUtil.showShort(fragment.context, R.string.saver_download_success)
                }
            }
        } else if (view.id == R.id.btn_share) {
            val uri = docItem.documentFile.uri
            val mimeType: String? = docItem.mimeType.value

            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setType(mimeType)
            // show share options
            fragment.startActivity(Intent.createChooser(intent, fragment.resources.getText(R.string.saver_share_send_to)))
        }
    }
}
