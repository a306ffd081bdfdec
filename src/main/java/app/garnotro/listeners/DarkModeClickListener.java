/*
 * Click handler with two variants. For the dual chat screen it injects a script into the embedded
 * page, flips the dark mode button's selected state and saves that state under
 * "key_night_mode_enable". For the web screen it opens the "name_gen" feature.
 */
package app.garnotro.listeners;

import android.view.View;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import prefs.AppPreferences;

import web.WebViewBridge;

public final class DarkModeClickListener implements View.OnClickListener {
    // 0 acts on a DualChatActivity, anything else on a WaWebActivity
    public final int variant;
    public final BaseActivity target;

    public DarkModeClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DualChatActivity activity = (DualChatActivity) this.target;
                DualWebView dualWebView = activity.binding.dualWebView;
                // The script defines toggleDarkMode and its helpers, which track dark mode as a
                // "dark" token in document.body's class attribute; the evaluation result goes to
                // WebViewBridge. Example: with class "app dark", the split gives ["app","dark"],
                // indexOf returns 1, and disableDarkMode filters the token out, leaving "app".
                dualWebView.evaluateJavascript("function toggleDarkMode() {\n    if(!isDarkModeEnabled()) {\n    \tenableDarkMode()\n    } else {\n    \tdisableDarkMode()\n    }\n}\nfunction isDarkModeEnabled() {\n\tvar classes = document.body.getAttribute('class').split(' ');\n    return classes.indexOf('dark') > -1;\n}\nfunction enableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.concat('dark')\n\t\t\t.join(' ')\n\t)\n}\nfunction disableDarkMode() {\n\tdocument.body.setAttribute(\n\t\t'class', \n\t\tdocument.body.getAttribute('class')\n\t\t\t.split(' ')\n\t\t\t.filter(function(c) {\n            \treturn c !== \"dark\"\n        \t})\n\t\t\t.join(' ')\n\t)\n}", new WebViewBridge(dualWebView));
                // The new state is the inverse of the button's old state, not read from the page,
                // so the saved preference follows the button.
                activity.binding.darkModeButton.setSelected(!activity.binding.darkModeButton.isSelected());
                boolean isSelected = activity.binding.darkModeButton.isSelected();
                AppPreferences.getInstance().putBoolean("key_night_mode_enable", isSelected, false);
                return;
            default:
                ((WaWebActivity) this.target).openFeature("name_gen");
                return;
        }
    }
}
