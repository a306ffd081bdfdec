/*
 * Tests the repeater and direct-chat screens reached from the dashboard. The repeater checks its
 * input errors, the upper limit, the newline option, copy and clear. Direct chat uses the same
 * binding with the other group shown. Its code and flag come back from CountryPickerActivity as a
 * result, and the phone is parsed for that region into a chooser for two app packages. The last
 * test shows that without a resolvable chooser, a toast is shown instead.
 */
package texttools

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.direct.CountryPickerActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepeaterTest {
    @Test
    fun repeatsTextWithLimitsAndErrors() {
        val a = T.fromDashboard(R.id.item_fun_repeat, RepeaterActivity::class.java)
        val b = a.binding
        assertEquals(View.GONE, b.directGroup.visibility)
        b.btnGenerate.performClick()
        // Empty text is reported on the text field first. The number field is only checked once
        // text is present.
        assertEquals(a.getString(R.string.repeater_text_hint), b.etText.error)
        b.etText.setText(" ab ")
        b.btnGenerate.performClick()
        assertEquals(a.getString(R.string.repeater_numbers), b.etNumber.error)
        b.etNumber.setText("3")
        b.btnGenerate.performClick()
        // The spaces around " ab " are trimmed before repeating, so 3 gives ababab.
        assertEquals("ababab", b.tvResult.text.toString())
        b.cbNewLine.isChecked = true
        b.etNumber.setText("2")
        b.btnGenerate.performClick()
        assertEquals("ab\nab\n", b.tvResult.text.toString())
        b.btnCopy.performClick()
        assertEquals("ab\nab\n", T.clip())
        // 10001 is over the limit. It sets an error on the number field and leaves the last result
        // unchanged.
        b.etNumber.setText("10001")
        b.btnGenerate.performClick()
        assertEquals(a.getString(R.string.repeater_limit_tips), b.etNumber.error.toString())
        assertEquals("ab\nab\n", b.tvResult.text.toString())
        // A count that is not a number gives a toast instead of a field error, and clears the
        // result.
        b.etNumber.setText("x")
        b.btnGenerate.performClick()
        assertEquals(a.getString(R.string.repeater_limit_tips), T.toast())
        assertEquals("", b.tvResult.text.toString())
        b.btnClear.performClick()
        assertEquals("", b.etText.text.toString())
    }

    /**
     * Registers a made-up activity that filters ACTION_CHOOSER with the default category, so the
     * package manager can resolve the chooser intent. The last test leaves this out to reach the
     * not-installed branch.
     */
    private fun resolveChooser() {
        val cn = ComponentName("android", "ChooserActivity")
        shadowOf(T.app.packageManager).addActivityIfNotPresent(cn)
        shadowOf(T.app.packageManager).addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun directChatSendsToWhatsAppWithCountryCode() {
        resolveChooser()
        val a = T.fromDashboard(R.id.item_fun_direct, DirectChatActivity::class.java)
        val b = a.binding
        assertEquals(View.VISIBLE, b.directGroup.visibility)
        assertEquals(View.GONE, b.repeaterGroup.visibility)
        // Before any pick, the code is +1 and the flag's tag points at the us.webp asset.
        assertEquals("+1", b.code.text.toString())
        b.btnSend.performClick()
        assertEquals(a.getString(R.string.direct_chat_phone_tips), b.phoneInput.error)
        assertNull(T.next())

        // A tap on the flag opens the picker; back leaves the form as it was.
        val sa = shadowOf(a)
        b.flag.performClick()
        // The flag is started for a result, so the intent is taken from the result queue rather
        // than the plain start queue.
        val back = sa.nextStartedActivityForResult.intent
        assertEquals(CountryPickerActivity::class.java.name, back.component!!.className)
        val cancelled = T.start(CountryPickerActivity::class.java, back)
        cancelled.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        // Hands the picker's cancelled result back to the form, which must keep +1 and the us
        // flag.
        sa.receiveResult(back, shadowOf(cancelled).resultCode, shadowOf(cancelled).resultIntent)
        assertEquals("+1", b.code.text.toString())
        assertEquals("file:///android_asset/flags/us.webp", b.flag.tag)

        // A tap on the code, then United Kingdom: its answer (RepeaterHandler) sets the region used for parsing.
        b.code.performClick()
        val pick = sa.nextStartedActivityForResult.intent
        val picker = T.start(CountryPickerActivity::class.java, pick)
        val rv = picker.findViewById<RecyclerView>(R.id.recycler_view)
        // Looks the row up by name, so the test does not rely on list order. The scroll is needed
        // because T.row only finds rows that are laid out.
        val uk = picker.adapter.data.indexOfFirst { it.name == "United Kingdom" }
        rv.scrollToPosition(uk)
        assertEquals("+44", T.text(rv, uk, android.R.id.text2))
        T.row(rv, uk).performClick()
        assertTrue(picker.isFinishing)
        sa.receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+44", b.code.text.toString())
        assertEquals("file:///android_asset/flags/gb.webp", b.flag.tag)
        assertNotNull(b.flag.drawable)
        // Parsed for the UK region, the local number loses its leading 0 and becomes +44 followed
        // by the digits. The message is form-encoded, so spaces become + and & becomes %26.
        b.phoneInput.setText("020 7946 0958")
        b.messageInput.setText("hi & bye")
        b.btnSend.performClick()
        val chooser = T.next()!!
        val wa = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", wa.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=+442079460958&text=hi+%26+bye", wa.dataString)
        // The chooser carries the com.whatsapp intent as its main target and the com.whatsapp.w4b
        // intent as its first extra option.
        val business = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("com.whatsapp.w4b", business.`package`)

        // Letters cannot be parsed as a number, so sending shows the phone toast.
        b.phoneInput.setText("abc")
        b.btnSend.performClick()
        assertEquals(a.getString(R.string.direct_chat_phone_tips), T.toast())
        b.btnClearPhone.performClick()
        assertEquals("", b.phoneInput.text.toString())
    }

    @Test
    fun directChatWithoutChooserSaysNotInstalled() {
        // Started directly with no chooser registered, so the send finds nothing to resolve, shows
        // the not-installed toast and starts nothing.
        val a = T.start(DirectChatActivity::class.java)
        a.binding.phoneInput.setText("+12025550123")
        a.binding.btnSend.performClick()
        assertEquals(a.getString(R.string.whatsapp_not_installed), T.toast())
        assertNull(T.next())
    }
}
