/*
 * Exercises the blank-text and emoji tools, each opened from its dashboard tile as a user would
 * open it. Each test checks the intents the tools start with the T helpers: a targeted intent for
 * the com.whatsapp package, or a share chooser. It also checks the clipboard and the toasts. The
 * blank-text test also checks that its two checkbox choices are saved in AppPreferences and come
 * back on a later visit.
 */
package texttools

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class BlankEmojiTest {
    @Test
    fun blankTextIsBuiltAndSent() {
        val a = T.fromDashboard(R.id.item_fun_blank, BlankTextActivity::class.java)
        val b = a.binding
        // With no count entered, sending shows the need-count toast and starts nothing.
        b.btnSend.performClick()
        assertEquals(a.getString(R.string.blank_limit_need_tips), T.toast())
        assertNull(T.next())
        b.countInput.setText("3")
        b.btnSend.performClick()
        // The count of 3 gives the same character three times with no separator. With send-in-wa
        // on by default, it goes to the com.whatsapp package.
        val wa = T.next()!!
        assertEquals("com.whatsapp", wa.`package`)
        assertEquals("\u3164\u3164\u3164", T.sent(wa))
        // Each click toggles its box. New line goes from off to on, and send-in-wa goes from on to
        // off, as the stored values below confirm.
        b.newLineCheck.performClick()
        b.sendInWaCheck.performClick()
        assertTrue(AppPreferences.getInstance().getBoolean("key_blank_new_line", false))
        assertFalse(AppPreferences.getInstance().getBoolean("key_blank_send_in_wa", true))
        b.countInput.setText("2")
        b.btnSend.performClick()
        // With send-in-wa off, the text goes to a general chooser instead. With new line on, each
        // of the 2 copies is followed by a newline.
        val share = T.next()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("\u3164\n\u3164\n", T.sent(share))
        // Copy puts exactly the text that was last sent onto the clipboard.
        b.btnCopy.performClick()
        assertEquals("\u3164\n\u3164\n", T.clip())
        // The stored choices come back on the next visit.
        val again = T.start(BlankTextActivity::class.java).binding
        assertTrue(again.newLineCheck.isChecked)
        assertFalse(again.sendInWaCheck.isChecked)
        b.btnBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun emojiIsCopiedSharedAndOpenedInWhatsApp() {
        val a = T.fromDashboard(R.id.item_fun_emoji, EmojiActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the emoji at row 2 first, so copy, share and open-in-app can all be checked
        // against that same text.
        val emoji = T.text(rv, 2, R.id.tv_title)
        T.clickChild(rv, 2, R.id.btn_copy)
        assertEquals(emoji, T.clip())
        T.clickChild(rv, 2, R.id.btn_share)
        assertEquals(emoji, T.sent(T.next()!!))
        T.clickChild(rv, 2, R.id.btn_open_in_wa)
        val wa = T.next()!!
        assertEquals("com.whatsapp", wa.`package`)
        assertEquals(emoji, T.sent(wa))
        a.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(a.isFinishing)
    }
}
