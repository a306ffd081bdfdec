/*
 * Checks the name generator. It has 16 styled rows built from the typed name, plus left, middle
 * and right decorations chosen from list dialogs. Any change to the input or to a decoration
 * rebuilds every row. Copy and share on a row use that row's text. The emoji picker inserts its
 * pick at the cursor of the input.
 */
package texttools

import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NameGenTest {
    /**
     * Idles so the dialog opened by the last click is shown. It then clicks the item in the latest
     * AlertDialog's list and idles again so the choice is applied.
     */
    private fun pick(index: Int) {
        T.idle()
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, index, index.toLong())
        T.idle()
    }

    @Test
    fun typingAndDecorationsRegenerateTheNames() {
        val a = T.fromDashboard(R.id.item_fun_name_gen, NameGenActivity::class.java)
        val b = a.binding
        val rv = b.recyclerView
        assertEquals(16, rv.adapter!!.itemCount)
        // With no input, row 0 is built around the placeholder name.
        assertEquals("꧁꧁Your Name꧂꧂", T.text(rv, 0, R.id.tv_title))
        b.ivInput.setText("Bo")
        assertEquals("꧁★彡Bo彡★꧂", T.text(rv, 1, R.id.tv_title))
        // Input made only of spaces is ignored, so row 1 still shows the names built from Bo.
        b.ivInput.setText("  ")
        assertEquals("꧁★彡Bo彡★꧂", T.text(rv, 1, R.id.tv_title))

        b.btnLeft.performClick()
        pick(0) // none
        b.btnMiddle.performClick()
        pick(1) // ♡
        b.btnRight.performClick()
        pick(2) // ★
        // Choosing none for the left decoration leaves that button with an empty label.
        assertEquals("", b.btnLeft.text.toString())
        // The middle pick goes between each pair of characters and at both ends of the core, and
        // the right pick is added on the outside. Row 8 shows the same middle pick inside a
        // different style.
        assertEquals("★♡彡♡B♡o♡彡♡★★", T.text(rv, 1, R.id.tv_title))
        assertEquals("\uD835\uDC01♡\uD835\uDC28★", T.text(rv, 8, R.id.tv_title))

        T.clickChild(rv, 8, R.id.btn_copy)
        assertEquals("\uD835\uDC01♡\uD835\uDC28★", T.clip())
        T.clickChild(rv, 8, R.id.btn_share)
        assertEquals("\uD835\uDC01♡\uD835\uDC28★", T.sent(T.next()!!))

        b.ivInput.setText("Bo")
        // Moves the cursor to position 2, after Bo, so the picked emoji is added at the end of the
        // text.
        b.ivInput.setSelection(2)
        b.btnEmoji.performClick()
        pick(0)
        assertEquals("Bo😎", b.ivInput.text.toString())
        // The emoji becomes part of the name, so the middle decoration also goes between o and the
        // emoji.
        assertTrue(T.text(rv, 0, R.id.tv_title).contains("o♡\uD83D\uDE0E"))
        b.btnBack.performClick()
        assertTrue(a.isFinishing)
    }

}
