/*
 * Counts down before the start screen moves on. Each one-second tick is only logged. On finish the
 * timer marks the StartActivity's countdown as done and calls proceed at once if the activity is
 * resumed.
 */
package app.start;

import android.os.CountDownTimer;

import com.tools.auto.recover.deleted.messages.start.StartActivity;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class StartCountdownTimer extends CountDownTimer {
    public final StartActivity activity;

    public StartCountdownTimer(StartActivity startActivity, long j) {
        // The interval is fixed at 1000 ms, so a total of 3000 ms gives about three ticks before
        // onFinish.
        super(j, 1000L);
        this.activity = startActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        StartActivity startActivity = this.activity;
        startActivity.countdownFinished = true;
        Logger.log("start ac countdown finish ac resumed = " + startActivity.resumed);
        if (startActivity.resumed) {
            startActivity.proceed();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        Logger.log(Intrinsics.stringPlus("start ac on tick countdown tick = ", j));
    }
}
