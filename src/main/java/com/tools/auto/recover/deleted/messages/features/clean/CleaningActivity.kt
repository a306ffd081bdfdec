/*
 * Shows a cleaning screen on the main looper, then after DURATION_MS opens CleaningSuccessActivity
 * and closes itself.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.banner.BaseActivity
import com.tools.auto.recover.deleted.messages.R

/** Shows the cleaning for a moment, then the result. */
class CleaningActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable {
        startActivity(Intent(this, CleaningSuccessActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleaning_activity)
        initBaseViews()
        // After 1500 ms the runnable fires; if the screen is destroyed first, onDestroy removes
        // it, so the result screen never opens from a dead activity.
        handler.postDelayed(next, DURATION_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }

    companion object {
        const val DURATION_MS = 1500L

        /** Called right after a detail tab deleted its selection. */
        fun start(context: Context) {
            // No NEW_TASK flag is added, so the context passed in must be an activity.
            context.startActivity(Intent(context, CleaningActivity::class.java))
        }
    }
}
