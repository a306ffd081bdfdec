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
import r0.g_2
import r0.h1_2
import app.inputcontent.h_2
import app.inputcontent.m_2

/**
 * The receiver is cast per method: to View in a() and to QuotesDetailActivity in d(). A receiver
 * of another type throws ClassCastException.
 */
class InputContentReceiver(val receiver: KeyEvent.Callback) :
    h_2, m5.a_2 {

    override fun a(
        inputContentInfo: m_2,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val view = receiver as View
        var extras = opts

        // Check if the IME asks us to grant read access to the content URI
        if (Build.VERSION.SDK_INT >= 25
            && (flags and 1) != 0
        ) {
            try {
                inputContentInfo.a.c()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                // A failed permission request reports the content as not accepted instead of
                // passing the error on.
                return false
            }

            val inputContentInfoUnwrapped =
                inputContentInfo.a.e() as Parcelable

            // Only on API 25+ with flag bit 1 set is a new bundle built; otherwise opts passes
            // through unchanged.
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

        val impl = inputContentInfo.a
        val clip = ClipData(
            impl.a(),
            ClipData.Item(impl.b())
        )
        val builder: g_2.b_2 = if (Build.VERSION.SDK_INT >= 31) {
            g_2.a_2(clip, 2)
        } else {
            g_2.c_2(clip, 2)
        }
        builder.a(impl.d())
        builder.setExtras(extras)
        // Success is reported only when h1_2.k returns null.
        return h1_2.k(view, builder.build()) == null
    }

    override fun d(
        adapter: j5.f_2<*, *>,
        view: View,
        position: Int
    ) {
        val activity: QuotesDetailActivity =
            receiver as QuotesDetailActivity
        // Items in this adapter are assumed to be Strings.
        val data = adapter.u(position) as String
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
