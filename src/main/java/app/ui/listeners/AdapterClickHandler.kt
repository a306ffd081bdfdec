/*
 * Joins two unrelated callbacks in one object: a player event sent to listeners and a check toggle
 * in a media-cleaning list. ListenerSet calls invoke() once for each registered listener. The
 * toggle flips the row item's checked flag, writes the same item back to the fragment's adapter at
 * its position, logs the new state and then tells the fragment that the selection changed.
 */
package app.ui.listeners

import android.view.View
import app.clean.ui.MediaCleanTabFragment
import logging.Logger
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize

/**
 * type picks the invoke() branch. With 0 the receiver is a VideoSize; any other value only casts o
 * to AnalyticsListener, which throws on a mismatch and otherwise does nothing.
 */
class AdapterClickHandler(val type: Int, val receiver: Any) :
    ListenerSet.Event<Any>, OnItemChildClickListener {

    /**
     * With type 0, every listener receives the VideoSize held in receiver through
     * onVideoSizeChanged().
     */
    override fun invoke(o: Any) {
        when (type) {
            0 -> {
                val value = receiver as VideoSize
                (o as Player.Listener).onVideoSizeChanged(value)
            }

            else -> {
                o as AnalyticsListener
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment: MediaCleanTabFragment =
            receiver as MediaCleanTabFragment

        when (view.id) {
            R.id.btn_item_check -> {
                // The item is changed in place. Passing it back to setData() at the same position
                // refreshes that row.
                val item = adapter.getItem(position) as CommonFileDetail
                item.isChecked = !item.isChecked
                fragment.listAdapter.setData(
                    position,
                    item
                )

                Logger.log(
                    "pos = " + position
                            + ", name = " + item.name
                            + ", checked = " + item.isChecked
                )
                // This is called after the adapter update, so the fragment sees the new checked
                // state.
                fragment.onSelectionChanged()
            }

            else -> {}
        }
    }
}
