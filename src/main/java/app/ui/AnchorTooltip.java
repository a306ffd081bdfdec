package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/** A tooltip popup anchored to a view: the state its dismiss and scroll handlers work on. */
public final class AnchorTooltip {
    /**
     * Held weakly so an anchor that leaves the screen can still be collected; get() returns null
     * once it has been.
     */
    public final WeakReference<View> anchorViewRef;
    /**
     * Built once with this holder, so the same instance can be added to and later removed from a
     * ViewTreeObserver.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new PopupScrollListener(this);
    /**
     * Null until a popup is created for this anchor.
     */
    public PopupWindow popupWindow;
    public Bubble bubble;

    public AnchorTooltip(View anchor) {
        anchorViewRef = new WeakReference<>(anchor);
    }

    /** The popup's content: one arrow above and one below the text. */
    public static final class Bubble {
        public final View topArrow;
        public final View bottomArrow;

        public Bubble(View topArrow, View bottomArrow) {
            this.topArrow = topArrow;
            this.bottomArrow = bottomArrow;
        }
    }
}
