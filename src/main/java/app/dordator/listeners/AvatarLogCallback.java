package app.dordator.listeners;

import android.webkit.ValueCallback;

import logging.Logger;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

/**
 * Only traces the JavaScript result; a non-String value fails the cast.
 */
public final class AvatarLogCallback implements ValueCallback {

   @Override
   public final void onReceiveValue(Object value) {
      String text = (String)value;
      String[] keys = DualWaActivity.KEYS;
      Logger.trace("avatar on received js value = " + text);
   }
}
