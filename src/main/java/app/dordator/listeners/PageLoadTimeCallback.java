/*
 * JavaScript result callback that ignores the returned value and records the current wall-clock
 * time, in milliseconds, as the activity's pageLoadTime.
 */
package app.dordator.listeners;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

public final class PageLoadTimeCallback implements ValueCallback {
   public final DualWaActivity activity;

   public PageLoadTimeCallback(DualWaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceiveValue(Object value) {
      String text = (String)value;
      DualWaActivity host = this.activity;
      // The timestamp is taken when the result arrives, not when the script was started.
      host.pageLoadTime = System.currentTimeMillis();
   }
}
