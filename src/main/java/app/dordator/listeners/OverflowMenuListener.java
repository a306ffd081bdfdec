/*
 * Handles an overflow menu selection for DualWaActivity. The item arrives as an Integer menu id
 * and is compared with each known id in turn. Switch mode opens a SwitchModeDialog holding a
 * RefreshAction that reloads the page, help opens the guide, and the other ids start their feature
 * screens. An unknown id does nothing, and the method returns null in every case.
 */
package app.dordator.listeners;

import android.content.Intent;

import app.credits.SwitchModeDialog;
import app.functions.Action1;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity;

public final class OverflowMenuListener implements Action1 {
   public final DualWaActivity activity;

   public OverflowMenuListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object item) {
      // A non-Integer item fails this cast with ClassCastException, and a null item fails on
      // intValue below.
      Integer itemId = (Integer)item;
      DualWaActivity host = this.activity;
      if(itemId.intValue() == R.id.menu_switch_mode) {
         // The dialog receives the reload action to call later; this method does not reload the
         // page itself.
         SwitchModeDialog dialog = new SwitchModeDialog(new RefreshAction(host));
         // A new dialog is not yet added, so it is shown under the tag s_m_dialog.
         if(!dialog.isAdded()) {
            dialog.show(host.getSupportFragmentManager(), "s_m_dialog");
         }
      } else if(itemId.intValue() == R.id.menu_direct) {
         host.startActivity(new Intent(host, DirectChatActivity.class));
      } else if(itemId.intValue() == R.id.menu_emoji) {
         host.startActivity(new Intent(host, EmojiActivity.class));
      } else if(itemId.intValue() == R.id.menu_quotes) {
         host.startActivity(new Intent(host, QuotesActivity.class));
      } else if(itemId.intValue() == R.id.menu_blank) {
         host.startActivity(new Intent(host, BlankTextActivity.class));
      } else if(itemId.intValue() == R.id.menu_help) {
         // Help uses the guide's static start helper instead of a plain Intent, as
         // HelpClickListener does.
         HowDeviceActivity.start(host);
      }

      return null;
   }
}
