package app.ui.listeners

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.ads.m_2
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileInfo
import h9.s_2
import app.ui.listeners.k2_2
import app.ui.listeners.m2_2

/**
 * b() needs the receiver to be a k2_2 and e() needs a CleanActivity. Any other receiver type makes
 * the cast throw.
 */
class CleanItemClickListener(val receiver: Any) :
    s_2.a_2, m5.b_2 {

    override fun b(o: Any?) {
        val source = receiver as k2_2
        (o as m2_2.c_2).M(source.e)
    }

    override fun e(
        adapter: j5.f_2<*, *>,
        view: View,
        position: Int
    ) {
        val activity: CleanActivity =
            receiver as CleanActivity
        val data = adapter.u(position) as FileInfo
        // While an entry is still scanning, only a waiting tip is shown and the detail screen is
        // not opened.
        if (data.isScanning) {
            m_2.p(activity, R.string.clean_waiting_tips)
        } else {
            val type = data.type
            val intent = Intent(activity, CleanDetailActivity::class.java)
                .apply {
                    putExtra(
                        "BUNDLE_KEY_TYPE",
                        type
                    )
                }

            activity.startActivity(intent)
        }
    }
}
