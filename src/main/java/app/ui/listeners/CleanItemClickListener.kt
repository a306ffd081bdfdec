/*
 * Opens a cleaning category when its row is tapped, and also serves as a player event. invoke()
 * gives each Player.Listener the playbackState held in receiver. onItemClick() shows a waiting tip
 * while the category is still scanning. Otherwise it opens the detail screen with the category's
 * type.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanDetailActivity
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import app.ui.listeners.PlaybackInfo

/**
 * invoke() needs the receiver to be a PlaybackInfo and onItemClick() needs a CleanActivity. Any other
 * receiver type makes the cast throw.
 */
class CleanItemClickListener(val receiver: Any) :
    ListenerSet.Event<Any>, OnItemClickListener {

    override fun invoke(o: Any) {
        val source = receiver as PlaybackInfo
        (o as Player.Listener).onPlaybackStateChanged(source.playbackState)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity: CleanActivity =
            receiver as CleanActivity
        val data = adapter.getItem(position) as FileInfo
        // While scanning is under way, the detail screen is not opened and the user only sees the
        // tip.
        if (data.isScanning) {
            ToastUtil.showShort(activity, R.string.clean_waiting_tips)
        } else {
            val type = data.type
            val intent = Intent(activity, CleanDetailActivity::class.java)
                .apply {
                    // The category type goes under the key BUNDLE_KEY_TYPE, which the detail
                    // screen has to use to read it.
                    putExtra(
                        "BUNDLE_KEY_TYPE",
                        type
                    )
                }

            activity.startActivity(intent)
        }
    }
}
