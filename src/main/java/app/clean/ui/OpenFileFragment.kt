/*
 * Gives the clean fragments an openFile helper that asks the system to view a URI of a given MIME
 * type through an app chooser.
 */
package app.clean.ui

import android.content.Intent
import android.net.Uri
import base.BaseFragment
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R

open class OpenFileFragment: BaseFragment() {

    fun openFile(fileUri: Uri?, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, mimeType)
        // Lets the chosen app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val shareIntent = Intent.createChooser(intent, getString(R.string.open_in))
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(shareIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtil.showShort(context, R.string.whatsapp_not_installed)
        }
    }
}
