/*
 * Size and date default to the file's length and modification time, read once at construction.
 * isSelected and isChecked both alias selected, so a write to any of them changes all three.
 */
package com.tools.auto.recover.deleted.messages.features.clean.bean

import java.io.File

/** A WhatsApp media file reached by path (below Android 11); one selection flag. */
data class CommonFileDetail(
    val file: File,
    val type: String,
    val size: Long = file.length(),
    val date: Long = file.lastModified(),
    var selected: Boolean = false
) {
    val path: String get() = file.path
    val name: String get() = file.name

    var isSelected: Boolean
        get() = selected
        /**
         * Without this JvmName the setter would compile to setSelected, which clashes with the
         * setter of selected.
         */
        @JvmName("setIsSelected") set(value) { selected = value }

    var isChecked: Boolean
        get() = selected
        set(value) { selected = value }
}
