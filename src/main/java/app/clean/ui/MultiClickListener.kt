/*
 * Serves three screens from one click handler: kind selects the behavior and target is cast to the
 * matching type. A target that does not match its kind throws ClassCastException on click.
 */
package app.clean.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.settings.AboutActivity

// kind 0: check-all in CleanFragment, 1: generate text in RepeaterActivity, otherwise: close AboutActivity
class MultiClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val self = target as CleanFragment
                // By the time onClick runs, the chip has already toggled, so its new state is
                // copied to every item.
                for (item in self.listAdapter.data) {
                    item.checked = self.binding!!.chipCheckAll.isChecked
                }
                // Items were changed in place, so every row is redrawn explicitly before the
                // totals are recomputed.
                self.listAdapter.notifyItemRangeChanged(0, self.listAdapter.itemCount)
                self.updateSelectionState()
            }
            1 -> {
                val self = target as RepeaterActivity
                val inputMethodManager = self.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager!!.hideSoftInputFromWindow(self.binding.layoutRoot.windowToken, 0)
                val newLine = self.binding.cbNewLine.isChecked
                // Input is trimmed, so text made only of spaces counts as empty and is rejected.
                val text: String = self.binding.etText.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    self.binding.etText.error = self.getString(R.string.repeater_text_hint)
                    return
                }
                val number: String = self.binding.etNumber.text.toString().trim()
                if (TextUtils.isEmpty(number)) {
                    self.binding.etNumber.error = self.getString(R.string.repeater_numbers)
                    return
                }
                var count = 0
                try {
                    count = number.toInt()
                    // Counts above 10000 are rejected without changing tvResult; for example,
                    // "10001" only shows the error.
                    if (count > 10000) {
                        self.binding.etNumber.error = self.getString(R.string.repeater_limit_tips)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    self.binding.etNumber.error = self.getString(R.string.repeater_limit_tips)
                    ToastUtil.showShort(self, R.string.repeater_limit_tips)
                }
                val sb = StringBuilder()
                // A negative count gives an empty range. With text "hi", a count of 3 and new
                // lines on, the result is "hi\nhi\nhi\n", with a trailing line break.
                for (i in 0 until count) {
                    sb.append(text)
                    if (newLine) {
                        sb.appendLine()
                    }
                }
                self.binding.tvResult.text = sb.toString()
            }
            else -> {
                val self = target as AboutActivity
                self.finish()
            }
        }
    }
}
