/*
 * Inflates the overflow menu resource into a MenuBuilder, makes itself the menu's callback, and
 * wraps the menu in a MenuPopupHelper anchored to the given view. Item taps arrive in
 * onMenuItemSelected and go to whatever MenuItemAdapter is set on listener; popup exposes the menu
 * and helper.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import app.adapters.MenuItemAdapter;

import com.tools.auto.recover.deleted.messages.R;

/** The web screen's overflow menu (R.menu.menu_dual_wa) in a popup anchored on a view. */
public final class OverflowPopup implements MenuBuilder.Callback {
    public MenuItemAdapter listener;
    public final Popup popup;

    public OverflowPopup(Context context, View anchor) {
        MenuBuilder menu = new MenuBuilder(context);
        // The callback is set before inflation, so every item's selection routes back to this
        // object.
        menu.setCallback(this);
        new SupportMenuInflater(context).inflate(R.menu.menu_dual_wa, menu);
        popup = new Popup(menu, new MenuPopupHelper(context, menu, anchor));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // With no listener set, a tap returns false and the item stays unhandled.
        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Pairs the menu with the helper that shows it.
     */
    public static final class Popup {
        public final MenuBuilder menu;
        public final MenuPopupHelper helper;

        Popup(MenuBuilder menu, MenuPopupHelper helper) {
            this.menu = menu;
            this.helper = helper;
        }
    }
}
