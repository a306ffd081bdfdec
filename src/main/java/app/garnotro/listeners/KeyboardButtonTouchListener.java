/*
 * Touch listener that shows a toast about the keyboard button when a quick second tap lands near
 * the bottom edge of the chat WebView while the keyboard is blocked. Timing and position live in
 * the activity's lastTouchTime and lastTouchX, and it returns false so the view still gets the
 * touch.
 */
package app.garnotro.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ToastUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

public final class KeyboardButtonTouchListener implements View.OnTouchListener {
    public final DualChatActivity activity;

    public KeyboardButtonTouchListener(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DualChatActivity activity = this.activity;
        activity.getClass();
        // Runs for every touch event, including moves and ups, not only for taps.
        view.performClick();
        // FOCUS_BLOCK_DESCENDANTS means the keyboard is blocked
        if (activity.binding.webContainer.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS && motionEvent.getAction() == MotionEvent.ACTION_DOWN && Math.abs(motionEvent.getY() - activity.binding.dualWebView.getHeight()) < 160.0f) {
            // Example: a tap whose up event arrives at 1000 ms at x=300 records both values. A
            // down at 1800 ms at x=350, within 160 px of the WebView height, then shows the toast,
            // since 800 is not over 1300 and 50 is under 180.
            if (System.currentTimeMillis() - activity.lastTouchTime > 1300) {
                activity.lastTouchTime = System.currentTimeMillis();
                return false;
            } else if (Math.abs(activity.lastTouchX - motionEvent.getX()) < 180.0f) {
                activity.lastTouchTime = 0L;
                ToastUtil.showShort(activity, R.string.user_keyboard_button);
                return false;
            }
        }
        activity.lastTouchTime = System.currentTimeMillis();
        activity.lastTouchX = motionEvent.getX();
        return false;
    }
}
