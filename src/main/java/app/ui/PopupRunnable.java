/*
 * Runnable counterpart of ClickDispatcher for the tooltip and search cases. Case 0 matches the
 * click version step for step. Case 1 only requests focus and the keyboard, leaving any text in
 * the SearchView in place.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.google.android.material.search.SearchView;
import com.tenjin.android.store.TenjinDatasource;

import kotlin.jvm.internal.Intrinsics;

/**
 * caseId picks the action. 0 dismisses an AnchorTooltip, 1 focuses a SearchView and shows the keyboard, and any other
 * value calls TenjinDatasource.d.
 */
public final class PopupRunnable implements Runnable {
    public final int caseId;
    /**
     * Its type must match caseId: AnchorTooltip for 0, SearchView for 1 and TenjinDatasource
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public PopupRunnable(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                AnchorTooltip tooltip = (AnchorTooltip) target;
                Intrinsics.checkNotNullParameter(tooltip, "this$0");
                View view = tooltip.anchorViewRef.get();
                ViewTreeObserver viewTreeObserver = null;
                // When anchorViewRef.get() is null the scroll listener is not removed, but the
                // popup is still dismissed.
                if (view != null) {
                    ViewTreeObserver viewTreeObserver2 = view.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver = viewTreeObserver2;
                    }
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnScrollChangedListener(tooltip.scrollChangedListener);
                    }
                }
                PopupWindow popupWindow = tooltip.popupWindow;
                // With no popup there is nothing to dismiss, so the run ends after the listener
                // step.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            default:
                // The datasource itself is the only argument.
                TenjinDatasource.d((TenjinDatasource) target);
                return;
        }
    }
}
