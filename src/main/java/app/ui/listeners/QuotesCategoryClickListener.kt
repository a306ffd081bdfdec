/*
 * Opens the quote detail screen for the tapped category and passes the category's name and type as
 * intent extras.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesCat
import com.tools.auto.recover.deleted.messages.features.quotes.detail.QuotesDetailActivity

/**
 * The receiver must be a QuotesActivity, or the cast in onItemClick() throws.
 */
class QuotesCategoryClickListener(val receiver: Any) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity: QuotesActivity =
            receiver as QuotesActivity

        // The tapped item must be a QuotesCat, or this cast throws.
        val data = adapter.getItem(position) as QuotesCat
        val catName = data.catName
        val catType = data.catType
        val intent = Intent(activity, QuotesDetailActivity::class.java)
            .apply {
                // The keys key_cat_name and key_cat_type carry the category to
                // QuotesDetailActivity.
                putExtra("key_cat_name", catName)
                putExtra("key_cat_type", catType)
            }

        activity.startActivity(intent)
    }
}
