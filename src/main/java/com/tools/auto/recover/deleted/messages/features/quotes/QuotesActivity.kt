/*
 * Lists the quote categories built from the text files under assets/quotes and opens one on tap
 * through QuotesCategoryClickListener. The companion reads those files. categories turns each file
 * into a QuotesCat. quotes, which the detail screen calls with a category's type, returns the rest
 * of the same file. Both use lines, which reads one file and drops its blank lines.
 */
package com.tools.auto.recover.deleted.messages.features.quotes

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.ui.listeners.QuotesCategoryClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R

/** The quote categories; a tap opens the category's quotes. */
class QuotesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        val adapter = object : BaseQuickAdapter<QuotesCat, BaseViewHolder>(R.layout.item_quotes_cat, categories(this@QuotesActivity)) {
            override fun convert(holder: BaseViewHolder, item: QuotesCat) {
                holder.setText(R.id.tv_title, item.catName)
            }
        }
        adapter.setOnItemClickListener(QuotesCategoryClickListener(this))
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@QuotesActivity)
            this.adapter = adapter
        }
    }

    companion object {
        /** Every assets/quotes/<type>.txt is a category: its first line is the name, the others its quotes. */
        fun categories(context: Context): MutableList<QuotesCat> =
            context.assets.list("quotes").orEmpty().sorted().map {
                val type = it.removeSuffix(".txt")
                // Each file needs at least one non-blank line, since first() throws on an empty
                // list.
                QuotesCat(lines(context, type).first(), type)
            }.toMutableList()

        /**
         * drop(1) leaves out the name line, so a file with a name and four quotes gives four
         * quotes.
         */
        fun quotes(context: Context, catType: String): ArrayList<String> = ArrayList(lines(context, catType).drop(1))

        private fun lines(context: Context, catType: String): List<String> =
            context.assets.open("quotes/$catType.txt").bufferedReader().use { r -> r.readLines().filter { it.isNotBlank() } }
    }
}
