package util

/** Date arithmetic helpers. */
object DateFormats {
    /** Whole units of [unitMillis] from [millis] until now. */
    @JvmStatic
    fun unitsSince(millis: Long, unitMillis: Long): Long = (System.currentTimeMillis() - millis) / unitMillis
}
