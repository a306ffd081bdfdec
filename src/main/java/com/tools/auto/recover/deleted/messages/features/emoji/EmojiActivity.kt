/*
 * Shows a list of text emoji read from an asset file, one per line, and hands the row buttons to
 * EmojiItemClickListener. onCreate reads the file once, binds each entry's text in a
 * BaseQuickAdapter, and registers the copy, open and share buttons as child clicks. onNavClick is
 * the back action that NavClickListener reaches.
 */
package com.tools.auto.recover.deleted.messages.features.emoji

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.emoji.NavClickListener
import app.listeners.EmojiItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.emoji.bean.EmojiBean

/** Text emoji from assets/emoji.txt (one a line), each with copy, open in WhatsApp and share. */
class EmojiActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emoji)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener(NavClickListener(this, 0))
        // use closes the reader even if reading fails; blank lines are dropped, so three emoji and
        // a trailing empty line give three rows.
        val items = assets.open("emoji.txt").bufferedReader().use { r ->
            r.readLines().filter { it.isNotBlank() }.map { EmojiBean(it) }
        }
        // The adapter gets its own mutable copy of the list because it holds and may change that
        // list.
        val adapter = object : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_emoji, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: EmojiBean) {
                holder.setText(R.id.tv_title, item.emoji)
            }
        }
        // Only these ids raise child clicks; the listener receives the clicked view and its row
        // position.
        adapter.addChildClickViewIds(R.id.btn_copy, R.id.btn_open_in_wa, R.id.btn_share)
        adapter.setOnItemChildClickListener(EmojiItemClickListener(this))
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@EmojiActivity)
            this.adapter = adapter
        }
    }

    fun onNavClick() {
        finish()
    }
}
