package app.adapters;

import android.view.MenuItem;

import app.functions.Action1;

/** Hands the picked menu item's id to the action. */
public final class MenuItemAdapter {
    public final Action1 action;

    public MenuItemAdapter(Action1 action) {
        this.action = action;
    }

    public boolean onMenuItemClick(MenuItem item) {
        action.invoke(item.getItemId());
        return true;
    }
}
