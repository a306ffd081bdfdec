package app.ui;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnchorTooltip tooltip;

    public PopupScrollListener(AnchorTooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        AnchorTooltip tooltip = this.tooltip;
        Intrinsics.checkNotNullParameter(tooltip, "this$0");
        if (tooltip.anchorViewRef.get() != null) {
            PopupWindow popupWindow = tooltip.popupWindow;
            boolean showing = false;
            if (popupWindow != null && popupWindow.isShowing()) {
                showing = true;
            }
            if (showing) {
                // Show the arrow that points toward the anchor
                if (popupWindow.isAboveAnchor()) {
                    AnchorTooltip.Bubble bubble = tooltip.bubble;
                    if (bubble == null) {
                        return;
                    }
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. INVISIBLE keeps its layout space,
                    // so the bubble does not resize when the arrows swap.
                    bubble.topArrow.setVisibility(4);
                    bubble.bottomArrow.setVisibility(0);
                    return;
                }
                AnchorTooltip.Bubble bubble2 = tooltip.bubble;
                if (bubble2 == null) {
                    return;
                }
                bubble2.topArrow.setVisibility(0);
                bubble2.bottomArrow.setVisibility(4);
            }
        }
    }
}
