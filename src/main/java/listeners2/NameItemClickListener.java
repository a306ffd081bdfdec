/*
 * Routes a NameAdapter row's child clicks to the activity. The row's text goes to copyText or
 * shareText depending on which button was tapped.
 */
package listeners2;

import android.view.View;

import adapters.NameAdapter;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;

import models.NameItem;

/** A name row's copy and share buttons. */
public final class NameItemClickListener implements NameAdapter.OnItemChildClickListener {
    public final NameGenActivity activity;

    public NameItemClickListener(NameGenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(NameAdapter adapter, View view, int position) {
        // The item is fetched before the id check, from the adapter's current list. Child ids
        // other than the two buttons do nothing.
        NameItem item = adapter.getItems().get(position);
        if (view.getId() == R.id.btn_copy) {
            // getText is NameItem's computed text, so the copied or shared string includes the
            // current first, middle and last decorations.
            activity.copyText(item.getText());
        } else if (view.getId() == R.id.btn_share) {
            activity.shareText(item.getText());
        }
    }
}
