package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/** A tooltip anchored to a view: what ClickDispatcher reads to dismiss it. */
public final class AnchorTooltip {
    public final WeakReference<View> anchorViewRef;
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public PopupWindow popupWindow;

    public AnchorTooltip(View anchor, ViewTreeObserver.OnScrollChangedListener scrollChangedListener) {
        this.anchorViewRef = new WeakReference<>(anchor);
        this.scrollChangedListener = scrollChangedListener;
    }
}
