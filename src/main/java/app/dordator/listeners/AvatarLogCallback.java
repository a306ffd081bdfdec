/*
 * Receives the result of a JavaScript evaluation in a WebView, casts it to a String and writes it
 * to the trace log.
 */
package app.dordator.listeners;

import android.webkit.ValueCallback;

import logging.Logger;

public final class AvatarLogCallback implements ValueCallback {

   @Override
   public final void onReceiveValue(Object value) {
      String text = (String)value;
      Logger.trace("avatar on received js value = " + text);
   }
}
