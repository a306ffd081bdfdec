package app.clean.ui

import com.afollestad.materialdialogs.MaterialDialog as CleanResult

internal object NoOpHandler : (CleanResult) -> Unit {
    /**
     * Ignores the result entirely, for callers that must pass a handler.
     */
    override fun invoke(it: CleanResult) {
    }
}
