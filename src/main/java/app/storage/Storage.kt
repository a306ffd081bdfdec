package app.storage

import android.os.Environment
import java.io.File

/** WhatsApp's Media folder on shared storage, read by path below Android 11. */
val rootGranted: File
    get() = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media")
