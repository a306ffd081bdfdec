package com.tools.auto.recover.deleted.messages.features.repeater

import app.banner.BaseActivity
import binding.RepeaterBinding

/** Minimal repeater screen (the text tools area writes it): the members the cleaner's shared listeners use. */
class RepeaterActivity : BaseActivity() {
    lateinit var binding: RepeaterBinding

    fun handleClick() {}

    companion object {
        @JvmField
        val ACTIVITY_ID = 0
    }
}
