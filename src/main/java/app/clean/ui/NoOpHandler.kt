package app.clean.ui

import result.CleanResult

internal object NoOpHandler : (CleanResult) -> Unit {
    /**
     * Ignores the result entirely, for callers that must pass a handler.
     */
    override fun invoke(it: CleanResult) {
    }
}
