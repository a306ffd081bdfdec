/*
 * Shows the quotes of one category chosen on the category screen. The intent extras give the title
 * and the file type, QuotesActivity.quotes reads the quotes, and QuoteAdapter displays them. Copy
 * and share taps on a row go to InputContentReceiver.
 */
package com.tools.auto.recover.deleted.messages.features.quotes.detail

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.inputcontent.InputContentReceiver
import app.quotes.QuoteAdapter
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity

/** The quotes of one category (extras key_cat_name, key_cat_type), each with copy and share. */
class QuotesDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("key_cat_name")
        // orEmpty turns a missing extra into a String, because quotes takes a non-null type.
        val type = intent.getStringExtra("key_cat_type").orEmpty()
        val adapter = QuoteAdapter(QuotesActivity.quotes(this, type))
        // Only these two buttons raise child clicks for the receiver.
        adapter.addChildClickViewIds(R.id.btn_copy, R.id.btn_share)
        adapter.setOnItemChildClickListener(InputContentReceiver(this))
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@QuotesDetailActivity)
            this.adapter = adapter
        }
    }
}
