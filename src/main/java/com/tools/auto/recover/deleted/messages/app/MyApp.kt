package com.tools.auto.recover.deleted.messages.app

import android.app.Application
import util.AppContext

/** The application: sets the context holder before any screen runs. */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.set(this)
    }
}
