/*
 * Full-screen image viewer: start() puts the image URI and MIME type in the intent, and onCreate
 * builds a black ImageView in code and loads intent.data into it.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.banner.BaseActivity

/** Shows one image full screen. */
class ViewerImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            setImageURI(intent.data)
        })
    }

    companion object {
        fun start(context: Context, uri: Uri, mimeType: String) {
            // Read permission is granted so that the viewer can open a content URI owned by
            // another provider.
            context.startActivity(Intent(context, ViewerImageActivity::class.java).setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }
}
