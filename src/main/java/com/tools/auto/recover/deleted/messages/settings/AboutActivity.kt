package com.tools.auto.recover.deleted.messages.settings

import app.banner.BaseActivity

/** Minimal about screen (the settings area writes it). */
class AboutActivity : BaseActivity()
