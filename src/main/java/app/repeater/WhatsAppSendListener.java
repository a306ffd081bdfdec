/*
 * Builds and starts a send-message link from the repeater screen for action code 0, and for any
 * other code hands a MenuActivity host to ActivityNavigator.launch. For code 0 it reads the phone
 * and message fields from the activity's binding and rejects an empty number with a field error
 * and a toast. Otherwise it normalises the number to E.164 with PhoneNumberUtil, using the
 * activity's regionCode, URL-encodes the message, and opens a chooser offering two messaging
 * packages. Unparseable numbers end in the outer catch, which shows the phone tip, and other
 * throwables are rethrown.
 */
package app.repeater;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.ToastUtil;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import binding.RepeaterBinding;

import logging.Logger;

import app.banner.BaseActivity;

import java.net.URLEncoder;

import navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppSendListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public WhatsAppSendListener(BaseActivity activityHost, int i) {
        this.action = i;
        this.host = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = this.action;
            BaseActivity activityHost = this.host;
            switch (i) {
                case 0:
                    RepeaterActivity repeaterActivity = (RepeaterActivity) activityHost;
                    Intrinsics.checkNotNullParameter(repeaterActivity, "this$0");
                    RepeaterBinding repeaterBinding = repeaterActivity.binding;
                    // Reading binding before the activity has set it throws through
                    // throwUninitializedProperty. The throw null after that call is never reached.
                    if (repeaterBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // A null text becomes the four-letter string "null". That string is not empty,
                    // so it goes on to parsing and fails there.
                    String number = String.valueOf(repeaterBinding.phoneInput.getText());
                    // The check is true only for null or zero length, so input made only of spaces
                    // is not caught here and fails later in parsing.
                    if (TextUtils.isEmpty(number)) {
                        RepeaterBinding repeaterBinding2 = repeaterActivity.binding;
                        if (repeaterBinding2 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        String tips = repeaterActivity.getString(R.string.direct_chat_phone_tips);
                        repeaterBinding2.phoneInput.setError(tips);
                        ToastUtil.showShort(repeaterActivity, R.string.direct_chat_phone_tips);
                    } else {
                        RepeaterBinding repeaterBinding3 = repeaterActivity.binding;
                        if (repeaterBinding3 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        String message = String.valueOf(repeaterBinding3.messageInput.getText());
                        Logger.log("number = " + number + ", msg = " + message);
                        // The start time only feeds the log line below, which reports how long the
                        // parse and format took.
                        final long startMillis = System.currentTimeMillis();
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        // The region code is used for numbers typed without a leading plus. E164
                        // gives "+", country code and digits with no separators. A number that
                        // cannot be parsed throws here, outside the inner try; the outer catch
                        // shows the phone tip for it.
                        final String formattedNumber = phoneNumberUtil.format(phoneNumberUtil.parse(number, repeaterActivity.regionCode), PhoneNumberUtil.PhoneNumberFormat.E164);
                        // For example, with regionCode "US", the input "(202) 555-0123" becomes
                        // "+12025550123", which goes into the phone parameter.
                        Logger.log("format number = " + formattedNumber + ", ms = " + (System.currentTimeMillis() - startMillis));
                        // Form encoding turns "hi there & bye" into "hi+there+%26+bye". Without
                        // it, an ampersand in the text would start a new query parameter. The
                        // declared UnsupportedEncodingException falls outside the inner try.
                        final String encodedMessage = URLEncoder.encode(message, "UTF-8");
                        try {
                            final String str = "https://api.whatsapp.com/send?phone=" + formattedNumber + "&text=" + encodedMessage;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(str));
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setPackage("com.whatsapp.w4b");
                            intent2.setData(Uri.parse(str));
                            // The chooser wraps the first intent, and the second is added through
                            // the initial-intents extra, so both packages can appear as choices.
                            Intent chooser = Intent.createChooser(intent, repeaterActivity.getString(R.string.open_in));
                            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{intent2});
                            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The not-installed toast shows when resolveActivity returns null. A
                            // failure while building or starting the chooser lands in the catch
                            // below and shows the same toast.
                            if (chooser.resolveActivity(repeaterActivity.getPackageManager()) != null) {
                                repeaterActivity.startActivity(chooser);
                            } else {
                                ToastUtil.showShort(repeaterActivity, R.string.whatsapp_not_installed);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(repeaterActivity, R.string.whatsapp_not_installed);
                        }
                    }
                    break;
                default:
                    MenuActivity menuActivity = (MenuActivity) activityHost;
                    Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                    ActivityNavigator.launch(menuActivity);
                    break;
            }
        } catch (Throwable thrown) {
            // Only NumberParseException becomes the phone-tip toast, shown on the host whatever
            // its type. Everything else, checked exceptions included, leaves onClick unchanged
            // through rethrow.
            if (thrown instanceof NumberParseException) {
                ToastUtil.showShort(this.host, R.string.direct_chat_phone_tips);
                return;
            }
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
