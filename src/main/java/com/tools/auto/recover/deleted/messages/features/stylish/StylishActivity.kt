/*
 * Shows styled versions of whatever the user types. NameDecorations.styled turns the field's text
 * into a list of strings and QuoteAdapter displays that list. Every text change replaces the whole
 * list.
 */
package com.tools.auto.recover.deleted.messages.features.stylish

import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.NameDecorations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.quotes.QuoteAdapter
import com.tools.auto.recover.deleted.messages.R

/** Stylish text: the typed text in each Unicode letter style, each with copy and share. */
class StylishActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stylish)
        val input = findViewById<EditText>(R.id.et_input)
        // The first list is built from the field's text at creation, before anything has been
        // typed.
        val adapter = QuoteAdapter(ArrayList(NameDecorations.styled(input.text.toString())))
        // Only these two child ids raise item-child clicks, so the listener's else branch is
        // always the share button.
        adapter.addChildClickViewIds(R.id.btn_copy, R.id.btn_share)
        adapter.setOnItemChildClickListener { _, view, position ->
            val text = adapter.getItem(position)
            if (view.id == R.id.btn_copy) copyText(text) else shareText(text)
        }
        input.doAfterTextChanged { adapter.setList(NameDecorations.styled(it.toString())) }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@StylishActivity)
            this.adapter = adapter
        }
    }
}
