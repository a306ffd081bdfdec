/*
 * A snapshot of one document's name, uri, MIME type, size and date, taken by the caller. mimeType
 * may be null, and checked aliases selected, so the two always agree.
 */
package com.tools.auto.recover.deleted.messages.features.clean.bean

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A WhatsApp media file reached through the granted folder tree (Android 11+); one selection flag. */
data class FileDetail(
    val document: DocumentFile,
    val name: String,
    val uri: Uri,
    val mimeType: String?,
    val size: Long,
    val date: Long,
    var selected: Boolean = false
) {
    var checked: Boolean
        get() = selected
        set(value) { selected = value }
}
