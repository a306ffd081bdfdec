package xg

import android.app.Dialog
import android.content.Context

/** The app's plain dialog. */
open class AppDialog(context: Context) : Dialog(context)
