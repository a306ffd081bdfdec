/*
 * One click listener class whose mode picks the action. Mode 0 opens an emoji dialog over a
 * NameGenActivity host, and any other mode asks a DashboardActivity host to open the name_gen
 * feature.
 */
package listeners2;

import android.view.View;

import app.banner.BaseActivity;
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import emojipan.EmojiPanDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
   public final BaseActivity host;
   public final int mode;

   @Override
    public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // The host must match the mode: a host of another type makes this cast throw
            // ClassCastException, and a null host fails the check below.
            NameGenActivity nameGenActivity = (NameGenActivity)this.host;
            Intrinsics.checkNotNullParameter(nameGenActivity, "this$0");
            EmojiPanDialog emojiPanDialog = new EmojiPanDialog();
            if (!emojiPanDialog.isAdded()) {
               // Shown through the host's support fragment manager under the emoji_pan_dialog tag.
               emojiPanDialog.show(nameGenActivity.getSupportFragmentManager(), "emoji_pan_dialog");
            }

            return;
         default:
            DashboardActivity dashboardActivity = (DashboardActivity)this.host;
            Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
            dashboardActivity.handleFeatureClick("name_gen");
            return;
      }
   }

   public DashboardClickListener(BaseActivity data, int mode) {
      this.host = data;
      this.mode = mode;
   }
}
