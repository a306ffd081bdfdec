/*
 * Scan results are written by the scan and read by the list. The fields are volatile, so a write
 * from another thread is visible to the reader, and isScanning mirrors loading.
 */
package com.tools.auto.recover.deleted.messages.features.clean.bean

import androidx.annotation.StringRes

/** One WhatsApp media category: its folder under the Media root, and what the scan found there. */
class FolderInfo(val type: String, val folderName: String, @StringRes val titleRes: Int) {
    @Volatile var loading = false
    @Volatile var count = 0
    @Volatile var size = 0L

    val isScanning: Boolean get() = loading
}

/** CleanActivity's rows are the scanned folders themselves. */
typealias FileInfo = FolderInfo
