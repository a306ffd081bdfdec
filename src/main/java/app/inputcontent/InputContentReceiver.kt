/*
 * Takes rich content committed by a keyboard and passes it into the view's receive-content
 * handling, and routes copy and share taps on list rows to the quotes detail screen.
 * onCommitContent() requests read permission when the input method asks for it, copies the options
 * bundle and adds the unwrapped content info to it. It then wraps the content URI in a ClipData
 * and a ContentInfoCompat and hands that to ViewCompat. onItemChildClick() reads the row's text
 * and picks the action from the tapped button's id.
 */
package app.inputcontent

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * The receiver is cast per method: to View in onCommitContent() and to QuotesDetailActivity in
 * onItemChildClick(). A receiver of another type throws ClassCastException.
 */
class InputContentReceiver(val receiver: KeyEvent.Callback) :
    OnCommitContentListener, OnItemChildClickListener {

    /**
     * Returns false when the permission request throws. Otherwise the result depends only on
     * whether the view consumed all of the payload.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val view = receiver as View
        var extras = opts

        // Check if the IME asks us to grant read access to the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
            && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                // Read access has to be granted before the content URI can be opened, so a failed
                // grant ends the call without passing anything on.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }

            // The platform object from unwrap() is stored in the extras under the androidx key, so
            // a receiver can get back to the original content info.
            val inputContentInfoUnwrapped =
                inputContentInfo.unwrap() as Parcelable

            extras = if (opts == null) {
                Bundle()
            } else {
                // We must not directly modify the bundle passed in, so we make a copy
                Bundle(opts)
            }

            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoUnwrapped
            )
        }

        // The payload is a single clip item holding the content URI, labelled with the description
        // that the input method gave.
        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        // extras is the copied bundle when read permission was requested, and otherwise the
        // caller's opts as given, which may be null.
        builder.setExtras(extras)
        // Success is reported only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * The tapped row's item must be a String. The button id then chooses between copying and
     * sharing that text.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity: QuotesDetailActivity =
            receiver as QuotesDetailActivity
        val data = adapter.getItem(position) as String
        // Taps on any other child view do nothing.
        when (view.id) {
            R.id.btn_copy -> {
                activity.copyText(data)
            }

            R.id.btn_share -> {
                activity.shareText(data)
            }

            else -> {}
        }
    }
}
