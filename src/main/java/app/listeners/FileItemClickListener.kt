/*
 * Adapts one owner object to several callback interfaces, casting it to whatever type each
 * callback needs. On an item click, it reads the clicked CommonFileDetail, resolves a Uri for its
 * path through the MediaCleanTabFragment, and opens the file with its type. The events callback
 * hands the loaded list on with the owner cast to TenjinSDK.
 */
package app.listeners

import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.clean.ui.MediaCleanTabFragment
import app.clean.ui.getFileUri
import com.google.android.exoplayer2.util.ListenerSet
import com.chad.library.adapter.base.listener.OnItemClickListener
import logging.Logger
import java.util.EventListener
import com.tenjin.android.TenjinSDK
import com.tenjin.android.store.TenjinDatasource
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail

class FileItemClickListener(@JvmField val owner: Any) :
    ListenerSet.Event<Any>,
    TenjinDatasource.TenjinCallback,
    OnItemClickListener {
    override fun invoke(listener: Any) {
        (listener as EventListener).javaClass
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The owner must be a MediaCleanTabFragment here, or the cast throws ClassCastException.
        val fragment = owner as MediaCleanTabFragment
        val item = adapter.getItem(position) as CommonFileDetail
        // A null Uri skips the open silently; only a resolved Uri is logged and opened.
        val uri: Uri? = fragment.getFileUri(item.path)
        if (uri != null) {
            val type = item.type
            Logger.log("on item type = $type")
            fragment.openFile(uri, type)
        }
    }

    override fun onEventsLoaded(list: MutableList< Any?>?) {
        TenjinSDK.a(owner as TenjinSDK, list)
    }
}
