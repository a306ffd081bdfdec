/*
 * Turns a byte count into text by dividing by 1024 per unit step; formatSize is just a second name
 * for format.
 */
package format

import java.util.Locale

/** Human-readable sizes: 0 B, 512 B, 1.5 KB, 2.0 MB ... */
object FileSizeFormatter {
    @JvmStatic
    fun format(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // For example, 3145728 gives 3072.0 KB and then 3.0 MB. The loop stops at TB, so larger
        // sizes show a TB value above 1024.
        while (value >= 1024 && unit < units.size - 1) { value /= 1024; unit++ }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    @JvmStatic
    fun formatSize(size: Long): String = format(size)
}
