package app.repeater;

import android.app.Application;

import androidx.lifecycle.b_2;
import androidx.lifecycle.f0_2;

import kotlin.jvm.internal.Intrinsics;

public final class RepeaterViewModel extends b_2 {
    /**
     * Starts as an empty string, not null.
     */
    public final f0_2<String> phoneNumber;

    public RepeaterViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        f0_2<String> liveData = new f0_2<>();
        // Given an empty string before it is exposed, so d() is not null until something else sets
        // it.
        liveData.j("");
        this.phoneNumber = liveData;
    }
}
