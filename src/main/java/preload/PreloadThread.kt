/*
 * A named thread whose run calls preload once; call start, not run, for it to leave the caller's
 * thread.
 */
package preload

/** Runs the preloader off the main thread. */
class PreloadThread(private val preloader: Preloader) : Thread("preload") {
    override fun run() {
        preloader.preload()
    }
}
