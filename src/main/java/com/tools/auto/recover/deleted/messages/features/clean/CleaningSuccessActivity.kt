/*
 * Shows six fixed tips to other features below the cleaning result, and every tap goes to
 * RdmItemClickListener, which receives this activity. Each tip holds a key string and title and
 * description string resources, which are bound as text into the row views.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.tips.NewTipsInfo
import app.ui.listeners.RdmItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R

/** The cleaning result: its title, and tips to the app's other features. */
class CleaningSuccessActivity : BaseActivity() {

    /**
     * Built at construction, before onCreate; the first argument of each tip is its key string,
     * and list order is row order on screen.
     */
    val tipsAdapter = TipsAdapter(
        mutableListOf(
            NewTipsInfo("recover", R.string.tip_recover_title, R.string.tip_recover_desc),
            NewTipsInfo("status", R.string.tip_status_title, R.string.tip_status_desc),
            NewTipsInfo("clean", R.string.tip_clean_title, R.string.tip_clean_desc),
            NewTipsInfo("direct", R.string.tip_direct_title, R.string.tip_direct_desc),
            NewTipsInfo("web_wa", R.string.tip_web_wa_title, R.string.tip_web_wa_desc),
            NewTipsInfo("repeater", R.string.tip_repeater_title, R.string.tip_repeater_desc)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleaning_success_activity)
        initBaseViews()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = tipsAdapter
        // All tap handling is in RdmItemClickListener; this screen sets no other row listener.
        tipsAdapter.setOnItemClickListener(RdmItemClickListener(this))
    }

    class TipsAdapter(data: MutableList<NewTipsInfo>) :
        BaseQuickAdapter<NewTipsInfo, BaseViewHolder>(R.layout.clean_item_tip, data) {
        override fun convert(holder: BaseViewHolder, item: NewTipsInfo) {
            holder.setText(R.id.tv_name, item.titleRes)
            // setText with an Int resolves a string resource, so titleRes and descRes must be
            // valid string ids.
            holder.setText(R.id.tv_info, item.descRes)
        }
    }
}
