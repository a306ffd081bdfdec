/*
 * Full-screen video player built in code. start() passes the URI and MIME type in the intent, and
 * onCreate puts a VideoView in a black frame, attaches a MediaController to it and starts playing
 * intent.data.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import app.banner.BaseActivity

/** Plays one video full screen, with the platform's play/pause controls. */
class ViewerVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = VideoView(this)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the video spans the full width,
            // keeps its own height and sits centred.
            addView(video, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
        })
        video.setMediaController(MediaController(this).also { it.setAnchorView(video) })
        video.setVideoURI(intent.data)
        // VideoView holds this start request until the media is prepared.
        video.start()
    }

    companion object {
        fun start(context: Context, uri: Uri, mimeType: String) {
            context.startActivity(Intent(context, ViewerVideoActivity::class.java).setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }
}
