/*
 * A WebView subclass that has only the XML inflation constructor, so it is built from layouts.
 */
package com.tools.auto.recover.deleted.messages.features.dual.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView of DualChatActivity. */
public class DualWebView extends WebView {
    public DualWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
