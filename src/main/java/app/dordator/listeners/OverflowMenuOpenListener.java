package app.dordator.listeners;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import app.adapters.MenuItemAdapter;
import app.menu.OverflowPopup;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * Builds a fresh popup on each click, anchored to the clicked view.
 */
public final class OverflowMenuOpenListener implements View.OnClickListener {
   public final DualWaActivity activity;

   public OverflowMenuOpenListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DualWaActivity host = this.activity;
      OverflowPopup popupMenu = new OverflowPopup(host, view);
      // The item listener is set before the popup is shown, so the first pick is handled.
      popupMenu.listener = new MenuItemAdapter(new OverflowMenuListener(host));
      // Show the popup at the anchor; fails when no anchor view is set
      MenuPopupHelper helper = popupMenu.popup.helper;
      boolean shown = false;
      // When the popup is already showing, nothing more is done and no exception is thrown.
      if(!helper.isShowing()) {
         View anchor = view;
         if(anchor != null) {
            helper.show(0, 0);
            shown = true;
         }
      } else {
         shown = true;
      }

      if(!shown) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
   }
}
