/*
 * Covers the stylish-text screen, the quotes screens and the NameDecorations rules. Stylish rows
 * are rebuilt from whatever is typed, with each row in its own style. Each quote category row
 * opens a detail screen whose title extra matches the row. The test then checks copy and share on
 * a quote from every category. The last test calls NameDecorations.styled directly and checks
 * single style indexes.
 */
package texttools

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity
import org.junit.Assert.assertEquals
import androidx.lifecycle.NameDecorations
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuotesStylishTest {
    @Test
    fun stylishTextFollowsTheInput() {
        val a = T.fromDashboard(R.id.item_fun_stylish_text, StylishActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        // A mix of upper case, lower case, a space and a digit shows which characters each style
        // changes. The space passes through unchanged in both rows checked.
        a.findViewById<EditText>(R.id.et_input).setText("Ab 1")
        assertEquals("\uD835\uDC00\uD835\uDC1B \uD835\uDFCF", T.text(rv, 0, R.id.tv_title))
        // Copy reads row 7 and share reads row 0, so each button is shown to use its own row's
        // text.
        T.clickChild(rv, 7, R.id.btn_copy)
        assertEquals("\uFF21\uFF42 \uFF11", T.clip())
        T.clickChild(rv, 0, R.id.btn_share)
        assertEquals("\uD835\uDC00\uD835\uDC1B \uD835\uDFCF", T.sent(T.next()!!))
    }

    @Test
    fun quoteOfEachCategoryIsCopiedAndShared() {
        val cats = T.fromDashboard(R.id.item_fun_quotes, QuotesActivity::class.java)
        val list = cats.findViewById<RecyclerView>(R.id.recycler_view)
        // Walks every category, so an empty category list runs no checks.
        for (i in 0 until list.adapter!!.itemCount) {
            T.row(list, i).performClick()
            val open = T.next()!!
            assertEquals(QuotesDetailActivity::class.java.name, open.component!!.className)
            assertEquals(T.text(list, i, R.id.tv_title), open.getStringExtra("key_cat_name"))
            // Starts the detail screen with the very intent the row click produced, so it gets the
            // key_cat_name extra.
            val detail = T.start(QuotesDetailActivity::class.java, open)
            val rv = detail.findViewById<RecyclerView>(R.id.recycler_view)
            // Row 1 is used for the quote; row 0 is not checked here.
            val quote = T.text(rv, 1, R.id.tv_title)
            T.clickChild(rv, 1, R.id.btn_copy)
            assertEquals(quote, T.clip())
            T.clickChild(rv, 1, R.id.btn_share)
            assertEquals(quote, T.sent(T.next()!!))
        }
    }

    @Test
    fun decorationRules() {
        // styled returns one string per style for the same input. Characters such as the hyphen
        // pass through unchanged.
        assertEquals("ⓐⓩ-ⓏⒶ", NameDecorations.styled("az-ZA")[6])
        assertEquals("𝟗𝟎𝐱", NameDecorations.styled("90x")[0])
        assertEquals("9", NameDecorations.styled("9")[1]) // bold italic has no digits
    }
}
