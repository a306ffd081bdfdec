/*
 * On each scroll in the anchor's view tree, keeps a tooltip's arrow pointing at its anchor.
 * Nothing changes unless the anchor is still referenced and the popup exists and is showing. In
 * that case the bottom arrow shows when the popup sits above the anchor, and the top arrow shows
 * otherwise.
 */
package app.ui;

import android.view.View;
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
        // A cleared anchor reference stops the update before the popup is checked.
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
                    // Without a bubble the arrows are left as they are.
                    if (bubble == null) {
                        return;
                    }
                    // INVISIBLE keeps its layout space,
                    // so the bubble does not resize when the arrows swap.
                    bubble.topArrow.setVisibility(View.INVISIBLE);
                    bubble.bottomArrow.setVisibility(View.VISIBLE);
                    return;
                }
                AnchorTooltip.Bubble bubble2 = tooltip.bubble;
                if (bubble2 == null) {
                    return;
                }
                // When the popup is below the anchor, the top arrow points up at it.
                bubble2.topArrow.setVisibility(View.VISIBLE);
                bubble2.bottomArrow.setVisibility(View.INVISIBLE);
            }
        }
    }
}
