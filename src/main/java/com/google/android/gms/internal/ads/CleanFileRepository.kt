/*
 * Counts the media files under one folder and sums their bytes, then stores both in a FolderInfo
 * and clears its loading flag. There are two walks, one over java.io.File paths with walkTopDown
 * and one recursive listFiles walk over a DocumentFile tree, and both end in finish.
 */
package com.google.android.gms.internal.ads

import androidx.documentfile.provider.DocumentFile
import app.clean.fileinfo.CleanCategories
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import java.io.File

/** The cleaner's file repository: counts and sizes one category folder (sent files included). */
class CleanFileRepository {

    fun updateFileInfo(folder: FolderInfo, dir: File) {
        var count = 0
        var size = 0L
        // onEnter always lets the walk into the root, but into a subfolder only when isMedia
        // accepts its name; the filter then keeps regular files whose names pass the same test.
        dir.walkTopDown().onEnter { it == dir || CleanCategories.isMedia(it.name) }
            .filter { it.isFile && CleanCategories.isMedia(it.name) }
            .forEach { count++; size += it.length() }
        finish(folder, count, size)
    }

    fun updateFileInfoAndroidR(dir: DocumentFile, folder: FolderInfo) {
        // Slot 0 holds the file count and slot 1 the byte total, and the recursion shares the
        // array by reference.
        val totals = longArrayOf(0, 0)
        walk(dir, totals)
        finish(folder, totals[0].toInt(), totals[1])
    }

    private fun walk(dir: DocumentFile, totals: LongArray) {
        for (doc in dir.listFiles()) {
            // A rejected entry is skipped whether it is a file or a folder, so nothing inside a
            // rejected folder is counted.
            if (!CleanCategories.isMedia(doc.name)) continue
            if (doc.isDirectory) walk(doc, totals) else { totals[0]++; totals[1] += doc.length() }
        }
    }

    private fun finish(folder: FolderInfo, count: Int, size: Long) {
        folder.count = count
        folder.size = size
        folder.loading = false
    }
}
