package util

/** Screen measures. */
object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = AppContext.get().resources.displayMetrics.widthPixels
}
