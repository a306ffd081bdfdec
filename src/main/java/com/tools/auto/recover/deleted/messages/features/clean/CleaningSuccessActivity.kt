package com.tools.auto.recover.deleted.messages.features.clean

import app.banner.BaseActivity
import app.tips.NewTipsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Placeholder (rdm branch) so RdmItemClickListener compiles; the clean area's screen replaces it. */
class CleaningSuccessActivity : BaseActivity() {
    lateinit var tipsAdapter: BaseQuickAdapter<NewTipsInfo, BaseViewHolder>
}
