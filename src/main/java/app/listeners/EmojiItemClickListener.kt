package app.listeners

import android.view.View
import app.banner.BaseActivity as ActivityHost
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.ListenerSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.exoplayer2.Format
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean
import java.util.EventListener

/**
 * The owner must be a Format for score and an EmojiActivity for child clicks. The cast fails
 * for the other type.
 */
class EmojiItemClickListener(@JvmField val owner: Any) : ListenerSet.Event<Any>,
    OnItemChildClickListener {
    override fun invoke(listener: Any) {
        (listener as EventListener).javaClass
    }

    // The library's ScoreProvider is package-private, so this stays a plain method.
    fun score(item: Any): Int {
        val format = owner as Format
        val codecInfo = item as MediaCodecInfo
        val sampleMimeType = format.sampleMimeType
        val mimeType = codecInfo.mimeType
        // A codec matches if its MIME type equals either the sample MIME type or the alternative
        // type for this format.
        val inner = if (mimeType == sampleMimeType || mimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)) 1 else 0
        // The score is 1 only when the MIME type matches and the codec functionally supports the
        // format (profile and level, no performance check). Otherwise it is 0.
        return if (inner != 0 && codecInfo.isFormatFunctionallySupported(format)) 1 else 0
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity: ActivityHost = owner as EmojiActivity
        val item = adapter.getItem(position) as EmojiBean
        val id = view.id
        val emoji = item.emoji
        // A click on any child other than copy, open in WA or share does nothing.
        if (id != R.id.btn_copy) {
            if (id != R.id.btn_open_in_wa) {
                if (id == R.id.btn_share) {
                    activity.shareText(emoji)
                }
            } else {
                activity.openInWa(emoji)
            }
        } else {
            activity.copyText(emoji)
        }
    }
}
