/*
 * Positive-button handler of the logout confirmation. It shows progress, clears the page's
 * localStorage through a javascript: URL, deletes all WebStorage data, reloads the page and
 * dismisses the dialog.
 */
package app.dordator.listeners;

import android.content.DialogInterface;
import android.webkit.WebStorage;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
   public final DualWaActivity activity;

   public LogoutClickListener(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DualWaActivity host = this.activity;
      host.showProgress("logging out...");
      // Clears storage from inside the loaded page first; deleteAllData then removes web storage
      // held by the WebView storage system for all origins.
      host.webView.loadUrl("javascript:localStorage.clear()");
      WebStorage.getInstance().deleteAllData();
      host.reloadPage();
      dialog.dismiss();
   }
}
