/*
 * List adapter that shows each string in the given list as one row of item_quotes_detail_layout,
 * writing the string into that row's tv_title view.
 */
package app.quotes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public final class QuoteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuoteAdapter(ArrayList<String> arrayList) {
        super(R.layout.item_quotes_detail_layout, arrayList);
    }

    @Override 
    protected final void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv_title, str);
    }
}
