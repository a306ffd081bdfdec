package app.quotes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.R;

import j5.f_2;

import java.util.ArrayList;

public final class QuoteAdapter extends f_2<String, BaseViewHolder> {

    public QuoteAdapter(ArrayList<String> arrayList) {
        super((int) R.layout.item_quotes_detail_layout, arrayList);
    }

    @Override 
    public final void q(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText((int) R.id.tv_title, str);
    }
}
