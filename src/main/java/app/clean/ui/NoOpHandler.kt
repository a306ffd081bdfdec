/*
 * Dialog callback whose invoke ignores its dialog and does nothing.
 */
package app.clean.ui

import com.afollestad.materialdialogs.MaterialDialog

internal object NoOpHandler : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
    }
}
